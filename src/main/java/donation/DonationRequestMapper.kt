/*
 * Turns a DonationPayment into the backend's DonationRequest, mapping the payment part with the
 * injected mapper.
 */
package donation

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import payment2.PaymentData

/**
 * A donation as the backend takes it: the donation type's resource uri and the payment data.
 */
class DonationRequestMapper(
    private val paymentDataMapper: Mapper<PaymentData, PaymentDataRequest>,
) : Mapper<DonationPayment, DonationRequest> {
    /**
     * input.type goes through as it is; only paymentData is transformed.
     */
    override fun map(input: DonationPayment) =
        DonationRequest(input.type, paymentDataMapper.map(input.paymentData))
}
