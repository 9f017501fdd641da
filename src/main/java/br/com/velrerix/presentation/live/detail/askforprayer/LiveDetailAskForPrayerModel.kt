/*
 * Holds the ask-for-prayer form's state: text fields bound in both directions, the anonymous and
 * shareContact flags, and the category names posted from Category when the model is built.
 * validate() records a string resource id for each failing field in errors and returns true only
 * when no field failed. The value getters hide contact data while anonymous is true, so anonymous
 * must be set before validate() and before the values are read. clear() resets the fields and
 * flags, then posts an empty error map.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.R
import java.util.EnumMap

class LiveDetailAskForPrayerModel {
    /**
     * categoryName is shown in the list and matched against the selected category text; index is
     * the number sent as the request type.
     */
    enum class Category(
        val categoryName: String,
        val index: Int
    ) {
        AREA_ESPIRITUAL("Área Espiritual", 0),
        CASAMENTO("Casamento", 1),
        FAMILIA("Família", 2),
        SAUDE("Saúde", 3),
        TRABALHO("Trabalho", 4),
        VIDA_FINANCEIRA("Vida Financeira", 5),
        VIDA_MINISTERIAL("Vida Ministerial", 6),
        OUTROS("Outros", 7)
    }

    enum class FieldType {
        NAME,
        EMAIL,
        CELLPHONE,
        DESCRIPTION,
        CATEGORY
    }

    /**
     * Maps each failing field to a string resource id for its message; an empty map means the form
     * passed.
     */
    val errors = MutableLiveData<Map<FieldType, Int>>()

    val name = ObservableField("")
    val email = ObservableField("")
    val cellphone = ObservableField("")
    val description = ObservableField("")

    val anonymous = MutableLiveData(false)
    val shareContact = MutableLiveData(false)

    val categories = MutableLiveData<List<String>>()

    /**
     * Holds the chosen category's display name. It starts null and clear() sets it to empty, and
     * both fail validation.
     */
    val category = ObservableField<String>()

    val nameRequired = MutableLiveData(true)
    val emailRequired = MutableLiveData(true)
    val cellphoneRequired = MutableLiveData(true)

    init {
        categories.postValue(Category.values().map { it.categoryName })
    }

    // Contact data is withheld for anonymous requests
    fun getNameValue(): String? = if (anonymous.getValue() == true) null else name.get()
    fun getEmailValue(): String? = if (anonymous.getValue() == true) null else email.get()
    fun getCellphoneValue(): String? = if (anonymous.getValue() == true) null else cellphone.get()
    /**
     * Anonymous gives false rather than null, so the contact is never shared for an anonymous
     * request.
     */
    fun getShareContactValue(): Boolean? = if (anonymous.getValue() == true) false else shareContact.getValue()

    fun isAnonymous(): Boolean = anonymous.getValue() == true

    fun validate(): Boolean {
        val facts = EnumMap<FieldType, Int>(FieldType::class.java)

        // Contact fields are only checked when the request is not anonymous
        if (anonymous.getValue() == false) {
            // For example, with anonymous false, nameRequired true and name "  ", NAME maps to the
            // name-required message.
            if (nameRequired.getValue() == true && name.get().isNullOrBlank()) {
                facts[FieldType.NAME] = R.string.live_detail_ask_for_prayer_msg_name_required
            }

            if (emailRequired.getValue() == true && email.get().isNullOrBlank()) {
                facts[FieldType.EMAIL] = R.string.live_detail_ask_for_prayer_msg_email_required
            }

            if (cellphoneRequired.getValue() == true && cellphone.get().isNullOrBlank()) {
                facts[FieldType.CELLPHONE] = R.string.live_detail_ask_for_prayer_msg_cellphone_required
            }
        }

        if (description.get().isNullOrBlank()) {
            facts[FieldType.DESCRIPTION] = R.string.live_detail_ask_for_prayer_msg_description_required
        }

        if (category.get().isNullOrBlank()) {
            facts[FieldType.CATEGORY] = R.string.live_detail_ask_for_prayer_msg_category_required
        }

        // postValue reaches observers later on the main thread, while the return value below is
        // available at once.
        errors.postValue(facts)

        return facts.isEmpty()
    }

    fun clear() {
        name.set("")
        email.set("")
        cellphone.set("")
        description.set("")
        category.set("")

        // setValue must run on the main thread, so clear() has to be called from there.
        shareContact.setValue(false)
        anonymous.setValue(false)

        clearErrors()
    }

    fun clearErrors() {
        errors.postValue(EnumMap<FieldType, Int>(FieldType::class.java))
    }
}
