package app.kids.entity

/**
 * One kid to check out: the classroom's and the kid's resource URIs.
 */
data class CheckRequestEntity(
    val classResourceUri: String,
    val childResourceUri: String,
)
