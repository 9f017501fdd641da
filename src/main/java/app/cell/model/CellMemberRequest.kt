package app.cell.model

/**
 * A new person to add to a cell, as AddNewMemberToCellUseCase fills it.
 */
data class CellMemberRequest(
    val name: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val leader: Boolean,
    val welleLixId: String,
    val photo: CellMembershipPhoto?,
    val hasWhatsApp: Boolean? = null,
    val acceptedJesus: Boolean? = null,
    val membershipUri: String? = null
)
