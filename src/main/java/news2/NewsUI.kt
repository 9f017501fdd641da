/*
 * Immutable display data for one news item; nullable fields may be absent.
 */
package news2

data class NewsUI(
    val id: Long,
    val title: String,
    val contentUrl: String?,
    val image: String?,
    val ixraDor: List<String>?,
    val exclusiveContent: Boolean,
) {
    companion object
}
