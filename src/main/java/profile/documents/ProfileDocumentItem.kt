/*
 * Decides how the CPF and RG picture steps appear in the profile summary for a member who may have
 * an identification document instead of a CPF. visibility is always false for both items. Both
 * switch to the identification document only when the member has neither a previous CPF nor a
 * previous document.
 */
package profile.documents

import br.com.velrerix.domain.model.member_profile.MemberProfile

/**
 * How a document step shows in the profile summary: left out (visibility true), or with another
 * number and title key. A member without CPF but with an identification document shows that
 * document instead (hasPreviousDocument is true only when the member has neither).
 */
interface ProfileDocumentItem {
    val visibility: Boolean?
    val documentNumber: String?
    val titleKey: String?
}

/**
 * True only when both flags are false. For example, hasPreviousCpf false with hasPreviousDocument
 * true gives false, so both items keep null numbers and titles.
 */
private fun hasInternationalDocument(hasPreviousCpf: Boolean, hasPreviousDocument: Boolean) =
    !hasPreviousCpf && !hasPreviousDocument

/** The CPF step: the identification document, under its title, for a member who has it instead. */
class CpfProfileDocumentItem(hasPreviousCpf: Boolean, profile: MemberProfile, hasPreviousDocument: Boolean) : ProfileDocumentItem {
    /**
     * Computed once at construction, so the item does not follow later changes to the profile.
     */
    private val international = hasInternationalDocument(hasPreviousCpf, hasPreviousDocument)
    override val visibility: Boolean? = false
    override val documentNumber: String? = if (international) profile.identification_document else null
    override val titleKey: String? = if (international) "profile_item_international_document_title" else null
}

/** The RG picture step: the identification document's title for a member who has it instead. */
class RgProfileDocumentItem(hasPreviousCpf: Boolean, profile: MemberProfile, hasPreviousDocument: Boolean) : ProfileDocumentItem {
    private val international = hasInternationalDocument(hasPreviousCpf, hasPreviousDocument)
    override val visibility: Boolean? = false
    override val documentNumber: String? = null
    /**
     * Unlike the CPF item, the title is set only when the document itself is present, and the RG
     * item never shows a number.
     */
    override val titleKey: String? = if (international && profile.identification_document != null) "profile_item_international_document_title" else null
}
