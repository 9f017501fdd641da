/*
 * Backs a two-step screen for registering a new kid or editing a loaded one, keeping the step, the
 * personal-data form and the restrictions form in three Compose states. The UI feeds edits through
 * onEvent, and populateFromKid fills and locks fields when editing. The validate methods each read
 * one state, run a validator and write the error back, so the UI can show every error at once. On
 * Submit, buildKid merges both forms with the loaded kid's server-side fields and sends the result
 * to the create or update use case. Progress reaches the UI as UiState events on a channel.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.DateFormatter
import analytics.UserSession
import br.com.velrerix.common.extension.addPrefixToDay
import br.com.velrerix.common.extension.toIsoDate
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.domain.model.kids.Member
import br.com.velrerix.domain.usecase.kids.KidsRepositoryUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import kids.form.KidFormChange
import kids.form.KidFormState
import kids.form.RestrictionsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mask.MaskFormatter
import app.search.state.UiState
import app.validation.AllergyRestrictionValidator
import app.validation.BirthdayValidator
import app.validation.FoodRestrictionValidator
import app.validation.FullNameValidator
import app.validation.GenderValidator
import app.validation.KinshipValidator
import app.validation.NicknameValidator
import app.validation.PhotoValidator
import validation.SpecialNeedsValidator

/**
 * Validators default to fresh instances, so callers only need to pass the two use cases.
 */
