package model

/**
 * A preach shown in the home's edify section (HomeResponseMapper builds it from the response).
 */
data class HomePreachModel(
    val id: Long,
    val title: String,
    val author: String,
    val image: String,
    val hasMedia: Boolean,
)
