/*
 * Drives one address step of a profile flow with two loaders: a country catalog and a CEP lookup.
 * The checked flag on addressData chooses between them. Construction starts loading countries and
 * ties the step title to that flag. Each loader holds a Response2 LiveData, which loadAddressByCep
 * and loadCountries fill with loading, success or error states. submit reads those states back to
 * block, validate, reload or hand a ProfileStepItem to the ProfileFlowCallback.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.CityListUseCase
import app.address.CountryListUseCase
import app.base.ProfileStepViewModel
import app.cep.AddressLoader
import app.cep.ProfileAddressStepPresenter
import app.cep.ProfileCountryStepPresenter
import br.com.velrerix.Strings
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileFlowCallback
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.AddressNotLoadedThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CEPNotValidThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.address.model.CountryNotFoundThrowable
import app.livedata.refresh
import app.location.Address
import app.model.Response2
import profile3.ProfileStepItem
import java.util.HashMap
import kotlinx.coroutines.launch

class ProfileStepAddressViewModel(
    profileStep: ProfileStep,
    private val getAddressFromCepUseCase: CityListUseCase,
    private val listCountriesUseCase: CountryListUseCase
) : ProfileStepViewModel(profileStep) {

    /**
     * Stored on every submit so that retryListener can repeat the last submit; it stays null until
     * the first submit.
     */
    private var listener: ProfileFlowCallback? = null
    private val countryLoader = ProfileCountryStepPresenter(this)
    val cepLoader = ProfileAddressStepPresenter(this)

    /**
     * submit sets this back to true right before it reloads countries after a country list error.
     */
    var countriesPending = true
    val title = ObservableField<String?>(profileStep.title)
    val street = ObservableField<String?>()
    val countryNameField = ObservableField<String?>()
    val number = ObservableField<String?>()
    val districtField = ObservableField<String?>()
    val cityField = ObservableField<String?>()
    val state = ObservableField<String?>()
    val complementField = ObservableField<String?>()
    val country = ObservableField<String?>()
    val neighborhood = ObservableField<String?>()
    val latitude = ObservableField<String?>()
    val longitude = ObservableField<String?>()
    val zipField = ObservableField<String?>()
    val complementError = ObservableField<String?>()
    val stateError = ObservableField<String?>()

    /**
     * Reads false when addressData or its checked field is null, and in that case the setter has
     * no effect.
     */
    var isCountryCatalogActive: Boolean
        get() = addressData?.checked?.get() ?: false
        set(value) {
            addressData?.checked?.set(value)
        }

    // The country catalog handles the step when active, otherwise the CEP lookup does
    val activeLoader: AddressLoader
        get() = if (isCountryCatalogActive) countryLoader else cepLoader

    /**
     * Built by whichever loader is active when it is read, so toggling the catalog flag changes
     * which parameters the result carries.
     */
    val addressMap: Map<String, Any?>
        get() = activeLoader.buildAddressParams()

    val addressResult: LiveData<out Response2<*>>
        get() = cepLoader.addressResult

    val cepText: ObservableField<String>
        get() = cepLoader.cepField

    val countriesResult: LiveData<out Response2<*>>
        get() = countryLoader.countryResult

    val selectedCountry: ObservableField<String>
        get() = countryLoader.countryField

    /**
     * Each event holds a string resource id from Strings, and null means there is no pending
     * event.
     */
    val cepErrorEvent = MutableLiveData<Int?>(null)
    val addressErrorEvent = MutableLiveData<Int?>(null)
    val countriesErrorEvent = MutableLiveData<Int?>(null)
    val countryEvent = MutableLiveData<Int?>(null)
    val zipEvent = MutableLiveData<Int?>(null)
    val cepErrorMessage = MutableLiveData<Int?>(null)
    val countriesEvent = MutableLiveData<Int?>(null)
    val countryErrorEvent = MutableLiveData<Int?>(null)
    val stateEvent = MutableLiveData<Int?>(null)
    val numberError = MutableLiveData<Int?>(null)
    val neighborhoodEvent = MutableLiveData<Int?>(null)
    val numberEvent = MutableLiveData<Int?>(null)
    val complementEvent = MutableLiveData<Int?>(null)

    /**
     * Countries start loading at construction, so the list can be ready before the user switches
     * to the catalog.
     */
    init {
        loadCountries()

        addressData?.checked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (addressData?.checked?.get() == true) {
                    // A null secondTitle shows an empty title while the catalog is active.
                    title.set(profileStep.secondTitle ?: "")
                } else {
                    title.set(profileStep.title)
                }
            }
        })
    }

    /**
     * Does nothing until submit has stored a listener.
     */
    fun retryListener() {
        listener?.let {
            submit(it)
        }
    }

    override fun submit(listener: ProfileFlowCallback) {
        this.listener = listener

        // Rejects submission while a CEP lookup is still running, because the loaded address is
        // needed to build the result.
        if (cepLoader.addressResult.value?.status == Status.LOADING) {
            listener.onOptionSelected(Strings.profile_error_please_wait)
            return
        }

        // isValid already catches the CEP throwables raised by activeLoader.isValid, so the CEP
        // branches here only see ones raised by createValidatedResult. Country throwables pass
        // through isValid and land here.
        try {
            when {
                isValid() -> listener.onResultReceived(createValidatedResult())
                else -> listener.onOptionSelected(Strings.profile_error_fill_correctly)
            }
        } catch (throwable: CountryNotFoundThrowable) {
            listener.onOptionSelected(Strings.profile_error_country_not_found)
        } catch (throwable: CountryListErrorThrowable) {
            // No message is shown here: the country list is fetched again, and the user has to
            // submit again once it loads.
            countriesPending = true
            loadCountries()
        } catch (throwable: CEPNotValidThrowable) {
            listener.onOptionSelected(Strings.profile_error_cep_invalid)
        } catch (throwable: AddressNotLoadedThrowable) {
            // Starts a fresh lookup with the current CEP text, or an empty string when that text
            // is null.
            loadAddressByCep(cepLoader.cepField.get() ?: "")
        }
    }

    fun loadAddressByCep(cep: String) {
        // Set synchronously with value rather than postValue, so a submit right after this call
        // already sees LOADING and is blocked.
        cepLoader.addressResult.value = Response2.loading()

        viewModelScope.launch {
            when (val result = getAddressFromCepUseCase.getCities(cep)) {
                is Result.Success -> {
                    cepLoader.addressResult.postValue(Response2.success(result.data))
                    street.set(result.data.address)
                    districtField.set(result.data.zipCode)
                    cityField.set(result.data.neighborhood)
                    state.set(result.data.city)
                    complementField.set(result.data.state)
                }

                is Result.Error -> {
                    // The error pairs a resource id with a fixed fallback text. The address fields
                    // keep whatever they held before.
                    cepLoader.addressResult.postValue(
                        Response2.error(
                            CustomThrowable(
                                Strings.profile_error_cep_retrieve_error,
                                "Não foi possível resgatar o CEP"
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike createValidatedResult, this carries no address map and always uses deepLinkJump.
     */
    override fun createResult(): ProfileStepItem {
        return ProfileStepItem(
            profileStep,
            null,
            profileStep.deepLinkJump
        )
    }

    fun loadCountries() {
        // Countries already loaded: re-emit the cached value instead of fetching again
        if (countryLoader.countryResult.value != null &&
            countryLoader.countryResult.value?.status == Status.SUCCESS
        ) {
            // refresh re-emits the cached list, so observers that subscribed late still get it.
            countryLoader.countryResult.refresh()
            return
        }

        // Posted asynchronously, so the LOADING state may appear after this method returns.
        countryLoader.countryResult.postValue(Response2.loading())

        viewModelScope.launch {
            when (val result = listCountriesUseCase.getCountries(0, 0)) {
                is Result.Success -> {
                    countryLoader.countryResult.postValue(Response2.success(result.data))
                }

                is Result.Error -> {
                    // Prefers the use case's own error message and falls back to the fixed text
                    // when that message is null.
                    countryLoader.countryResult.postValue(
                        Response2.error(
                            CustomThrowable(
                                Strings.profile_error_countries_retrieve_error,
                                result.getErrorMessage()
                                    ?: "Não foi possível carregar países. Tente novamente em instantes."
                            )
                        )
                    )
                }

            }
        }
    }

    /**
     * The action comes from addressData's checkedValue, falling back to deepLinkAction when either
     * is null.
     */
    override fun createValidatedResult(): ProfileStepItem = ProfileStepItem(
        profileStep,
        addressMap,
        addressData?.checkedValue ?: profileStep.deepLinkAction
    ).also {
        // The tag is the lookup data only when it is an Address. For example, if no lookup has
        // succeeded, the data is not an Address and the tag is null.
        it.tag = if (cepLoader.addressResult.value?.data is Address) {
            cepLoader.addressResult.value?.data
        } else {
            null
        }
    }

    override fun isValid(): Boolean {

        try {
            // Only the CEP throwables are turned into events here. Any other throwable from the
            // loader goes up to submit.
            return activeLoader.isValid()
        } catch (throwable: CEPNotValidThrowable) {
            cepErrorEvent.postValue(Strings.profile_flow_errors_invalid_cep)
        } catch (throwable: AddressNotLoadedThrowable) {
            cepErrorEvent.postValue(Strings.profile_flow_errors_invalid_cep_load_address)
        }

        // Reached only after one of the catches above has posted cepErrorEvent.
        return false
    }
}
