package br.com.velrerix.presentation.live.detail.askforprayer

import androidx.databinding.ObservableField
import androidx.lifecycle.i0_2
import br.com.velrerix.R
import java.util.EnumMap

class LiveDetailAskForPrayerModel {
    /**
     * The index is sent as the request type, so reordering or renumbering entries changes what the
     * server receives.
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

    val errors = i0_2<Map<FieldType, Int>>()

    val name = ObservableField("")
    val email = ObservableField("")
    val cellphone = ObservableField("")
    val description = ObservableField("")

    val anonymous = i0_2(false)
    val shareContact = i0_2(false)

    val categories = i0_2<Collection<String>>()

    val category = ObservableField<String>()

    val nameRequired = i0_2(true)
    val emailRequired = i0_2(true)
    val cellphoneRequired = i0_2(true)

    init {
        // The dropdown lists display names, which sendAskForPrayer later maps back to an index, so
        // names must stay unique.
        categories.n(Category.values().map { it.categoryName })
    }

    // Contact data is withheld for anonymous requests
    fun getNameValue(): String? = if (anonymous.f() == true) null else name.get()
    fun getEmailValue(): String? = if (anonymous.f() == true) null else email.get()
    fun getCellphoneValue(): String? = if (anonymous.f() == true) null else cellphone.get()
    /**
     * Anonymous requests report false rather than null, so the flag is always defined when
     * anonymous is set.
     */
    fun getShareContactValue(): Boolean? = if (anonymous.f() == true) false else shareContact.f()

    fun isAnonymous(): Boolean = anonymous.f() == true

    fun validate(): Boolean {
        val facts = EnumMap<FieldType, Int>(FieldType::class.java)

        // Contact fields are only checked when the request is not anonymous
        if (anonymous.f() == false) {
            if (nameRequired.f() == true && name.get().isNullOrBlank()) {
                facts[FieldType.NAME] = R.string.live_detail_ask_for_prayer_msg_name_required
            }

            if (emailRequired.f() == true && email.get().isNullOrBlank()) {
                facts[FieldType.EMAIL] = R.string.live_detail_ask_for_prayer_msg_email_required
            }

            if (cellphoneRequired.f() == true && cellphone.get().isNullOrBlank()) {
                facts[FieldType.CELLPHONE] = R.string.live_detail_ask_for_prayer_msg_cellphone_required
            }
        }

        if (description.get().isNullOrBlank()) {
            facts[FieldType.DESCRIPTION] = R.string.live_detail_ask_for_prayer_msg_description_required
        }

        if (category.get().isNullOrBlank()) {
            facts[FieldType.CATEGORY] = R.string.live_detail_ask_for_prayer_msg_category_required
        }

        // Posts a fresh map each time; an empty map means the form has no errors and clears any
        // shown messages.
        errors.n(facts)

        return facts.isEmpty()
    }

    fun clear() {
        name.set("")
        email.set("")
        cellphone.set("")
        description.set("")
        // Blank rather than null, so validate still reports the category as missing after a reset.
        category.set("")

        shareContact.q(false)
        anonymous.q(false)

        clearErrors()
    }

    fun clearErrors() {
        // Posting an empty map clears field errors without touching the entered values.
        errors.n(EnumMap<FieldType, Int>(FieldType::class.java))
    }
}
