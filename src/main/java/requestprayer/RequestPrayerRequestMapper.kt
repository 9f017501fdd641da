/*
 * Copies a domain prayer request into the network request body field by field with no conversion.
 * A field added to either type is dropped unless it is copied here.
 */
package requestprayer

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import prayer.model.RequestPrayer

class RequestPrayerRequestMapper : Mapper<RequestPrayer, RequestPrayerRequest> {
    override fun map(input: RequestPrayer) = RequestPrayerRequest(
        name = input.name,
        email = input.email,
        cellphone = input.cellphone,
        description = input.description,
        requestType = input.requestType,
        hasWhatsapp = input.hasWhatsapp,
        isAnonymous = input.isAnonymous,
        wellelix = input.wellelix
    )
}
