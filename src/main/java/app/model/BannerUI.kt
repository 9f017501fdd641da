/*
 * Holds one banner's name, image, video flag and an optional url.
 */
package app.model

data class BannerUI(val name: String, val image: String, val isVideo: Boolean, val url: String?)
