package checkin

import app.kids.entity.CheckInResult
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI

/**
 * A created check-in ([data], whose code the QR code screen shows) with the cards of its kids.
 */
data class CheckInData(
    val data: CheckInResult,
    val kids: List<KidCardUI>,
)
