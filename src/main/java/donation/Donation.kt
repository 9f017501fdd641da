/*
 * Pairs a donation id with optional Billet, Pix and ThreeDSecure data, any of which may be null.
 */
package donation

import app.payment.model.Billet
import app.payment.model.Pix
import app.payment.model.ThreeDSecure

data class Donation(
    val id: Long,
    val billet: Billet?,
    val pix: Pix?,
    val threeDSecure: ThreeDSecure?,
)
