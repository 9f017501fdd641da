/*
 * Holds the add-member form state and checks it before submission. Name, email and cellphone are
 * two-way ObservableFields, and the birthday is a LiveData of epoch milliseconds that birthdayText
 * formats. setCellphone stores the number together with the country code and foreign flag that
 * validate reads later. validate replaces errors with every failure it finds, keyed by field, and
 * the view model reads the fields and getters to build the request.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.content.Context
import android.text.format.DateFormat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.util.ValidationUtils
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.datetime.LocalDateValue
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumMap

class ReportCellMeetingRegisterAddMemberModel(
    private val context: Context,
    val memberStatus: ReportCellMeetingRegisterMemberStatus?
) {

    enum class FieldType { NAME, EMAIL, CELLPHONE, BIRTHDAY }

    /**
     * Maps each failing field to a string resource id; validate replaces the whole map on every
     * call, and the map is empty when all fields pass.
     */
    private val _errors = MutableLiveData<EnumMap<FieldType, Int>>()
    val errors: LiveData<EnumMap<FieldType, Int>>
        get() = _errors

    /**
     * Picked date in epoch milliseconds, null until one is chosen; while it is null, birthdayText
     * is empty.
     */
    val birthday = MutableLiveData<Long?>(null)
    val birthdayText = birthday.map { formatBirthday(it) }

    val name: ObservableField<String?> = ObservableField("")
    val email: ObservableField<String?> = ObservableField("")
    val cellphone: ObservableField<String?> = ObservableField("")

    private var isForeignPhone: Boolean = false
    fun isForeignPhone(): Boolean {
        return isForeignPhone
    }

    private var countryCode: String = ""
    private var isCountryCodeAccepted: Boolean = false
    /**
     * True only when the number is marked foreign and setCountryCodeAccepted(true) was called; a
     * domestic number always gives false.
     */
    fun isForeignPhoneAccepted(): Boolean {
        return if (isForeignPhone()) {
            return isCountryCodeAccepted
        } else {
            false
        }
    }

    private var photo: String? = null
    fun getPhoto(): String? {
        return photo
    }

    fun validate(): Boolean {
        val errors = EnumMap<FieldType, Int>(FieldType::class.java)

        val name = name.get() ?: ""
        val birthdayText = birthdayText.value ?: ""
        val email = email.get() ?: ""
        val cellphone = cellphone.get() ?: ""

        // A null birthday becomes 0, but the date check below runs only when birthdayText is
        // non-blank, and that text is empty while birthday is null.
        val birthdayMillis: Long = birthday.value ?: 0
        // Drops the milliseconds and reads the date in UTC, e.g. 86_400_000 ms becomes
        // 1970-01-02T00:00.
        val birthdayDate = LocalDateValue(
            LocalDateTime.ofEpochSecond(
                birthdayMillis / 1000, 0, ZoneOffset.UTC
            )
        )
        val today = LocalDateValue()

        if (name.isBlank()) {
            errors[FieldType.NAME] = StringResources.live_detail_accept_jesus_msg_mandatory_field
        } else if (!ValidationUtils.isValidName(name)) {
            errors[FieldType.NAME] = StringResources.live_detail_accept_jesus_msg_name_invalid
        }

        // Birthday is optional, but a chosen date of today or later is rejected.
        if (birthdayText.isNotBlank() && !birthdayDate.isBefore(today)) {
            errors[FieldType.BIRTHDAY] = StringResources.live_detail_accept_jesus_msg_birthday_not_a_past_date
        }

        if (email.isNotBlank() && !ValidationUtils.isValidEmail(email)) {
            errors[FieldType.EMAIL] = StringResources.report_cell_meeting_register_add_member_email_invalid
        }

        // A cellphone no longer than the country code, e.g. "+55" with code "+55", passes as if
        // empty; a longer number not marked foreign gets the cellphone error.
        if (cellphone.isNotBlank() && cellphone.length > countryCode.length && !isForeignPhone()) {
            errors[FieldType.CELLPHONE] = StringResources.report_cell_meeting_register_add_member_cellphone_invalid
        }

        _errors.value = errors

        return errors.isEmpty()
    }

    fun setCellphone(value: String, isForeignPhone: Boolean, selectedCountryCode: String) {
        this.cellphone.set(value)
        this.countryCode = selectedCountryCode
        this.isForeignPhone = isForeignPhone
    }

    fun setCountryCodeAccepted(accepted: Boolean) {
        isCountryCodeAccepted = accepted
    }

    fun setPhoto(value: String) {
        // Stored as a JPEG data URI, so value is taken as bare Base64 text.
        this.photo = "data:image/jpeg;base64,${value}"
    }

    /**
     * The Sao Paulo step keeps the same instant, so the shown day is the UTC date, the same date
     * validate and the view model use; 86_400_000 ms shows 2 Jan 1970 in any device zone.
     */
    private fun formatBirthday(birthday: Long?): String {
        return if (birthday != null) {
            // Read the picked instant in Sao Paulo time, take its UTC date and use local midnight of that date
            val date = Date.from(
                Instant.ofEpochMilli(birthday)
                    .atZone(ZoneId.of("America/Sao_Paulo"))
                    .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )

            // Uses the device locale's short date pattern.
            DateFormat.getDateFormat(context).format(date)
        } else {
            ""
        }
    }
}
