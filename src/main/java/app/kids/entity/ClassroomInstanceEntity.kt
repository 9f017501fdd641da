package app.kids.entity

/**
 * One session of a classroom: its resource uri and when it takes place.
 */
data class ClassroomInstanceEntity(
    val resourceUri: String,
    val datetime: String,
)
