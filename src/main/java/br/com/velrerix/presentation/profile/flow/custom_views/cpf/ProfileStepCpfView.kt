/*
 * Profile step view for entering a document number with a country picker and a state dropdown,
 * backed by a view model injected from the activity. init inflates the binding, applies the view
 * model's mask and input type, and fills the dropdown with fixed codes. It then observes the
 * countries and states results and builds two loading dialogs. A successful countries result
 * limits the picker to the returned countries and wires a change listener that writes the chosen
 * country's id and code into the view model. Dialogs and error messages are shown only while the
 * view model's enabled or documentValidationPending flag is set, and each success clears its flag.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileActivityHolder
import app.databinding.ProfileCustomViewCpfBinding
import app.dialogs.LoadingDialog
import app.model.Response2 as Resource
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showErrorAlert
import br.com.velrerix.common.extension.showErrorMessage
import c9.PagedList
import app.location.Country
import app.location.State
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepCpfView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CustomView(profileStep, viewLifecycleOwner, context, set, defStyleAttr) {
    /**
     * Koin resolves this lazily from the host activity with profileStep as the parameter. The
     * first access is the setViewModel call during inflation.
     */
    override val viewModel: ProfileStepCpfViewModel by ProfileActivityHolder(context).activity.inject {
        parametersOf(profileStep)
    }
    private var loadingStatesDialog: LoadingDialog? = null
    private var loadingCountriesDialog: LoadingDialog? = null
    private var countries: PagedList<Country>? = null
    /**
     * The picker starts on this country, and any other selection sets the international flag.
     */
    private val countryCode: String = "BR"

    var binding: ProfileCustomViewCpfBinding

    init {
        binding = ProfileCustomViewCpfBinding.inflate(LayoutInflater.from(context), this, true)
            .apply {
                lifecycleOwner = viewLifecycleOwner

                setViewModel(this@ProfileStepCpfView.viewModel)
            }

        setupCpfField()
        setupStates()
        observeCountries()
        observeDistricts()
        // The dialogs are created after the observers are registered. A result handled before this
        // point finds them null, and the safe calls skip show and cancel.
        createCountriesLoadingDialog()
        createStatesLoadingDialog()
    }

    fun setupCpfField() {
        with(binding.cpfInput) {
            // When attachMask returns null, no watcher is added. The field's inputType changes
            // only when the view model supplies one.
            viewModel.attachMask(this)?.also { addTextChangedListener(it) }
            viewModel.inputType?.also { inputType = it }
        }
    }

    fun setupStates() {
        // The fixed codes fill genderDropdown until a successful states result replaces them.
        populateDropdown(stateList, binding.genderDropdown)
    }

    private fun observeCountries() {
        viewModel.countriesState.observe(viewLifecycleOwner) { it?.let(::handleCountriesResult) }
    }

    fun observeDistricts() {
        viewModel.statesLiveData.observe(viewLifecycleOwner) { it?.let(::handleDistrictsResult) }
    }

    private fun setupViews() {
        with(binding) {
            countryCodePicker.setOnCountryChangeListener {
                val selectedCountryNameCode = binding.countryCodePicker.selectedCountryNameCode
                val selectedCountry =
                    countries?.items?.firstOrNull { it.nameCode == selectedCountryNameCode }
                this@ProfileStepCpfView.viewModel.documentNumberField.set(selectedCountry?.id)
                this@ProfileStepCpfView.viewModel.documentTextField.set(selectedCountry?.code)
                this@ProfileStepCpfView.viewModel.setInternationalFlag(
                    selectedCountryNameCode != countryCode)
            }
            // setupViews runs on every successful countries result, so each one re-registers the
            // listener and resets the picker to this code.
            countryCodePicker.setCountryForNameCode(countryCode)
        }
    }

    /**
     * The getter builds a new list of 27 fixed two-letter codes on each access.
     */
    private val stateList: List<String>
        get() = listOf(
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
            "DF"
        )

    private fun createCountriesLoadingDialog() {
        loadingCountriesDialog = LoadingDialog.Builder(context)
            .setTitleAndMessageRes(
                StringResources.profile_item_cep_loading_countries_title,
                StringResources.profile_item_cep_loading_countries_subtitle
            )
            .build()
    }

    fun createStatesLoadingDialog() {
        loadingStatesDialog = LoadingDialog.Builder(context)
            .setTitleAndMessageRes(
                StringResources.profile_item_rg_loading_states_title,
                StringResources.profile_item_rg_loading_states_subtitle
            )
            .build()
    }

    fun populateDropdown(
        data: List<String>,
        textView: AutoCompleteTextView
    ) {
        val adapter = ArrayAdapter(context, LayoutIds.item_autocomplete_textview_donnation, data)
        textView.setAdapter(adapter)
        // This preselects the first entry of the new adapter's suggestion list.
        textView.listSelection = 0
    }

    private fun handleCountriesResult(response: Resource<*>) {
        if (response.status == Status.SUCCESS) {
            // This is an unchecked cast, so data that is not a PagedList throws
            // ClassCastException.
            countries = response.data as PagedList<Country>
            val countriesMap =
                countries?.items?.joinToString(separator = ",") { country -> country.nameCode.orEmpty() }
            binding.countryCodePicker.setCustomMasterCountries(countriesMap)
            setupViews()
        }

        // Dialog and messages are only handled while the view model keeps this flag set.
        if (!viewModel.enabled) return

        when (response.status) {
            Status.IDLE -> {}
            Status.LOADING -> {
                loadingCountriesDialog?.show()
            }
            Status.EMPTY_RESPONSE, Status.ERROR -> {
                loadingCountriesDialog?.cancel()
                // Both EMPTY_RESPONSE and ERROR require response.error to be a CustomThrowable,
                // otherwise the cast throws.
                context.showErrorMessage(context.getString((response.error as CustomThrowable).resourceMessage))
            }
            Status.SUCCESS -> {
                loadingCountriesDialog?.cancel()
                // After the first success, later countries emissions update only the picker data,
                // with no dialog or message.
                viewModel.enabled = false
            }
        }
    }

    private fun handleDistrictsResult(response: Resource<*>) {
        if (response.status == Status.SUCCESS) {
            populateDropdown(
                (response.data as? PagedList<State>)?.items?.mapNotNull { item -> item.getSlug() } ?: emptyList(),
                binding.genderDropdown
            )
        }

        // Dialog and messages are only handled while the view model keeps this flag set.
        if (!viewModel.documentValidationPending) return

        when (response.status) {
            Status.IDLE -> {}
            Status.LOADING -> {
                loadingStatesDialog?.show()
            }
            Status.EMPTY_RESPONSE, Status.ERROR -> {
                loadingStatesDialog?.cancel()
                // State failures use showErrorAlert, while country failures use showErrorMessage.
                context.showErrorAlert(context.getString((response.error as CustomThrowable).resourceMessage))
            }
            Status.SUCCESS -> {
                loadingStatesDialog?.cancel()
                // Once cleared, later states emissions only refill the dropdown.
                viewModel.documentValidationPending = false
            }
        }
    }
}
