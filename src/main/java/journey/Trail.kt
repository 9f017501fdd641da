/*
 * Describes a trail by id, name, order flag and URI; only image may be null.
 */
package journey

data class Trail(
    val id: Long,
    val name: String,
    val inOrder: Boolean,
    val resourceUri: String,
    val image: String?
)
