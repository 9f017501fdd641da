/*
 * Builds the 3-D Secure entity only when all three keys arrive. A null response, or any missing
 * key such as a null clientSecret, gives null.
 */
package payment3

import app.mapper2.EntityToRequestMapper
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse

/**
 * The 3-D Secure challenge a card payment answers with (keys for the card network's SDK); none
 * when the payment needs no challenge.
 */
class ThreeDSecureMapper : EntityToRequestMapper<ThreeDSecureResponse, ThreeDSecure> {
    override fun map(input: ThreeDSecureResponse?): ThreeDSecure? {
        val publishableKey = input?.publishableKey ?: return null
        val accountId = input.accountId ?: return null
        val clientSecret = input.clientSecret ?: return null
        // Reached only when all three values are non-null, so the smart casts let them pass as
        // non-null.
        return ThreeDSecure(publishableKey, accountId, clientSecret)
    }
}
