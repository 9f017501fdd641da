/*
 * A photo record whose membershipId and photo default to null when omitted.
 */
package app.cell.model

data class CellMembershipPhoto(
    val name: String,
    val resourceUri: String,
    val type: String,
    val membershipId: String? = null,
    val photo: String? = null
)
