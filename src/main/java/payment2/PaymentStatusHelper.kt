/*
 * Treats PROCESSED, PAID and FREE statuses as approved and every other status as not.
 */
package payment2

import br.com.velrerix.domain.model.paymentnew.PaymentStatus

public fun PaymentStatus.isApproved(): Boolean {
    return when (this) {
        PaymentStatus.PROCESSED, PaymentStatus.PAID, PaymentStatus.FREE -> true
        else -> false
    }
}
