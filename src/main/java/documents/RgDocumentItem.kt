/*
 * Marks the RG step of the profile's document list as shown or hidden from the two flags given at
 * construction.
 */
package documents

import profile.documents.ProfileDocumentItem

/** The RG number step, left out for a member whose document is an international one instead of CPF. */
class RgDocumentItem(hasPreviousCpf: Boolean, hasPreviousDocument: Boolean) : ProfileDocumentItem {
    /**
     * true only when both flags are false; either earlier CPF or earlier document hides the step.
     * Number and title are always null here.
     */
    override val visibility: Boolean? = !hasPreviousCpf && !hasPreviousDocument
    override val documentNumber: String? = null
    override val titleKey: String? = null
}
