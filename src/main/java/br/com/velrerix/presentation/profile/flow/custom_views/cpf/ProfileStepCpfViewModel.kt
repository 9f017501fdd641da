/*
 * Holds the state for a profile step that collects an identity document, through either a
 * CPF-based form or an international form, and picks between them from the inherited addressData
 * checked flag. Construction fills both form models, starts loading countries and states into
 * Response LiveData, and registers a callback on the checked flag. When the flag changes, the
 * callback clears the form that was left and swaps altStepKey. Validation goes to the active form,
 * and the exceptions it throws become error resource ids on the error LiveData fields.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf

import app.address.CountryListUseCase
import app.address.StateListUseCase
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ProfileStepViewModel
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.DocumentEmptyThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidCpfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgDispatcherThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgThrowable
import profile.cpf.ProfileStepCpfForm as ProfileStepCpfDocumentModel
import profile.cpf.ProfileStepCpfFullForm
import profile.cpf.ProfileStepCpfPartialForm as ProfileStepInternationalDocumentImpl
import kotlinx.coroutines.launch
import app.livedata.refresh
import app.model.Response2 as Response
import profile3.ProfileStepItem
import app.validation2.CpfValidator
import app.validation2.InputRule

class ProfileStepCpfViewModel(
    profileStep: ProfileStep,
    private val listCountriesUseCase: CountryListUseCase,
    private val listStatesUseCase: StateListUseCase
) : ProfileStepViewModel(profileStep) {

    //data keys
    val altStepKey = MutableLiveData(
        profileStep.title + "_alt"
    )

    //errors
    val cpfError = MutableLiveData<Int>()
    /**
     * Each error field holds a string resource id, and isValid is the only place in this class
     * that sets these four.
     */
    val rgError = MutableLiveData<Int>()
    val rgDispatcherError = MutableLiveData<Int>()
    val firstFieldError = MutableLiveData<Int>()
    val secondFieldError = MutableLiveData<Int>()

    var documentNumberField = ObservableField<String>()
    var documentTextField = ObservableField<String>()
    /**
     * Goes from loading to success or error while loadCountries runs.
     */
    val countriesState = MutableLiveData<Response<*>?>()

    //states
    private val statesState = MutableLiveData<Response<*>?>()
    /**
     * Read-only view of statesState, so only loadStates can emit.
     */
    val statesLiveData: LiveData<Response<*>?> = statesState
    var enabled = true

    //helpers
    var documentType = ""

    /**
     * Must be initialized before cpfDocumentModel, because property initializers run in
     * declaration order and the CPF form is given this helper.
     */
    private val maskHelper = createMaskHelper()

    /**
     * Called from the maskHelper initializer during construction, so it must not depend on
     * properties declared after maskHelper.
     */
    fun createMaskHelper(): InputRule {
        return CpfValidator()
    }

    val inputType get() = maskHelper.inputType

    fun attachMask(editText: EditText) = maskHelper.createMask(editText)

    var documentValidationPending = false

    /**
     * Both forms get this view model while it is still being constructed.
     */
    private val cpfDocumentModel = ProfileStepCpfFullForm(this, maskHelper)
    private val internationalDocumentModel = ProfileStepInternationalDocumentImpl(this)

    /**
     * Runs after the property initializers above it, so both forms already exist when the callback
     * first fires.
     */
    init {
        loadCountries()
        loadStates()

        addressData?.checked?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Switching to international empties the CPF value and its error. Switching back
                // empties both international fields and their errors, so stale input from the
                // hidden form never reaches validation.
                if (addressData.checked.get() == true) {
                    altStepKey.value = profileStep.secondTitle + "_alt"
                    cpfDocumentModel.cpf.set(null)
                    clearError(cpfError)
                } else {
                    altStepKey.value = profileStep.title + "_alt"
                    internationalDocumentModel.identificationDocument.set(null)
                    internationalDocumentModel.documentIssuer.set(null)
                    clearError(firstFieldError)
                    clearError(secondFieldError)
                }
            }
        })
    }

    /**
     * Builds the item without a field map and prefers deepLinkJump, falling back to deepLinkAction
     * when it is null.
     */
    override fun createResult(): ProfileStepItem {
        return ProfileStepItem(
            profileStep,
            null,
            profileStep.deepLinkJump ?: profileStep.deepLinkAction
        )
    }

    /**
     * Returns the active form's fields() map, which createValidatedResult passes as the item's
     * second argument.
     */
    private fun currentErrors(): HashMap<String, String?> {
        return activeModel().fields()
    }

    fun activeModel(): ProfileStepCpfDocumentModel {
        if (isInternationalEnabled()) {
            return internationalDocumentModel
        }

        return cpfDocumentModel
    }

    /**
     * A missing addressData or an unset flag counts as not international.
     */
    private fun isInternationalEnabled() = addressData?.checked?.get() ?: false

    /**
     * When the international flag is true, the item uses addressData.checkedValue as its third
     * argument instead of profileStep.deepLinkAction.
     */
    override fun createValidatedResult(): ProfileStepItem {
        val result = ProfileStepItem(
                profileStep,
                currentErrors(),
                if (addressData?.checked?.get() == true) addressData.checkedValue else profileStep.deepLinkAction
        )
        return result
    }

    /**
     * A form reports failure by throwing. Each caught type sets its own error LiveData, then
     * control falls through to return false. Exception types not listed here propagate to the
     * caller.
     */
    override fun isValid(): Boolean {
        try {
            return activeModel().isValid()
        } catch (throwable: DocumentEmptyThrowable) {
            // Checks both international fields on their own, so both empty-field errors can show
            // at the same time.
            val model = activeModel() as ProfileStepInternationalDocumentImpl
            if (model.identificationDocument.get().isNullOrBlank()) {
                firstFieldError.value = StringResources.profile_flow_errors_empty_field
            }
            if (model.documentIssuer.get().isNullOrBlank()) {
                secondFieldError.value = StringResources.profile_flow_errors_empty_field
            }
        } catch (throwable: InvalidCpfThrowable) {
            cpfError.value = StringResources.profile_flow_errors_empty_field
        } catch (throwable: InvalidRgThrowable) {
            rgError.value = StringResources.profile_flow_errors_empty_field
        } catch (throwable: InvalidRgDispatcherThrowable) {
            rgDispatcherError.value = StringResources.profile_flow_errors_empty_field
        }

        return false
    }

    private fun loadCountries() {
        // Once countries have loaded, a new call only re-emits the stored value through refresh
        // and does not fetch again.
        if (countriesState.value?.status == Status.SUCCESS) {
            countriesState.refresh()
            return
        }

        countriesState.value = Response.loading<Any>()

        // The result is written on viewModelScope, so the work ends when the view model is
        // cleared.
        viewModelScope.launch {
            when (val output = listCountriesUseCase.getCountries(0, 0)) {
                is Result.Success -> {
                    countriesState.value = Response.success(output.data)
                }
                is Result.Error -> {
                    // Wraps a resource id together with the use case's error message, or a fixed
                    // fallback text when getErrorMessage returns null.
                    countriesState.value = Response.error<Any>(
                            CustomThrowable(
                                    StringResources.profile_error_countries_retrieve_error,
                                    output.getErrorMessage()
                                            ?: "Não foi possível carregar países. Tente novamente em instantes."
                            )
                    )
                }
            }
        }
    }

    /**
     * Follows the same pattern as loadCountries, but is public, so callers can retry after an
     * error.
     */
    fun loadStates() {
        if (statesState.value?.status == Status.SUCCESS) {
            statesState.refresh()
            return
        }

        statesState.value = Response.loading<Any>()

        viewModelScope.launch {
            when (val output = listStatesUseCase.getStates(0, 0)) {
                is Result.Success -> {
                    statesState.value = Response.success(output.data)
                }
                is Result.Error -> {
                    statesState.value = Response.error<Any>(
                            CustomThrowable(
                                    StringResources.profile_error_states_retrive_error,
                                    output.getErrorMessage()
                                            ?: "Não foi possível carregar estados. Tente novamente em instantes."
                            )
                    )
                }
            }
        }
    }

    /**
     * Setting the flag fires the callback registered in init, which resets the form being left.
     */
    fun setInternationalFlag(international: Boolean) {
        addressData?.checked?.set(international)
    }

    //document form fields

    fun getCpfDocumentField(): ObservableField<String> {
        return cpfDocumentModel.cpf
    }

    /**
     * The second, third and fourth CPF getters return rgIssuer, rgUf and rg, in that order.
     */
    fun getCpfSecondField(): ObservableField<String> {
        return cpfDocumentModel.rgIssuer
    }

    fun getCpfThirdField(): ObservableField<String> {
        return cpfDocumentModel.rgUf
    }

    fun getCpfFourthField(): ObservableField<String> {
        return cpfDocumentModel.rg
    }

    /**
     * The first international getter returns documentIssuer, and the second returns
     * identificationDocument.
     */
    fun getInternationalFirstField(): ObservableField<String> {
        return internationalDocumentModel.documentIssuer
    }

    fun getInternationalSecondField(): ObservableField<String> {
        return internationalDocumentModel.identificationDocument
    }
}
