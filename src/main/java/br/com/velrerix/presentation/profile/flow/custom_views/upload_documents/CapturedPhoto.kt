/*
 * Pairs a captured photo's path with a PNG file name stamped, at construction, with the date and
 * time to the second.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CapturedPhoto(val photoPath: String) {
    val fileName = "IMG_${currentTimestamp()}.png"

    private fun currentTimestamp(): String {
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT)
        return formatter.format(Date())
    }
}
