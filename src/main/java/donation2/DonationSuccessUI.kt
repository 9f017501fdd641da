/*
 * Holds a donation success result; the barcode fields default to empty strings, while threeDSecure
 * and paymentData default to null.
 */
package donation2

import app.payment.model.ThreeDSecure
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import payment2.PaymentData

data class DonationSuccessUI(
    val id: Long,
    val isBillet: Boolean,
    val isPix: Boolean,
    val barcodeFormatted: String? = "",
    val barcodeRaw: String? = "",
    val threeDSecure: ThreeDSecure? = null,
    val paymentData: PaymentData? = null,
    val donationSuccessUIComponents: DonationSuccessUIComponents,
)
