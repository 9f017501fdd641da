/*
 * A radio entry with an id and a nullable title, image and url.
 */
package home.radio

data class HomeRadio(
    val id: Int,
    val title: String?,
    val image: String?,
    val url: String?
)
