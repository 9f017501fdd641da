package kids.form

import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship

/**
 * The kid form's first step (KidsNewViewModel, KidSection): each field's value, whether it is
 * required (its "touched" flag, passed to the validators as required), whether it can be edited
 * (its "enabled" flag, KidsNewViewModel.populateFromKid) and its error message id.
 */
data class KidFormState(
    val name: String = "",
    val nickname: String = "",
    val birthdate: String = "",
    val gender: Gender = Gender.NONE,
    val kinship: Kinship = Kinship.NONE,
    val image: String = "",
    val nameTouched: Boolean = false,
    val nicknameTouched: Boolean = false,
    val birthdateTouched: Boolean = false,
    val kinshipTouched: Boolean = false,
    val imageTouched: Boolean = false,
    val nameEnabled: Boolean = true,
    val nicknameEnabled: Boolean = true,
    val birthdateEnabled: Boolean = true,
    val genderEnabled: Boolean = true,
    val kinshipEnabled: Boolean = true,
    val nameError: Int? = null,
    val nicknameError: Int? = null,
    val birthdateError: Int? = null,
    val genderError: Int? = null,
    val kinshipError: Int? = null,
    val photoError: Int? = null,
)
