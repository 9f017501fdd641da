/*
 * Turns the backend's donation answer into a Donation, filling in billet or Pix only when their
 * key field is present and mapping the 3-D Secure part through the injected mapper.
 */
package donation

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import app.payment.model.Billet
import app.payment.model.Pix
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse

/**
 * The backend's answer to a donation: a bank slip's digits, a Pix key and QR code, or neither
 * (a card payment), and the card's 3-D Secure challenge when the payment asks for one.
 */
class DonationResponseMapper(
    private val threeDSecureMapper: EntityToRequestMapper<ThreeDSecureResponse, ThreeDSecure>,
) : Mapper<DonationResponse, Donation> {
    override fun map(input: DonationResponse) = Donation(
        id = input.id,
        billet = input.digits?.let { Billet(it, input.digitsRaw ?: it) },
        pix = input.pixKey?.let { Pix(it, input.pixQrCode ?: it) },
        threeDSecure = threeDSecureMapper.map(input.threeDSecure),
    )
}