class KidsNewViewModel(
    private val createKidUseCase: KidsRepositoryUseCase,
    private val updateKidUseCase: UpdateKidUseCase,
    private val validateName: FullNameValidator = FullNameValidator(),
    private val validateNickname: NicknameValidator = NicknameValidator(),
    private val validateBirthdate: BirthdayValidator = BirthdayValidator(),
    private val validateGender: GenderValidator = GenderValidator(),
    private val validateKinship: KinshipValidator = KinshipValidator(),
    private val validatePhoto: PhotoValidator = PhotoValidator(),
    private val validateFoodRestrictions: FoodRestrictionValidator = FoodRestrictionValidator(),
    private val validateAllergyRestrictions: AllergyRestrictionValidator = AllergyRestrictionValidator(),
    private val validateSpecialNeeds: SpecialNeedsValidator = SpecialNeedsValidator(),
) : ViewModel() {

    /**
     * Holds the current step, the loaded kid (null when creating) and the last registration error;
     * read through stepState.
     */
    private val mutableStepState = mutableStateOf(KidsNewUI())
    val stepState: State<KidsNewUI> = mutableStepState

    private val mutableFormState = mutableStateOf(KidFormState())
    val formState: State<KidFormState> = mutableFormState

    private val mutableRestrictionsState = mutableStateOf(RestrictionsState())
    val restrictionsState: State<RestrictionsState> = mutableRestrictionsState

    /**
     * A rendezvous Channel, so each send in createKid/updateKid suspends until the screen collects
     * the event from eventFlow. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<UiState<Kid>>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Starts expanded; toggleExpanded flips it.
     */
    private val mutableExpandedState = MutableLiveData(true)
    val expandedState: LiveData<Boolean> = mutableExpandedState

    /**
     * Reads the session flag once, defaulting to false when it is absent, and copies it into the
     * step state before any screen reads it.
     */
    init {
        val canCheckInCheckOutChildren =
            UserSession.instance.getBoolean("CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN", false)
        mutableStepState.value = stepState.value.copy(
            checkInCheckoutAuthorizedChildren = canCheckInCheckOutChildren
        )
    }

    /**
     * All three validators run before combining, rather than short-circuiting with &&, so each
     * restriction field gets its error set even when an earlier one already failed.
     */
    fun validateRestrictions(): Boolean {
        val isFoodValid = validateFoodRestrictions()
        val isAllergiesValid = validateAllergies()
        val isSpecialNeedsValid = validateSpecialNeeds()
        return isFoodValid && isAllergiesValid && isSpecialNeedsValid
    }

    fun createKid() {
        // The use case returns a flow. onStart emits Processing before the request starts, catch
        // stores the exception message for the screen and emits Error, and each kid the flow
        // yields is sent as Processed.
        viewModelScope.launch {
            createKidUseCase(kid = buildKid())
                .onStart { eventChannel.send(UiState.Processing()) }
                .catch {
                    mutableStepState.value =
                        stepState.value.copy(kidsRegistrationError = it.message.toString())
                    eventChannel.send(UiState.Error())
                }
                .collect { eventChannel.send(UiState.Processed(it)) }
        }
    }

    /**
     * Steps run 0..1. From step 1 this moves to 0 and returns 0; at step 0 it changes nothing and
     * returns null.
     */
    fun previousStep(): Int? {
        return if (stepState.value.step > 0) {
            mutableStepState.value = stepState.value.copy(
                step = stepState.value.step - 1
            )
            stepState.value.step
        } else {
            null
        }
    }

    /**
     * Builds a single relative for the signed-in user with the kinship chosen in the form. The !!
     * throws if the session has no person, so this may only run with a user logged in.
     */
    fun buildGuardian(): Guardian {
        val user = UserSession.instance.person!!

        return Guardian(
            null,
            true,
            formState.value.kinship,
            null,
            null,
            null,
            null,
            null,
            Member(null, user.memberResourceUri, user),
            null,
            null
        )
    }

    /**
     * Editable fields come from the two forms. Server-side fields such as id, resourceUri and
     * check-in status are copied from the loaded kid, so they are all null when creating. An
     * existing kid keeps its own relatives list; a new kid gets a one-element list holding
     * buildGuardian().
     */
    fun buildKid(): Kid {
        return Kid(
            id = stepState.value.kid?.id,
            fullName = formState.value.name,
            nickname = formState.value.nickname,
            birthdate = formatBirthdate(),
            age = stepState.value.kid?.age,
            email = stepState.value.kid?.email,
            gender = formState.value.gender,
            hasAllergies = restrictionsState.value.hasAllergy,
            allergies = restrictionsState.value.allergyObservations,
            hasFoodRestrictions = restrictionsState.value.hasFoodRestriction,
            foodRestrictions = restrictionsState.value.foodRestrictions,
            hasSpecialNeeds = restrictionsState.value.hasSpecialNeeds,
            specialNeeds = restrictionsState.value.specialNeeds,
            observations = restrictionsState.value.observations,
            photo = formState.value.image,
            photoRestriction = restrictionsState.value.photoPermission,
            relatives = stepState.value.kid?.relatives ?: listOf(buildGuardian()),
            resourceUri = stepState.value.kid?.resourceUri,
            welleLix = stepState.value.kid?.welleLix,
            classroomHistory = stepState.value.kid?.classroomHistory,
            availableClassrooms = stepState.value.kid?.availableClassrooms,
            checkInPending = stepState.value.kid?.checkInPending,
            checkInActive = stepState.value.kid?.checkInActive,
            membershipId = stepState.value.kid?.membershipId,
            className = stepState.value.kid?.className,
            bookedClassrooms = stepState.value.kid?.bookedClassrooms,
            canGoAlone = restrictionsState.value.canGoAlone
        )
    }

    /**
     * Converts the masked birthdate text from the form with the toIsoDate and addPrefixToDay("20")
     * extensions before sending.
     */
    fun formatBirthdate(): String {
        return formState.value.birthdate.toIsoDate().addPrefixToDay("20")
    }

    /**
     * Each has*Error check is true only while the matching validate method has left a non-null
     * error resource id in state.
     */
    fun hasAllergyError() = restrictionsState.value.allergyError != null

    fun hasBirthdateError() = formState.value.birthdateError != null

    fun hasFoodError() = restrictionsState.value.foodError != null

    fun hasGenderError() = formState.value.genderError != null

    fun hasKinshipError() = formState.value.kinshipError != null

    fun hasNameError() = formState.value.nameError != null

    fun hasNicknameError() = formState.value.nicknameError != null

    fun hasPhotoError() = formState.value.photoError != null

    fun hasSpecialNeedsError() = restrictionsState.value.specialNeedsError != null

    /**
     * Mirror of previousStep: from step 0 this moves to 1 and returns 1; at step 1 it returns null
     * and the step stays put.
     */
    fun nextStep(): Int? {
        return if (stepState.value.step < 1) {
            mutableStepState.value = stepState.value.copy(
                step = stepState.value.step + 1
            )
            stepState.value.step
        } else {
            null
        }
    }

    /**
     * Drives the Submit choice in onEvent: true means update, false means create.
     */
    fun hasKid() = stepState.value.kid != null

    /** A kid who checks in and out alone is known at the classroom by the photo. */
    fun isPhotoRequired() = restrictionsState.value.canGoAlone

    /**
     * Passing null resets both forms to blank defaults with every field enabled. Passing a kid
     * fills them from it and stores it in the step state, which later switches Submit to
     * updateKid.
     */
    fun populateFromKid(kid: Kid?) {
        // Prefer the relative that is the signed-in user, otherwise the first one
        val relative =
            kid?.relatives?.firstOrNull { it.isThisMemberActualUser == true } ?: kid?.relatives?.firstOrNull()

        // Example: relatives A (main, not the user) and B (the user, not main) pick B, so
        // byMainGuardian is false and name, nickname, birthdate and gender are disabled. If B were
        // also main they would stay enabled.
        mutableStepState.value = stepState.value.copy(kid = kid)
        // A kid's own data is edited by the main guardian only; the relation is not (an update keeps
        // the kid's relatives, see buildKid).
        val byMainGuardian = kid == null || (relative?.isThisMemberActualUser == true && relative.isMain == true)

        // Birthdate is formatted as dd/MM/yyyy and then masked; it falls back to an empty string
        // when the mask returns null. Kinship can only be edited when creating.
        mutableFormState.value = formState.value.copy(
            name = kid?.fullName ?: "",
            nickname = kid?.nickname ?: "",
            gender = kid?.gender ?: Gender.NONE,
            birthdate = MaskFormatter.formatBirthday(DateFormatter.format("dd/MM/yyyy", kid?.birthdate)) ?: "",
            kinship = relative?.kinship ?: Kinship.NONE,
            nameEnabled = byMainGuardian,
            nicknameEnabled = byMainGuardian,
            birthdateEnabled = byMainGuardian,
            genderEnabled = byMainGuardian,
            kinshipEnabled = kid == null,
            image = kid?.photo ?: ""
        )

        // Restriction flags default to false and texts to an empty string, so a null kid clears
        // any earlier values.
        mutableRestrictionsState.value = restrictionsState.value.copy(
            photoPermission = kid?.photoRestriction ?: false,
            hasFoodRestriction = kid?.hasFoodRestrictions ?: false,
            hasAllergy = kid?.hasAllergies ?: false,
            hasSpecialNeeds = kid?.hasSpecialNeeds ?: false,
            foodRestrictions = kid?.foodRestrictions ?: "",
            allergyObservations = kid?.allergies ?: "",
            specialNeeds = kid?.specialNeeds ?: "",
            observations = kid?.observations ?: "",
            canGoAlone = kid?.canGoAlone ?: false
        )
    }

    /**
     * Calling .not() on a null value leaves the value null. From the initial true, calls alternate
     * false, true, and so on.
     */
    fun toggleExpanded() {
        mutableExpandedState.value = expandedState.value?.not()
    }

    /**
     * Same event sequence as createKid, but it sends the merged kid to the update use case.
     */
    fun updateKid() {
        viewModelScope.launch {
            updateKidUseCase.invoke(
                kid = buildKid()
            )
                .onStart { eventChannel.send(UiState.Processing()) }
                .catch {
                mutableStepState.value =
                    stepState.value.copy(kidsRegistrationError = it.message.toString())
                eventChannel.send(UiState.Error())
            }.collect {
                eventChannel.send(UiState.Processed(it))
            }
        }
    }

    /**
     * Each change replaces one field through copy on the current value, leaving the others and any
     * stored errors untouched. Submit sends the state exactly as it is, since validation is a
     * separate call, and Unset does nothing.
     */
    fun onEvent(event: KidFormChange) {
        when (event) {
            is KidFormChange.NameChanged -> {
                mutableFormState.value =
                    formState.value.copy(name = event.name)
            }
            is KidFormChange.NicknameChanged -> {
                mutableFormState.value =
                    formState.value.copy(nickname = event.nickname)
            }
            is KidFormChange.GenderChanged -> {
                mutableFormState.value =
                    formState.value.copy(gender = event.gender)
            }
            is KidFormChange.BirthdateChanged -> {
                mutableFormState.value =
                    formState.value.copy(birthdate = event.birthdate)
            }
            is KidFormChange.KinshipChanged -> {
                mutableFormState.value =
                    formState.value.copy(kinship = event.kinship)
            }
            is KidFormChange.ImageChanged -> {
                mutableFormState.value =
                    formState.value.copy(image = event.image)
            }
            is KidFormChange.FoodRestrictionsChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(foodRestrictions = event.foodRestrictions)
            }
            is KidFormChange.HasAllergyChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(hasAllergy = event.hasAllergyChanged)
            }
            is KidFormChange.HasFoodRestrictionChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(hasFoodRestriction = event.hasFoodRestriction)
            }
            is KidFormChange.HasPhotoPermissionChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(photoPermission = event.hasPhotoPermission)
            }
            is KidFormChange.HasSpecialNeedsChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(hasSpecialNeeds = event.hasSpecialNeedsChanged)
            }
            is KidFormChange.ObservationsChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(observations = event.observations)
            }
            is KidFormChange.AllergyObservationsChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(allergyObservations = event.allergyObservations)
            }
            is KidFormChange.SpecialNeedsChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(specialNeeds = event.specialNeeds)
            }
            is KidFormChange.CanGoAloneChanged -> {
                mutableRestrictionsState.value =
                    restrictionsState.value.copy(canGoAlone = event.canGoAlone)
            }
            KidFormChange.Submit -> {
                if (hasKid()) updateKid()
                else createKid()
            }
            KidFormChange.Unset -> {}
        }
    }

    /**
     * The validator gets the touched flag along with the value. Its error id replaces
     * birthdateError, and its validity is returned.
     */
    fun validateBirthdate(): Boolean {
        val state = formState.value
        val result = validateBirthdate.validate(state.birthdate, state.birthdateTouched)
        mutableFormState.value = state.copy(
            birthdateError = result.errorResId
        )
        return result.isValid
    }

    fun validateGender(): Boolean {
        val state = formState.value
        // Gender is passed true where other fields pass their touched flag, so it is always
        // checked as touched.
        val result = validateGender.validate(state.gender, true)
        mutableFormState.value = state.copy(
            genderError = result.errorResId
        )
        return result.isValid
    }

    fun validateKinship(): Boolean {
        val state = formState.value
        val result = validateKinship.validate(state.kinship, state.kinshipTouched)
        mutableFormState.value = state.copy(
            kinshipError = result.errorResId
        )
        return result.isValid
    }

    fun validateName(): Boolean {
        val state = formState.value
        val result = validateName.validate(state.name, state.nameTouched)
        mutableFormState.value = state.copy(
            nameError = result.errorResId
        )
        return result.isValid
    }

    fun validateNickname(): Boolean {
        val state = formState.value
        val result = validateNickname.validate(state.nickname, state.nicknameTouched)
        mutableFormState.value = state.copy(
            nicknameError = result.errorResId
        )
        return result.isValid
    }

    fun validatePhoto(): Boolean {
        val state = formState.value
        val result = validatePhoto.validate(state.image, state.imageTouched)
        mutableFormState.value = state.copy(
            photoError = result.errorResId
        )
        return result.isValid
    }

    /**
     * Each validate method reads formState.value afresh before copying, so the six sequential
     * writes build on each other and every error stays visible. All six run before .all is
     * applied, so none is skipped after an early failure.
     */
    fun validateForm(): Boolean {
        val isNameValid = validateName()
        val isNicknameValid = validateNickname()
        val isBirthdateValid = validateBirthdate()
        val isGenderValid = validateGender()
        val isKinshipValid = validateKinship()
        val isPhotoValid = validatePhoto()
        return listOf(
            isNameValid,
            isNicknameValid,
            isBirthdateValid,
            isGenderValid,
            isKinshipValid,
            isPhotoValid
        ).all { it }
    }

    /**
     * For restrictions, the has-flag takes the place of the touched flag, so the allergy text is
     * checked together with whether allergies were marked.
     */
    fun validateAllergies(): Boolean {
        val state = restrictionsState.value
        val result = validateAllergyRestrictions.validate(state.allergyObservations, state.hasAllergy)
        mutableRestrictionsState.value = state.copy(
            allergyError = result.errorResId
        )
        return result.isValid
    }

    /**
     * Same pattern, validating the food restriction text together with hasFoodRestriction, and
     * storing the result in foodError.
     */
    fun validateFoodRestrictions(): Boolean {
        val state = restrictionsState.value
        val result = validateFoodRestrictions.validate(state.foodRestrictions, state.hasFoodRestriction)
        mutableRestrictionsState.value = state.copy(
            foodError = result.errorResId
        )
        return result.isValid
    }

    /**
     * Same pattern for special needs, storing the error resource id in specialNeedsError.
     */
    fun validateSpecialNeeds(): Boolean {
        val state = restrictionsState.value
        val result = validateSpecialNeeds.validate(state.specialNeeds, state.hasSpecialNeeds)
        mutableRestrictionsState.value = state.copy(
            specialNeedsError = result.errorResId
        )
        return result.isValid
    }

}
