/*
 * Turns a payment's method and status into yes/no checks for Pix, boleto, awaiting payment and
 * confirmed. Confirmation uses the status's isApproved result, except that FREE is always
 * confirmed and UNKNOWN never is. Sharing and QR code availability both depend only on
 * confirmation.
 */
package payment2

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus

public data class Payment(val method: PaymentMethod, val status: PaymentStatus) {

    public fun isPix(): Boolean {
        return when (method) {
            PaymentMethod.PIX -> true
            else -> false
        }
    }

    public fun isBoleto(): Boolean {
        return when (method) {
            PaymentMethod.BOLETO, PaymentMethod.BILLET -> true
            else -> false
        }
    }

    public fun isNotExpired(): Boolean {
        return status != PaymentStatus.EXPIRED
    }

    public fun isAwaitingPayment(): Boolean {
        return when (method) {
            // Any other method returns false here, even when its status is not approved.
            PaymentMethod.PIX, PaymentMethod.BOLETO, PaymentMethod.BILLET -> !status.isApproved()
            else -> false
        }
    }

    public fun isConfirmed(): Boolean {
        return when (method) {
            PaymentMethod.UNKNOWN -> false
            PaymentMethod.FREE -> true
            else -> status.isApproved()
        }
    }

    /** A confirmed payment has its ticket to share. */
    public fun isShareable(): Boolean = isConfirmed()

    /** The tickets' QR codes exist once the payment is confirmed. */
    public fun isQrCodeAvailable(): Boolean = isConfirmed()
}
