/*
 * A WelleLix summary for search results, with the address as one string and an active flag.
 */
package wellelix

data class WelleLixSearch(
    val id: Long,
    val name: String,
    val address: String,
    val isActive: Boolean,
    val resourceURI: String,
)
