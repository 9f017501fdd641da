/*
 * Builds a LiveChannel from a channel response, filling defaults for missing data and delegating
 * the ongoing transmission to an injected mapper.
 */
package app.live.mapper

import app.live.model.LiveChannel
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.util.Locale

internal class LiveChannelMapper(
    private val transmissionMapper: EntityToRequestMapper<LiveTransmissionResponse, LiveTransmissionResponse>,
) : Mapper<LiveChannelResponse, LiveChannel> {
    override fun map(input: LiveChannelResponse): LiveChannel {
        return LiveChannel(
            id = input.id,
            name = input.name.orEmpty(),
            type = if (input.channelType.isNullOrBlank()) {
                LiveType.UNKNOWN
            } else {
                LiveType.valueOf(input.channelType!!.uppercase(Locale.getDefault()))
            },
            description = input.description.orEmpty(),
            image = input.image,
            streamUrl = input.streamUrl,
            isLive = input.isLive ?: false,
            ongoingTransmission = transmissionMapper.map(input.ongoingTransmission),
            resourceUri = input.resourceUri,
            canShare = input.canShare ?: false,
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
