/*
 * Holds one banner's id, image string and an optional home action.
 */
package banner.model

import app.home.action.HomeAction

data class Banner(
    val id: Long,
    val image: String,
    val action: HomeAction?,
)
