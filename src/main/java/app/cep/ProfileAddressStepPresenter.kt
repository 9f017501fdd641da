/*
 * Looks up an address by CEP as soon as the user has typed enough characters, then checks and
 * collects the address fields for the profile flow. The callback on cepField keeps cep in step
 * with the typed text and asks the view model for a lookup only when the text differs from the
 * last searched value. addressResult holds the lookup response that both isValid and
 * buildAddressParams read. isValid ties the typed CEP to that response, and buildAddressParams
 * yields an empty map until the response carries an Address.
 */
package app.cep

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.location.Address
import app.model.Response2 as Response
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.AddressNotLoadedThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CEPNotValidThrowable

class ProfileAddressStepPresenter(
    private val viewModel: ProfileStepAddressViewModel
) : AddressLoader {
    val cepField = ObservableField<String>()
    private var cep = ""
    /**
     * Replaced only when a new lookup starts, so it always names the CEP whose result
     * addressResult should hold; isValid compares it with cep.
     */
    private var lastSearchedCep = "999999999"
    /**
     * Minimum text length for a lookup: eight characters start nothing, while nine or more start
     * one.
     */
    private val cepLength = 9
    val addressResult = MutableLiveData<Response<Address>>()

    /**
     * Returns an empty map when there is no Address data. Otherwise it returns eleven keys, with
     * the international ones set explicitly to null.
     */
    override fun buildAddressParams(): HashMap<String, String?> {

        val data = addressResult.value?.data

        if (data is Address) {
            val fields: HashMap<String, String?> = HashMap()
            fields["country"] = data.countryUri
            fields["city"] = data.cityUri
            fields["uf"] = data.stateUri
            // Uses the CEP that was actually looked up, not the current text, which isValid has
            // already required to be equal.
            fields["cep"] = lastSearchedCep
            fields["neighborhood"] = viewModel.cityField.get()
            fields["address"] = viewModel.street.get()
            fields["address_number"] = viewModel.countryNameField.get()
            fields["complement"] = viewModel.number.get()
            fields["international_zip_code"] = null
            fields["international_city"] = null
            fields["international_state"] = null

            return fields
        }

        return HashMap()
    }

    /**
     * Throws before any field check when the typed CEP is not the searched one or the lookup did
     * not succeed. Otherwise it posts an error for each empty field and returns true only when all
     * six fields are non-empty.
     */
    override fun isValid(): Boolean {
        if (cep != lastSearchedCep) throw CEPNotValidThrowable()
        if (addressResult.value == null || addressResult.value?.status != Status.SUCCESS) throw AddressNotLoadedThrowable()
        val street = viewModel.street.get()
        val countryField = viewModel.countryNameField.get()
        val cityField = viewModel.cityField.get()
        val neighborhoodField = viewModel.districtField.get()
        val stateField = viewModel.state.get()
        val numberField = viewModel.complementField.get()

        // Only sets an error and never clears one, so an error posted earlier stays after the
        // field is filled.
        fun checkField(text: String?, event: MutableLiveData<Int?>) {
            if (text.isNullOrEmpty()) event.value = StringResources.profile_flow_errors_mandatory_field
        }

        checkField(street, viewModel.cepErrorEvent)
        checkField(countryField, viewModel.countryEvent)
        checkField(cityField, viewModel.numberError)
        checkField(neighborhoodField, viewModel.countryErrorEvent)
        checkField(stateField, viewModel.addressErrorEvent)
        checkField(numberField, viewModel.countriesEvent)

        return (
                !street.isNullOrEmpty() &&
                        !countryField.isNullOrEmpty() &&
                        !cityField.isNullOrEmpty() &&
                        !neighborhoodField.isNullOrEmpty() &&
                        !stateField.isNullOrEmpty() &&
                        !numberField.isNullOrEmpty() &&
                        (cep == lastSearchedCep) &&
                        (addressResult.value?.status == Status.SUCCESS)
                )
    }

    init {
        // Loads the address once a complete, not yet searched CEP has been typed
        cepField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value counts as empty text, which stays below cepLength and starts no
                // lookup.
                cep = cepField.get() ?: ""

                // For example, if "123456789" was just searched and is typed again, nothing
                // happens; changing one digit starts a new lookup.
                if (cep.count() >= cepLength && cep != lastSearchedCep) {
                    lastSearchedCep = cep
                    viewModel.loadAddressByCep(lastSearchedCep)
                }
            }
        })
    }
}
