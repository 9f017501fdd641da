/*
 * Holds form state for a name, birthday, email and phone entry as LiveData fields for a layout to
 * bind, together with maps of field errors. populate fills the fields from a BasicUserPerson, and
 * clearFields and clearErrors reset them. submit validates the current values together with phone
 * data supplied by the caller. It then either returns UiState.Processed with a UserProfile, or
 * publishes the error map to errors and returns UiState.Error. formattedBirthday and errorFlags
 * are derived from birthdayMillis and errors, so they update whenever those change.
 */
package br.com.velrerix.presentation.live.detail.acceptjesus

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.R
import br.com.velrerix.domain.model.fields.MandatoryFieldThrowable
import br.com.velrerix.domain.model.fields.fullname.InvalidFullNameThrowable
import br.com.velrerix.models.BasicUserPerson
import app.datetime.LocalDateValue
import field.validation.EmailField
import app.fields.fullname.FullNameField
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumMap
import org.apache.commons.lang.time.DateUtils
import app.profile.AcceptJesus as UserProfile
import app.search.state.UiState
import app.domain.fields.MandatoryFieldValidator as ValidationCallback
import app.util.ValidationUtils as EmailValidator

class LiveDetailAcceptJesusModel(private val context: Context) {

    val name = MutableLiveData<String>("")
    val birthdayMillis = MutableLiveData<Long?>(null)
    /**
     * The Sao Paulo zone does not change the result, because the instant is moved to UTC before
     * its date is taken. That UTC date is turned into local midnight and formatted with the
     * device's date format. For example, millis for 2000-01-15T01:00Z give 2000-01-15. Null millis
     * give an empty string, which submit treats as a missing birthday.
     */
    val formattedBirthday = birthdayMillis.map {
        it?.let {
            val zoneId = ZoneId.of("America/Sao_Paulo");
            val instant = Instant.ofEpochMilli(it);

            Date.from(instant.atZone(zoneId).withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant())?.let {
                val dateFormat = DateFormat.getDateFormat(context)

                dateFormat.format(it)
            }
        } ?: ""
    }
    val email = MutableLiveData<String>("")
    val phone = MutableLiveData<String>("")
    val internationalPhone = MutableLiveData<String>("")

    /**
     * Maps each failing field to a string resource id; submit replaces it as a whole and
     * clearErrors empties it.
     */
    val errors = MutableLiveData<EnumMap<FieldType, Int>>()
    val otherErrors = MutableLiveData<EnumMap<FieldType, Int>>()
    // The fields with an error message, for the layouts' error state.
    val errorFlags = errors.map { it.mapValuesTo(EnumMap<FieldType, Boolean>(FieldType::class.java)) { true } }

    fun clearErrors() {
        // An empty map also makes errorFlags empty, which clears every field's error state.
        errors.value = EnumMap(FieldType::class.java)
        otherErrors.value = EnumMap(FieldType::class.java)
    }

    /**
     * Birthday becomes null, so formattedBirthday shows blank.
     */
    fun clearFields() {
        name.value = ""
        birthdayMillis.value = null
        email.value = ""
        phone.value = ""
        internationalPhone.value = ""
    }

    /**
     * Fields are overwritten only where the person supplies data; birthday and phone follow the
     * rules below.
     */
    fun populate(basicUserPerson: BasicUserPerson) {
        name.value = basicUserPerson.fullName
        email.value = basicUserPerson.user?.email
        try {
            // Tries the date-only pattern first, then the date-time pattern. Any failure,
            // including a missing birthday, leaves birthdayMillis unchanged.
            val date = DateUtils.parseDate(basicUserPerson.birthday, arrayOf("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"))
            birthdayMillis.value = date.time
        } catch (ignore: Exception) {
            // do nothing
        }
        // Numbers starting with "+" go to internationalPhone and all others, null included, go to
        // phone; the other phone field is not touched.
        if (basicUserPerson.mobilePhone != null && basicUserPerson.mobilePhone!!.startsWith("+")) {
            internationalPhone.value = basicUserPerson.mobilePhone
        } else {
            phone.value = basicUserPerson.mobilePhone
        }
    }

    fun submit(cellphone: String, selectedCountryCodeWithPlus: String, isCellphoneValid: Boolean, transmissionResourceUri: String, hasWhatsapp: Boolean): UiState<UserProfile> {
        val errors = EnumMap<FieldType, Int>(FieldType::class.java)

        // Reassigned to the validated value at the next step, which is the name placed in the
        // profile.
        var name: String? = this.name.value ?: ""
        val fullNameField = FullNameField(name!!, ValidationCallback())

        val email = this.email.value ?: ""
        val emailField = EmailField(email, ValidationCallback())

        val formattedBirthday = this.formattedBirthday.value ?: ""
        // Null millis become 0L, but formattedBirthday is then blank, so the mandatory-field error
        // is reported before this value matters.
        val birthdayInstant = birthdayMillis.value ?: 0L
        val birthdate = LocalDateValue()
        // Milliseconds are cut down to whole seconds and read as a UTC date-time; for example,
        // 1_500 ms gives 1970-01-01T00:00:01.
        val inputBirthday = LocalDateValue(LocalDateTime.ofEpochSecond(birthdayInstant / 1000, 0,
                ZoneOffset.UTC))
        try {
            name = fullNameField.getValidValue()
        } catch (ignore: MandatoryFieldThrowable) {
            errors[FieldType.NAME] = R.string.live_detail_accept_jesus_msg_mandatory_field
        } catch (ignore: InvalidFullNameThrowable) {
            errors[FieldType.NAME] = R.string.live_detail_accept_jesus_msg_name_invalid
        }

        if (email.isBlank()) {
            errors[FieldType.EMAIL] = R.string.live_detail_accept_jesus_msg_mandatory_field
        } else if (!EmailValidator.isValidEmail(email)) {
            errors[FieldType.EMAIL] = R.string.live_detail_accept_jesus_msg_email_invalid
        }

        // The number must be longer than the country code prefix. With prefix "+55", input "+55"
        // fails as mandatory, while "+5511..." is checked against isCellphoneValid.
        if (cellphone.isNotBlank() && cellphone.length > selectedCountryCodeWithPlus.length) {
            if (!isCellphoneValid) {
                errors[FieldType.CELLPHONE] = R.string.live_detail_accept_jesus_msg_cellphone_invalid
            }
        } else {
            errors[FieldType.CELLPHONE] = R.string.live_detail_accept_jesus_msg_mandatory_field
        }

        if (formattedBirthday.isBlank()) {
            errors[FieldType.BIRTHDAY] = R.string.live_detail_accept_jesus_msg_mandatory_field
        } else if (!inputBirthday.isBefore(birthdate)) {
            errors[FieldType.BIRTHDAY] = R.string.live_detail_accept_jesus_msg_birthday_not_a_past_date
        }
        val result: UiState<UserProfile> = if (errors.isEmpty()) {
            UiState.Processed(
                    UserProfile(
                            name = name as String,
                            birthday = inputBirthday,
                            cellphone = cellphone,
                            hasWhatsapp = hasWhatsapp,
                            email = email,
                            transmission = transmissionResourceUri
                    )
            )
        } else {
            // The qualified this is needed because the local map shadows the LiveData property;
            // the whole map is published only when at least one field failed.
            this@LiveDetailAcceptJesusModel.errors.value = errors
            UiState.Error("")
        }

        return result
    }

    /**
     * Keys for the error maps, one per validated input.
     */
    enum class FieldType {
        NAME, CELLPHONE, EMAIL, BIRTHDAY
    }
}
