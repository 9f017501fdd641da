/*
 * A short-call factory: the binding class comes from the type argument and the layout comes from
 * layoutId.
 */
package binding.delegate

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Entry point for activity bindings: `by ViewBindings.activityBinding<XBinding>(layoutId)`.
 */
object ViewBindings {
    fun <T : ViewDataBinding> activityBinding(@LayoutRes layoutId: Int): ActivityBindingDelegate<T> =
        ActivityBindingDelegate(layoutId)
}
