/*
 * An autocomplete field for a place of birth, filled at once with a fixed list of codes and later
 * refilled from the view model's states responses. Each SUCCESS response replaces the adapter
 * items with the slugs it contains. The loading dialog and error messages appear only while
 * viewModel.stateListError is true. A successful response while that flag is set clears the flag
 * and calls reattachListener, so later responses only refresh the list.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileActivityHolder
import app.databinding.ProfilePlaceOfBirthBinding
import app.dialogs.LoadingDialog
import app.location.State
import app.model.Response2 as Response
import br.com.velrerix.R
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import c9.PagedList
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepPlaceOfBirthView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(
    profileStep,
    viewLifecycleOwner,
    context,
    attr,
    defStyleAttr,
) {

    // Resolved from the hosting activity's Koin scope, parameterized with this step
    override val viewModel: ProfileStepPlaceOfBirthViewModel by ProfileActivityHolder(context).activity
        .inject<ProfileStepPlaceOfBirthViewModel> {
            parametersOf(profileStep)
        }

    var binding: ProfilePlaceOfBirthBinding

    /**
     * Built once in init and shown or cancelled only by handleStateChange.
     */
    private var loadingDialog: LoadingDialog? = null

    init {
        binding = ProfilePlaceOfBirthBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Runs before observeViewModel, so the field has items even if no response ever arrives.
        loadStates()

        createLoadingDialog()

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.states.observe(viewLifecycleOwner) {
            // Here this is the view itself, which the companion function needs to reach its
            // binding and dialog.
            handleStateChange(this, it)
        }
    }

    /**
     * Twenty-seven fixed codes that serve as the initial suggestions.
     */
    private fun getStateList(): List<String> = listOf(
        "AC",
        "AL",
        "AP",
        "AM",
        "BA",
        "CE",
        "ES",
        "GO",
        "MA",
        "MT",
        "MS",
        "MG",
        "PA",
        "PB",
        "PR",
        "PE",
        "PI",
        "RJ",
        "RN",
        "RS",
        "RO",
        "RR",
        "SC",
        "SP",
        "SE",
        "TO",
        "DF",
    )

    private fun setAdapterItems(
        items: List<String>,
        completeTextView: AutoCompleteTextView,
    ) {
        val adapter = ArrayAdapter(
            context,
            R.layout.item_autocomplete_textview_donnation,
            items,
        )
        // Each call swaps in a new adapter, so a later list fully replaces the earlier one.
        completeTextView.run {
            setAdapter(adapter)
            setListSelection(0)
        }
    }

    private fun createLoadingDialog() {
        loadingDialog =
            LoadingDialog
                .Builder(context)
                .setTitleAndMessageRes(
                    R.string.profile_item_rg_loading_states_title,
                    R.string.profile_item_rg_loading_states_subtitle,
                )
                .build()
    }

    private fun loadStates() {
        val states = getStateList()
        setAdapterItems(states, binding.autoCompleteTextView)
    }

    companion object {
        /**
         * Receives the view as a parameter because it lives in the companion object and has no
         * instance of its own.
         */
        private fun handleStateChange(
            view: ProfileStepPlaceOfBirthView,
            it: Response<*>,
        ) {
            if (it.status == Status.SUCCESS) {
                // When data is not a PagedList or is null, the list ends up empty and the field
                // loses its suggestions. For example, 3 states with one null slug give 2 items.
                val states = (it.data as? PagedList<State>)?.items?.mapNotNull { state -> state.getSlug() } ?: emptyList()
                view.setAdapterItems(states, view.binding.autoCompleteTextView)
            }

            // While the flag is false, only the adapter refresh above runs, with no dialog or
            // message.
            if (!view.viewModel.stateListError) {
                return
            }

            when (it.status) {
                Status.IDLE -> {}
                Status.LOADING -> view.loadingDialog?.show()
                Status.ERROR, Status.EMPTY_RESPONSE -> {
                    view.loadingDialog?.cancel()
                    // The text shown comes from the string resource held in the error's
                    // resourceMessage.
                    view.context.showMessage(view.context.getString((it.error as CustomThrowable).resourceMessage))
                }
                Status.SUCCESS -> {
                    view.loadingDialog?.cancel()
                    // Cleared before reattachListener, so later emissions skip this block.
                    view.viewModel.stateListError = false
                    view.viewModel.reattachListener()
                }
            }
        }
    }
}
