/*
 * Produces display data for the QR code screen: a label with today's weekday and date, and a
 * square bitmap encoding a given code. No state is kept between calls.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import analytics.DateFormatter
import app.qr.QrCodeBuilder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class QrCodeViewModel : ViewModel() {

    fun getTodayLabel(): String {
        val today = LocalDate.now()
        // Only the first character is title-cased, using the device's default locale, and only
        // when it is lowercase. The rest of the weekday text stays as returned.
        val weekday = DateFormatter.getDayOfWeek(today).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val dateString = today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        return "$weekday, $dateString"
    }

    fun generateQrCode(code: String): ImageBitmap = QrCodeBuilder.of(code)
        .withSize(750, 750)
        .toBitmap()
        .asImageBitmap()
}
