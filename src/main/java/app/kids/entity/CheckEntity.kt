package app.kids.entity

/**
 * One kid to check in: the classroom's and the kid's resource URIs.
 */
data class CheckEntity(
    val resourceUri: String,
    val childResourceUri: String,
)
