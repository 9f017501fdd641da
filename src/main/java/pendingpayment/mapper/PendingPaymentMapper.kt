/*
 * Converts a pending payment network response into the PendingPayment model, keeping only its app
 * status.
 */
package pendingpayment.mapper

import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import app.mapper2.Mapper
import payment2.PendingPayment

class PendingPaymentMapper : Mapper<PendingPaymentResponse, PendingPayment> {
    override fun map(input: PendingPaymentResponse): PendingPayment {
        return toPendingPaymentStatus(input)
    }

    fun toPendingPaymentStatus(input: PendingPaymentResponse): PendingPayment {
        // The raw appStatus becomes an enum through PendingPaymentAppStatusEnum.fromValue. map and
        // this method give the same result.
        return PendingPayment(appStatus = PendingPaymentAppStatusEnum.fromValue(input.appStatus))
    }
}
