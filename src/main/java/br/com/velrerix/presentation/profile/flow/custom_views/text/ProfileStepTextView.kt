/*
 * Shows a single text-input profile step by inflating its layout and binding it to a view model
 * that Koin injects through the hosting activity, with the step as a parameter. After binding, the
 * view model sets up the edit field by supplying a text watcher and an input type.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileActivityHolder
import app.databinding.ProfileCustomViewTextBinding
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import profile2.ProfileStepViewModel as ProfileStepTextViewModel

class ProfileStepTextView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : CustomView(profileStep, viewLifecycleOwner, context, attributeSet, defaultStyle) {

    /**
     * Resolved lazily through the activity and built with this step, so every text view with the
     * same step asks for its view model with the same parameter.
     */
    override val viewModel: ProfileStepTextViewModel by ProfileActivityHolder(context).activity.inject {
        parametersOf(profileStep)
    }
    /**
     * Inflated and attached to this view, which is the layout's parent.
     */
    var binding: ProfileCustomViewTextBinding =
        ProfileCustomViewTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Setting the lifecycle owner lets the binding's LiveData expressions update with the
        // fragment view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewState(viewModel)

        // add static input type to edit text
        setupTextField()
    }

    /**
     * Both hooks are optional: a watcher is added only when `bindEditText` returns one, and the
     * layout's input type stays unless the view model gives one.
     */
    private fun setupTextField() {
        viewModel.bindEditText(binding.textInput)
            ?.let { binding.textInput.addTextChangedListener(it) }
        viewModel.getInputType()?.let { binding.textInput.inputType = it }
    }
}
