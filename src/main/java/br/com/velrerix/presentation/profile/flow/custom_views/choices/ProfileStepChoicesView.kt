/*
 * Shows a profile step as a vertical list of choices in which only one can be selected at a time.
 * The view model comes from Koin with the step as its parameter. The list adapter is built once in
 * init from the choices present at that moment. This view is the adapter's listener: when an item
 * is picked it clears every selection in the view model and then marks that item.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.choices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ProfileActivityHolder
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import profile.step.ProfileStepChoiceItem
import profile.step.ProfileStepChoices
import profile.step.ProfileStepChoicesAdapter
import profile.step.ProfileStepChoicesViewAdapterListener as ProfileStepChoicesListener
import app.databinding.ProfileCustomViewChoicesBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepChoicesView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr), ProfileStepChoicesListener {
    /**
     * Injection is lazy and passes profileStep as the Koin parameter; init first reads it when
     * binding the view model.
     */
    override val viewModel: ProfileStepChoices by ProfileActivityHolder(context).activity.inject {
        parametersOf(profileStep)
    }
    var profileStepChoicesViewAdapter: ProfileStepChoicesAdapter? = null

    var binding: ProfileCustomViewChoicesBinding

    init {
        binding = ProfileCustomViewChoicesBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The adapter gets a snapshot of choices.value at construction, and an empty list if that
        // value is still null.
        profileStepChoicesViewAdapter =
            ProfileStepChoicesAdapter(
                viewModel.choices.value ?: listOf(),
                viewLifecycleOwner,
                this
            )
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = profileStepChoicesViewAdapter
    }

    /**
     * Clearing runs before the chosen item is marked, so clearSelections does not undo the new
     * mark.
     */
    override fun onChoiceSelected(option: ProfileStepChoiceItem) {
        viewModel.clearSelections()
        option.selected.value = true
    }
}
