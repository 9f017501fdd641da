/*
 * Base frame layout for one profile step. It holds the step and a lifecycle owner, and it acts as
 * a view model store owner by returning the hosting activity's store. It also supplies default
 * text resources for the jump and next buttons. Each subclass must provide the step's view model.
 */
package br.com.velrerix.presentation.profile.flow.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.base.ProfileActivityHolder
import app.base.ProfileStepButtons
import app.base.ProfileStepViewModel
import app.base.ProfileStepViewModelOwner
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep

abstract class CustomView(
    val profileStep: ProfileStep,
    val viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr),
    ProfileStepButtons, ProfileStepViewModelOwner, ViewModelStoreOwner {

    // View models are shared through the hosting activity's store
    override val viewModelStore: ViewModelStore
        get() {
            // A new holder is built on every access, so the activity's store is looked up from the
            // context each time.
            val holder = ProfileActivityHolder(context)
            return holder.activity.viewModelStore
        }

    abstract override val viewModel: ProfileStepViewModel

    override val jumpButtonTextResource: Int?
        get() = R.string.profile_flow_generic_fragment_jump_button

    override val nextButtonTextResource: Int?
        get() = R.string.profile_flow_generic_fragment_next_button
}
