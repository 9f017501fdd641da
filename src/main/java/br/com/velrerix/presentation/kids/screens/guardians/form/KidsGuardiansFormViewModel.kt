package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.domain.usecase.kids.guardian.CreateGuardianException
import br.com.velrerix.domain.usecase.kids.guardian.DefineMainGuardianException
import br.com.velrerix.domain.usecase.kids.guardian.UpdateGuardianException
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.Country
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryCodePicker

import app.search.state.UiState

import app.validation.CpfValidator
import app.validation.EmailValidator
import app.validation.FullNameValidator
import app.validation.KinshipValidator
import app.validation.PhoneValidator

import cb.GuardianLookupUseCase as CreateGuardianUseCase
import cb.GuardianStatusUseCase as DefineMainGuardianUseCase
import cb.GuardianListUseCase as UpdateGuardianUseCase

import kids.guardian.GuardianFormEvent
import kids.guardian.GuardianFormUI as GuardianFormUi
import kids.guardian.RegistrationFormGuardianState

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import phone.PhoneNumberHelper

/**
 * ViewModel for the guardian form screen state.
 *
 * This ViewModel handles the guardian form screen state.
 *
 */
class KidsGuardiansFormViewModel(
    private val createGuardianUseCase: CreateGuardianUseCase,
    private val updateGuardianUseCase: UpdateGuardianUseCase,
    private val defineMainGuardianUseCase: DefineMainGuardianUseCase,
    private val validateName: FullNameValidator = FullNameValidator(),
    private val validateKinship: KinshipValidator = KinshipValidator(),
    private val validateEmail: EmailValidator = EmailValidator(),
    private val validateCPF: CpfValidator = CpfValidator(),
    private val validatePhone: PhoneValidator = PhoneValidator()
) : ViewModel() {
    private val guardianStateMutable: MutableState<GuardianFormUi> = mutableStateOf(GuardianFormUi())
    val guardianState: State<GuardianFormUi> = guardianStateMutable

    private val formStateMutable: MutableState<RegistrationFormGuardianState> =
        mutableStateOf(RegistrationFormGuardianState())
    val formState: State<RegistrationFormGuardianState> = formStateMutable

    /**
     * A rendezvous channel, so each send suspends until the screen collects it, and each event
     * goes to one collector only.
     */
    private val eventChannel = Channel<UiState<Boolean>>()
    private val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Upper-cased so callers get the same ISO code whatever case the country list uses.
     */
    fun getCountryIsoUpper(): String = guardianState.value.country.isoCode.uppercase()

    /**
     * Load the guardian from the kid.
     *
     * @param id the id of the guardian
     * @param kid the kid of the guardian
     */
    fun loadGuardianFromKid(
        id: Long?,
        kid: Kid?
    ) {
        val guardian = kid?.relatives?.firstOrNull { it.id == id }
        // The country is derived from the dial code at the start of the stored cellphone; with no
        // guardian, an empty string is passed in.
        val country =
            CountryCodePicker.countryFromDialCode(PhoneNumberHelper.dialCodeOf(guardian?.cellphone.orEmpty()))
        guardianStateMutable.value =
            guardianState.value.copy(
                kid = kid,
                guardian = guardian,
                country = country
            )
        // When the id matches no relative the guardian is null and this leaves the form as it was,
        // while the country and kid are still replaced.
        updateFormFromGuardian()
    }

    private fun updateFormFromGuardian() {
        // Without a selected guardian the form keeps its current values, so the create flow starts
        // from whatever the form already holds.
        val guardian = guardianState.value.guardian ?: return
        formStateMutable.value =
            formState.value.copy(
                name = guardian.fullName.orEmpty(),
                kinship = guardian.kinship ?: Kinship.NONE,
                cpf = guardian.cpf.orEmpty(),
                email = guardian.email.orEmpty(),
                phone = PhoneNumberHelper.stripDialCode(guardian.cellphone.orEmpty()),
                isMainGuardian = guardian.isMain ?: false
            )
    }

    /**
     * Get the events flow.
     *
     * @return the events flow
     */
    fun getEvents() = eventFlow

    /**
     * Check if there is a guardian selected.
     *
     * @return true if there is a guardian selected, false otherwise
     */
    fun hasSelectedGuardian(): Boolean = guardianState.value.guardian != null

    /**
     * Check if there is a kinship error.
     *
     * @return true if there is a kinship error, false otherwise
     */
    fun hasKinshipError() = formState.value.kinshipError != null

    /**
     * Check if there is a name error.
     *
     * @return true if there is a name error, false otherwise
     */
    fun hasNameError() = formState.value.nameError != null

    /**
     * Check if there is a email error.
     *
     * @return true if there is a email error, false otherwise
     */
    fun hasEmailError() = formState.value.emailError != null

    /**
     * Check if there is a cpf error.
     *
     * @return true if there is a cpf error, false otherwise
     */
    fun hasCpfError() = formState.value.cpfError != null

    /**
     * Check if there is a phone error.
     *
     * @return true if there is a phone error, false otherwise
     */
    fun hasPhoneError() = formState.value.phoneError != null

    /**
     * Called when a country item is selected.
     *
     * @param country the selected country
     */
    fun onCountrySelected(country: Country) {
        // Picking the already selected country returns early so the typed phone is kept.
        if (country.isoCode.equals(guardianState.value.country.isoCode, ignoreCase = true)) {
            return
        }

        guardianStateMutable.value = guardianState.value.copy(country = country)
        // The stored phone has no dial code, so digits typed for one country would be read with
        // the new country's code; clearing it makes the user re-enter them.
        formStateMutable.value = formState.value.copy(phone = "")
    }

    private fun findMainGuardian(): Guardian? =
        guardianState.value.kid?.relatives?.firstOrNull {
            // This picks the relative who is the current user, not the one flagged as main.
            it.isThisMemberActualUser == true
        }

    /**
     * Called when an event happens.
     *
     * This is the central point to handle all the events from the UI.
     *
     * @param event the event
     */
    fun onEvent(event: GuardianFormEvent) {
        when (event) {
            is GuardianFormEvent.MainGuardianChanged -> {
                // A guardian already stored as main stays main, so its switch cannot be turned
                // off here.
                if (guardianState.value.guardian?.isMain == true) return

                formStateMutable.value =
                    formState.value.copy(isMainGuardian = event.isMainGuardian)
            }

            GuardianFormEvent.Empty -> {
                // A loaded guardian means an edit, otherwise a new guardian is created for the
                // kid.
                if (hasSelectedGuardian()) {
                    updateGuardian()
                } else {
                    createGuardian()
                }
            }

            is GuardianFormEvent.CPFChanged -> {
                formStateMutable.value = formState.value.copy(cpf = event.cpf)
            }

            is GuardianFormEvent.EmailChanged -> {
                formStateMutable.value = formState.value.copy(email = event.email)
            }

            is GuardianFormEvent.KinshipChanged -> {
                formStateMutable.value = formState.value.copy(kinship = event.kinship)
            }

            is GuardianFormEvent.GuardianNameChanged -> {
                formStateMutable.value = formState.value.copy(name = event.name)
            }

            is GuardianFormEvent.PhoneChanged -> {
                formStateMutable.value = formState.value.copy(phone = event.phone)
            }
        }
    }

    private fun createGuardian() {
        viewModelScope.launch {
            val guardian = buildGuardian()
            // Throws when no kid was loaded, so loadGuardianFromKid must run with a kid before
            // creating; the failure happens inside the launched coroutine.
            val kidId = guardianState.value.kid?.id!!

            createGuardianUseCase(responsibleId = kidId, guardian = guardian)
                .onStart {
                    eventChannel.send(UiState.Processing())
                }
                .catch {
                    // Only the domain exception carries a field error, which is shown under the
                    // name field; any other failure only sends Error.
                    if (it is CreateGuardianException) {
                        formStateMutable.value =
                            formState.value.copy(
                                nameError = it.nameError.errorResId
                            )
                    }

                    eventChannel.send(UiState.Error())
                }
                .collect {
                    // Define main guardian
                    if (formState.value.isMainGuardian) {
                        // The main flag goes through a separate use case after creation, so a
                        // created guardian can end up not main if this second call fails, while
                        // Processed(true) is still sent just below.
                        defineMainGuardian(guardian = (it.relatives?.lastOrNull() ?: guardian).copy(isMain = true))
                    }
                    // Sent without waiting for defineMainGuardian, which runs in its own coroutine
                    // and may later send Processing, Error or a second Processed.
                    eventChannel.send(UiState.Processed(true))
                }
        }
    }

    private fun updateGuardian() {
        viewModelScope.launch {
            val guardian = buildGuardian()

            updateGuardianUseCase(guardian = guardian)
                .onStart { eventChannel.send(UiState.Processing()) }
                .catch { error ->
                    if (error is UpdateGuardianException) {
                        formStateMutable.value =
                            formState.value.copy(nameError = error.nameError.errorResId)
                    }
                    eventChannel.send(UiState.Error())
                }
                .collect {
                    // Skips the separate main-guardian call when the loaded guardian is already
                    // main; this re-reads the form at collect time, so edits made while the
                    // update runs are seen.
                    if (formState.value.isMainGuardian && guardianState.value.guardian?.isMain != true) {
                        defineMainGuardian(guardian = (it ?: guardian).copy(isMain = true))
                    }

                    eventChannel.send(UiState.Processed(true))
                }
        }
    }

    private fun defineMainGuardian(guardian: Guardian) {
        viewModelScope.launch {
            // Same requirement as when creating: a kid with an id must be loaded first.
            val kidId = guardianState.value.kid?.id!!
            defineMainGuardianUseCase(guardian = guardian, responsibleId = kidId)
                .onStart { eventChannel.send(UiState.Processing()) }
                .catch {
                    // Errors from setting the main guardian are also shown on the name field.
                    if (it is DefineMainGuardianException) {
                        formStateMutable.value =
                            formState.value.copy(nameError = it.nameError.errorResId)
                    }
                    eventChannel.send(UiState.Error())
                }.collect {
                    eventChannel.send(UiState.Processed(true))
                }
        }
    }

    /**
     * Identity, resource uri, member and children come from the loaded guardian, and all editable
     * fields come from the form; for a new guardian those kept fields are null and
     * isThisMemberActualUser is false.
     */
    private fun buildGuardian() =
        Guardian(
            id = guardianState.value.guardian?.id,
            isMain = formState.value.isMainGuardian,
            kinship = formState.value.kinship,
            fullName = formState.value.name,
            cpf = formState.value.cpf,
            email = formState.value.email,
            cellphone = withCountryDialCode(formState.value.phone),
            resourceUri = guardianState.value.guardian?.resourceUri,
            member = guardianState.value.guardian?.member,
            isThisMemberActualUser = guardianState.value.guardian?.isThisMemberActualUser ?: false,
            childs = guardianState.value.guardian?.childs
        )

    private fun withCountryDialCode(phone: String): String {
        // Plain concatenation with no separator, so the phone must already be stripped of any dial
        // code, as updateFormFromGuardian does when loading.
        return guardianState.value.country.dialCode + phone
    }

    /**
     * Validate all the fields of the form.
     *
     * Every field is validated so that all errors are shown at once.
     */
    fun validateAll(): Boolean {
        // Each validator runs before the results are combined, because && would stop at the first
        // false and leave later error messages out of date.
        val isNameValid = validateName()
        val isEmailValid = validateEmail()
        val isKinshipValid = validateKinship()
        val isCpfValid = validateCpf()
        val isCellphoneValid = validateCellphone()
        return isNameValid && isEmailValid && isKinshipValid && isCpfValid && isCellphoneValid
    }

    /**
     * Validate the cpf.
     *
     * @return true if the cpf is valid, false otherwise
     */
    fun validateCpf(): Boolean {
        val validation = validateCPF.validate(formState.value.cpf, true)
        // Writing the result even when valid clears an earlier error, since a valid result gives
        // the field's error id.
        formStateMutable.value = formState.value.copy(cpfError = validation.errorResId)
        return validation.isValid
    }

    /**
     * Validate the email.
     *
     * @return true if the email is valid, false otherwise
     */
    fun validateEmail(): Boolean {
        val validation = validateEmail.validate(formState.value.email, true)
        formStateMutable.value = formState.value.copy(emailError = validation.errorResId)
        return validation.isValid
    }

    /**
     * Validate the kinship.
     *
     * @return true if the kinship is valid, false otherwise
     */
    fun validateKinship(): Boolean {
        val validation =
            validateKinship.validate(formState.value.kinship, true)
        formStateMutable.value =
            formState.value.copy(kinshipError = validation.errorResId)
        return validation.isValid
    }

    /**
     * Validate the name.
     *
     * @return true if the name is valid, false otherwise
     */
    fun validateName(): Boolean {
        val nameValidation = validateName.validate(formState.value.name, true)
        formStateMutable.value = formState.value.copy(nameError = nameValidation.errorResId)
        return nameValidation.isValid
    }

    /**
     * Validate the cellphone.
     *
     * @return true if the cellphone is valid, false otherwise
     */
    fun validateCellphone(): Boolean {
        val validation = validatePhone.validate(formState.value.phone, true)
        formStateMutable.value = formState.value.copy(phoneError = validation.errorResId)
        return validation.isValid
    }
}
