package donation

import app.mapper2.Mapper
import app.payment.model.Billet
import app.payment.model.Pix
import br.com.velrerix.data.network.model.donation.DonationResponse

/**
 * The backend's answer to a donation: a bank slip's digits, a Pix key and QR code, or neither
 * (a card payment). No 3-D Secure data comes back here, so threeDSecure stays null.
 */
class DonationResponseMapper : Mapper<DonationResponse, Donation> {
    override fun map(input: DonationResponse) = Donation(
        id = input.id,
        billet = input.digits?.let { Billet(it, input.digitsRaw ?: it) },
        pix = input.pixKey?.let { Pix(it, input.pixQrCode ?: it) },
        threeDSecure = null,
    )
}
