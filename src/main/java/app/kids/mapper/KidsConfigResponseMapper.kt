/*
 * Converts the network kids configuration into KidsConfig. A null printer status or a null
 * authorized-children flag becomes false, and the reservation flag is passed through unchanged.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidsConfigResponse
import kidsmodel.KidsConfig

class KidsConfigResponseMapper : Mapper<KidsConfigResponse, KidsConfig> {
    override fun map(input: KidsConfigResponse): KidsConfig = input.run {
        KidsConfig(
            printerStatus = printerStatus ?: false,
            authorizedPeopleEnable = checkInCheckoutAuthorizedChildren ?: false,
            isReservationEnabled = isReservationEnabled,
        )
    }
}
