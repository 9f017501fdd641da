/*
 * Builds a LiveTransmission from its response, parsing the ISO start and end strings into dates
 * and defaulting the missing flags.
 */
package app.live.mapper

import analytics.DateFormatter
import app.live.model.LiveTransmission
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup

internal class LiveTransmissionMapper : Mapper<LiveTransmissionResponse, LiveTransmission> {
    override fun map(input: LiveTransmissionResponse): LiveTransmission {
        return LiveTransmission(
            id = input.id,
            name = input.name,
            description = input.description.orEmpty(),
            start = DateFormatter.getDateFromDateIso(input.start),
            end = DateFormatter.getDateFromDateIso(input.end),
            isLive = input.isLive ?: false,
            urlLive = input.urlLive,
            hideAcceptJesusButton = input.hideAcceptJesusButton ?: false,
            hideDonationButton = input.hideDonationButton ?: false,
            hidePrayerRequestButton = input.hidePrayerRequestButton ?: false,
            ixraDor = input.ixraDorNames?.map { name ->
                SmallGroup(
                    null,
                    name,
                    null,
                    null
                )
            }
        )
    }
}
