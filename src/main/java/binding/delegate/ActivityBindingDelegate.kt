/*
 * Property delegate that inflates a data-binding layout into an activity on first read, then
 * returns that same binding.
 */
package binding.delegate

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ActivityBindingDelegate<out T : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
) {
    private var binding: T? = null

    operator fun getValue(
        activity: Activity,
        property: KProperty<*>
    ): T {
        // Caching the binding means setContentView runs only once per delegate.
        if (binding == null) {
            binding = DataBindingUtil.setContentView<T>(activity, layoutId)
        }
        return binding!!
    }
}
