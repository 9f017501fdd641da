package br.com.velrerix.domain.model.download

import java.io.Serializable

/**
 * appImage is private so callers go through getAppImage and get its fallback.
 */
data class DownloadFolder(val created_at: String, val depth: Int, val id: Int, val image: String, private val appImage: String, val numchild: Int, val path: String, val resource_uri: String, val title: String, val total_items: Int, val updated_at: String) : Serializable {

    // Falls back to the regular image when no app image is set
    fun getAppImage(): String {
        if (appImage.isNotEmpty()) return appImage
        // May still be empty if image is empty too.
        return image
    }
}
