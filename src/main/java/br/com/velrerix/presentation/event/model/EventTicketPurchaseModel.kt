/*
 * Holds the per-ticket state for an event ticket purchase form and fills its question fields with
 * person data. isAutoFillable and isManualFillRequired both check whether any field asks for user
 * data, whether the passed-in LiveData flag is true, and the purchaseForSelf mode. autoFill copies
 * the session person's data into matching fields. fillBuyerInfo copies the name, e-mail and CPF
 * stored by setBuyer, so setBuyer must run first or empty strings are written. Both fill methods
 * set the flag to false, which turns both checks off. The order position and total drive the item
 * label and its visibility.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import analytics.UserSession
import app.checkout.analytics.UseMyInformationEvent
import app.datetime.Record
import app.event.ticket.EventTicketType
import app.ui.helpers.isNotZero
import app.validation.ValidationResult
import br.com.velrerix.R
import java.util.Locale
import org.apache.commons.lang.time.DateFormatUtils
import org.apache.commons.lang.time.DateUtils

/**
 * A ticket of an event ticket type, with its own form fields. canFillUserDataLiveData is written
 * by both fill methods, so the caller sees the change. purchaseForSelf chooses between filling
 * from the session person and filling from the buyer.
 */
class EventTicketPurchaseModel(
    entity: EventTicketType,
    record: Record?,
    private val ticketIndex: Int,
    private val useMyInformation: UseMyInformationEvent,
    private val fields: List<EventTicketInfoFieldModel>?,
    private val canFillUserDataLiveData: MutableLiveData<Boolean>,
    private var purchaseForSelf: Boolean = true,
) :
    EventTicketTypeModel(entity, record) {
    /**
     * Both order values stay 0 until their setters run, and a total of 0 hides the order label.
     */
    private var orderPosition: Int = 0
    private var orderTotal: Int = 0
    /**
     * These stay empty until setBuyer runs, and fillBuyerInfo copies them as they are.
     */
    private var buyerName: String = ""
    private var buyerCpf: String = ""
    private var buyerEmail: String = ""

    fun isAutoFillable(): Boolean {
        // Origins are matched as lowercase enum names, so USER_NAME matches a question origin of
        // "user_name".
        val formFields = QuestionOrigin.values().map { it.name.lowercase(Locale.getDefault()) }

        // A null field list counts as having no user-data question.
        val isUserDataPresentInForm =
            fields?.any { formFields.contains(it.entity.question?.origin) } ?: false

        // This differs from isManualFillRequired only in the purchaseForSelf term, so at most one
        // of the two can be true at a time.
        return isUserDataPresentInForm && (canFillUserDataLiveData.value == true) && purchaseForSelf
    }

    fun isManualFillRequired(): Boolean {
        val formFields = QuestionOrigin.values().map { it.name.lowercase(Locale.getDefault()) }

        val isUserDataPresentInForm =
            fields?.any { formFields.contains(it.entity.question?.origin) } ?: false

        return isUserDataPresentInForm && (canFillUserDataLiveData.value == true) && !purchaseForSelf
    }

    fun getFields(): List<EventTicketInfoFieldModel>? {
        return fields
    }

    fun getFieldValue(fieldType: EventTicketInfoFieldEnumChoiceModel): String {
        // If no field has this type, the null value becomes the string "null", not an empty
        // string.
        return fields?.firstOrNull { it.fieldType == fieldType }?.fieldValue.toString()
    }

    fun getTicketIndex(): Int {
        return ticketIndex
    }

    /**
     * The string resource gets orderPosition and then orderTotal as its format arguments.
     */
    fun getItemOrderLabel(context: Context): String {
        return context.applicationContext.resources.getString(
            R.string.event_ticket_purchase_item_order,
            orderPosition,
            orderTotal,
        )
    }

    fun getVisibility(): Int {
        // For example, a total of 0 gives GONE and a total of 3 gives VISIBLE.
        return if (orderTotal.isNotZero()) View.VISIBLE else View.GONE
    }

    fun setOrderPosition(orderPosition: Int) {
        this.orderPosition = orderPosition
    }

    fun setOrderTotal(orderTotal: Int) {
        this.orderTotal = orderTotal
    }

    fun setBuyer(buyerCpf: String, buyerEmail: String, buyerName: String) {
        this.buyerName = buyerName
        this.buyerEmail = buyerEmail
        this.buyerCpf = buyerCpf
    }

    fun setPurchaseForSelf(purchaseForSelf: Boolean) {
        this.purchaseForSelf = purchaseForSelf
    }

    fun checkFieldLimits(fieldLimitModel: TicketSelectionContext): Boolean {
        // A null field list passes with nothing to check.
        val formFields = fields ?: return true;

        // A single result, built from the context's isAllowed check for this ticket with the
        // CPF-limit message, is given to every field's validate.
        val validationResult =
            ValidationResult(fieldLimitModel.isAllowed(this), R.string.payment_warn_cpf_limit_reached)

        // isAllowed has already run once even when the list is empty.
        if (formFields.isEmpty()) {
            return true
        }

        // Checking stops at the first field that fails, so the fields after it are not validated.
        formFields.forEach { formField ->
            if (!formField.validate(validationResult)) {
                return false
            }
        }
        return true
    }

    // Fills the form fields whose question origin matches the logged-in person's data.
    fun autoFill() {
        val username = UserSession.getInstance().getPerson()
        // The tracked index is 1-based, so ticket 0 is reported as 1. It is tracked even when no
        // person is logged in.
        useMyInformation.trackIndex(ticketIndex + 1)
        // With no person, no field changes, but the flag below is still cleared.
        if (username != null) {
            fields?.forEach { field ->
                when (field) {
                    is EventTicketTextFieldModel -> {
                        when (field.fieldType) {
                            EventTicketInfoFieldEnumChoiceModel.NAME -> {
                                if (field.entity.question?.origin == QuestionOrigin.USER_NAME.name.lowercase(Locale.getDefault())) {
                                    field.textFieldValue.set(username.fullName)
                                }
                            }

                            EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                                if (field.entity.question?.origin == QuestionOrigin.USER_EMAIL.name.lowercase(Locale.getDefault())) {
                                    field.textFieldValue.set(username.user?.email)
                                }
                            }

                            EventTicketInfoFieldEnumChoiceModel.CPF -> {
                                if (field.entity.question?.origin == QuestionOrigin.USER_CPF.name.lowercase(Locale.getDefault())) {
                                    field.textFieldValue.set(username.cpf)
                                }
                            }

                            // RG fields are left untouched.
                            EventTicketInfoFieldEnumChoiceModel.RG -> Unit
                            else -> {
                                // Address and church origins are plain strings that have no enum
                                // entry, and each is filled only if the person has that data.
                                if (field.entity.question?.origin == "user_address") {
                                    if (username.location != null) {
                                        field.textFieldValue.set(username.location?.fullAddress)
                                    }
                                } else if (field.entity.question?.origin == "user_church" && username.welleLix != null) {
                                    field.textFieldValue.set(username.welleLix?.name)
                                }
                            }
                        }
                    }

                    is EventTicketChoice -> {
                        if (field.entity.question?.origin == QuestionOrigin.USER_GENDER.name.lowercase(Locale.getDefault())) {
                            // A blank gender or "male" selects option 0, and any other value
                            // selects option 1.
                            if (username.gender.isNullOrBlank() || username.gender == "male") {
                                field.selectOption(0)
                            } else {
                                field.selectOption(1)
                            }
                        }
                    }

                    is EventDetailModel2 -> {
                        if (
                            field.entity.question?.origin == QuestionOrigin.USER_BIRTH_DATE.name.lowercase(Locale.getDefault()) &&
                            username.birthday != null
                        ) {
                            // Both a date-only and a date-time birthday are accepted.
                            // DateUtils.parseDate throws ParseException if neither pattern
                            // matches.
                            val date = DateUtils.parseDate(
                                username.birthday,
                                arrayOf("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"),
                            )
                            // For example, "1990-05-17" is shown as "17/05/1990".
                            field.text.set(
                                DateFormatUtils.format(
                                    date,
                                    "dd/MM/yyyy",
                                ),
                            )
                        }
                    }

                    is EventTicketInfoPhoneFieldModel -> {
                        if (field.entity.question?.origin == QuestionOrigin.USER_PHONE.name.lowercase(Locale.getDefault())) {
                            (username.mobilePhone ?: username.phone)?.let {
                                field.setPhone(it)
                            }
                        }
                    }
                }
            }
        }

        // After this, isAutoFillable and isManualFillRequired both return false until the flag is
        // set true again.
        canFillUserDataLiveData.value = false
    }

    // Fills the name, e-mail and CPF text fields with the buyer's data.
    fun fillBuyerInfo() {
        // Only text fields of name, e-mail or CPF type with a matching origin are filled, and the
        // session person is not read.
        fields?.forEach { field ->
            when (field) {
                is EventTicketTextFieldModel -> {
                    when (field.fieldType) {
                        EventTicketInfoFieldEnumChoiceModel.NAME -> {
                            if (field.entity.question?.origin == QuestionOrigin.USER_NAME.name.lowercase(Locale.getDefault())) {
                                field.textFieldValue.set(this.buyerName)
                            }
                        }

                        EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                            if (field.entity.question?.origin == QuestionOrigin.USER_EMAIL.name.lowercase(Locale.getDefault())) {
                                field.textFieldValue.set(this.buyerEmail)
                            }
                        }

                        EventTicketInfoFieldEnumChoiceModel.CPF -> {
                            if (field.entity.question?.origin == QuestionOrigin.USER_CPF.name.lowercase(Locale.getDefault())) {
                                field.textFieldValue.set(this.buyerCpf)
                            }
                        }

                        EventTicketInfoFieldEnumChoiceModel.RG -> Unit
                        else -> Unit
                    }
                }

                else -> Unit
            }
        }

        // This clears the flag, like autoFill, so neither fill check returns true afterwards.
        canFillUserDataLiveData.value = false
    }

    /**
     * autoFill checks no origin against USER_RG, but that origin still makes isAutoFillable and
     * isManualFillRequired count a field as user data.
     */
    enum class QuestionOrigin {
        USER_NAME,
        USER_EMAIL,
        USER_CPF,
        USER_RG,
        USER_GENDER,
        USER_BIRTH_DATE,
        USER_PHONE;
    }
}
