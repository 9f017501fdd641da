/*
 * Describes a member document by id, resource URI, name and type, and its file may be null.
 */
package profile

data class ProfileMemberDocument(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val documentType: String,
    val file: String?,
)
