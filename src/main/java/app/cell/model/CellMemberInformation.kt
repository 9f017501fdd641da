package app.cell.model

/**
 * A cell member as the cell lists show it: name, photo and the member's resource URI.
 */
data class CellMemberInformation(
    val fullName: String,
    val id: Long,
    val photo: String?,
    val resourceUri: String
)
