/*
 * Shows the address step and keeps it in sync with the step's view model. On creation it inflates
 * the binding against that view model and copies the country picker's selection into it. It then
 * reacts to two LiveData results. A successful countries result refills the picker's country list.
 * While the view model marks countries as pending, those results also drive a loading dialog,
 * error toasts and, on success, the view model's retry listener. Address results only drive their
 * own dialog and error toast.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileActivityHolder
import app.databinding.ProfileCustomViewAddressBinding
import app.dialogs.LoadingDialog
import app.location.Country
import app.model.Response2
import c9.PagedList
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepAddressView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {

    /**
     * Injected lazily through the hosting activity's Koin context, with this step as its
     * parameter. The first access happens in init, when the binding receives it.
     */
    override val viewModel: ProfileStepAddressViewModel by ProfileActivityHolder(context).activity.inject {
        parametersOf(profileStep)
    }

    /**
     * Name code selected at start; choosing any other code turns the country catalog on.
     */
    private val defaultCountryCode = "BR"

    var binding: ProfileCustomViewAddressBinding
    private var countriesLoadingDialog: LoadingDialog? = null
    private var addressLoadingDialog: LoadingDialog? = null

    /**
     * The binding is inflated first because the picker setup and both observers go through it or
     * through the view model it holds.
     */
    init {
        binding = ProfileCustomViewAddressBinding.inflate(
            LayoutInflater.from(context), this, true
        ).apply {
            // Lets data-bound expressions in the layout observe LiveData with the step's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ProfileStepAddressView.viewModel)
        }

        configureCountryPicker()
        observeCountriesState()
        observeAddressState()

        createCountriesLoadingDialog()
        createAddressLoadingDialog()
    }

    private fun configureCountryPicker() {
        binding.countryCodePicker.run {
            setOnCountryChangeListener {
                viewModel.run {
                    val selectedCountryNameCode = binding.countryCodePicker.selectedCountryNameCode
                    selectedCountry.set(selectedCountryNameCode)
                    // For example, picking "CL" sets the catalog active, and going back to "BR"
                    // clears it again.
                    isCountryCatalogActive = (selectedCountryNameCode != defaultCountryCode)
                }
            }

            // Selects the default in the picker and mirrors it into the view model, so both start
            // on the same code.
            setCountryForNameCode(defaultCountryCode)
            viewModel.selectedCountry.set(defaultCountryCode)
        }
    }

    private fun observeCountriesState() {
        viewModel.countriesResult.observe(viewLifecycleOwner) { response ->
            handleCountriesState(response)
        }
    }

    private fun observeAddressState() {
        viewModel.addressResult.observe(viewLifecycleOwner) { response ->
            handleAddressState(response)
        }
    }

    private fun createCountriesLoadingDialog() {
        countriesLoadingDialog = LoadingDialog.Builder(context).setTitleAndMessageRes(
            R.string.profile_item_cep_loading_countries_title,
            R.string.profile_item_cep_loading_countries_subtitle
        ).build()
    }

    private fun createAddressLoadingDialog() {
        addressLoadingDialog = LoadingDialog.Builder(context).setTitleAndMessageRes(
            R.string.profile_item_cep_loading_address_title,
            R.string.profile_item_cep_loading_address_subtitle
        ).build()
    }

    private fun handleAddressState(response: Response2<*>) {
        when (response.status) {
            Status.IDLE -> {}
            Status.LOADING -> {
                addressLoadingDialog?.show()
            }
            Status.EMPTY_RESPONSE, Status.ERROR -> {
                addressLoadingDialog?.cancel()
                // Requires the error to be a CustomThrowable, otherwise this cast throws. Its
                // resource id picks the toast text.
                context.showToast(context.getString((response.error as CustomThrowable).resourceMessage))
            }
            Status.SUCCESS -> {
                addressLoadingDialog?.cancel()
            }
        }
    }

    private fun handleCountriesState(response: Response2<*>) {
        // A success always updates the picker, even after countriesPending is cleared, so later
        // country results still refresh the list.
        if (response.status == Status.SUCCESS) {
            // Name codes are joined with commas, for example "BR,CL".
            val countriesPagedList = response.data as PagedList<Country>
            // Replaces the picker's selectable countries with only the returned codes. An empty
            // page yields an empty string.
            binding.countryCodePicker.setCustomMasterCountries(countriesPagedList.items.joinToString(",") { toCountryLabel(it) })
        }

        // Dialogs and retry only apply while the countries request is pending
        if (!viewModel.countriesPending)
            return

        when (response.status) {
            Status.IDLE -> {}
            Status.LOADING -> {
                countriesLoadingDialog?.show()
            }
            Status.EMPTY_RESPONSE, Status.ERROR -> {
                countriesLoadingDialog?.cancel()
                // Same CustomThrowable requirement as for address errors.
                context.showToast(context.getString((response.error as CustomThrowable).resourceMessage))
            }
            Status.SUCCESS -> {
                countriesLoadingDialog?.cancel()
                // The flag is cleared before the retry call, so later country results skip the
                // dialog and retry path. The retry listener therefore runs once per pending
                // request.
                viewModel.countriesPending = false
                viewModel.retryListener()
            }
        }
    }

    /**
     * The picker receives the country's name code (ISO code) as its label.
     */
    private fun toCountryLabel(country: Country): CharSequence = country.nameCode.orEmpty()
}
