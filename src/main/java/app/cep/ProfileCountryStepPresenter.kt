/*
 * Checks and collects the address fields when the user picks a country instead of entering a CEP.
 * isValid posts errors for empty fields and needs a loaded country list. It matches countryField
 * by exact name against that list and stores the matching country's uri. buildAddressParams reads
 * that stored uri, so isValid has to succeed first, or "country" is an empty string.
 */
package app.cep

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.location.Country
import app.model.Response2 as Response
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryNotFoundThrowable
import c9.PagedList

class ProfileCountryStepPresenter(private val viewModel: ProfileStepAddressViewModel) :
    AddressLoader {

    val countryField = ObservableField<String>()
    val countryResult = MutableLiveData<Response<PagedList<Country>>>()
    /**
     * Stays empty until isValid finds a country whose name matches countryField.
     */
    private var countryCode = ""

    /**
     * Null view-model values become empty strings, while the CEP-only keys cep, city and uf are
     * explicitly null.
     */
    override fun buildAddressParams(): HashMap<String, String?> {

        val fields: HashMap<String, String?> = HashMap()
        fields["country"] = countryCode
        fields["address"] = viewModel.country.get() ?: ""
        fields["address_number"] = viewModel.neighborhood.get() ?: ""
        fields["complement"] = viewModel.latitude.get() ?: ""
        fields["neighborhood"] = viewModel.longitude.get() ?: ""
        fields["international_zip_code"] = viewModel.zipField.get() ?: ""
        fields["international_city"] = viewModel.complementError.get() ?: ""
        fields["international_state"] = viewModel.stateError.get() ?: ""
        fields["cep"] = null
        fields["city"] = null
        fields["uf"] = null

        return fields
    }

    override fun isValid(): Boolean {
        val street = viewModel.country.get()
        val cityField = viewModel.neighborhood.get()
        val neighborhoodField = viewModel.zipField.get()
        val stateField = viewModel.complementError.get()
        val numberField = viewModel.stateError.get()

        fun checkField(text: String?, event: MutableLiveData<Int?>) {
            if (text.isNullOrEmpty()) event.value = StringResources.profile_flow_errors_mandatory_field
        }

        // Errors are posted before the country checks, so they appear even when the checks below
        // throw.
        checkField(street, viewModel.countriesErrorEvent)
        checkField(cityField, viewModel.stateEvent)
        checkField(neighborhoodField, viewModel.neighborhoodEvent)
        checkField(stateField, viewModel.numberEvent)
        checkField(numberField, viewModel.complementEvent)

        // Only a missing response or ERROR throws here. A response with another status and null
        // data finds no country below and throws CountryNotFoundThrowable instead.
        if (countryResult.value == null || countryResult.value?.status == Status.ERROR) throw CountryListErrorThrowable()

        // Resolves the typed country name against the loaded country list
        val foundCountry: Country? =
            countryResult.value?.data?.items?.firstOrNull { it.name == countryField.get() }

        // countryCode is stored even when a field is empty and false is returned.
        return if (foundCountry != null) {
            countryCode = foundCountry.uri
            (!street.isNullOrEmpty() &&
                    !cityField.isNullOrEmpty() &&
                    !neighborhoodField.isNullOrEmpty() &&
                    !stateField.isNullOrEmpty() &&
                    !numberField.isNullOrEmpty())
        } else {
            throw CountryNotFoundThrowable()
        }
    }

}
