/*
 * Builds the UI model for one live channel. It translates the channel type, decides whether the
 * channel is really live, and hands the ongoing transmission to the injected mapper.
 */
package live.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import app.live.model.LiveChannel as LiveChannelInput

class LiveChannelUiMapper(
    private val transmissionUIMapper: EntityToRequestMapper<LiveTransmissionResponse, LiveTransmissionUI>
) : Mapper<LiveChannelInput, LiveChannelUI> {
    override fun map(input: LiveChannelInput): LiveChannelUI {
        return LiveChannelUI(
            id = input.id,
            title = input.name,
            type = when (input.type) {
                // MULTIPLIER maps to the STEAMING channel type, and the other two types keep their
                // names.
                LiveType.MULTIPLIER -> ChannelType.STEAMING
                LiveType.YOUTUBE -> ChannelType.YOUTUBE
                LiveType.UNKNOWN -> ChannelType.UNKNOWN
            },
            description = input.description,
            image = input.image,
            url = input.streamUrl,
            shareUrl = input.resourceUri,
            isLive = input.isLive && input.streamUrl?.isNotBlank() == true,
            transmission = transmissionUIMapper.map(input.ongoingTransmission),
            shareEnabled = input.canShare,
            ixraDor = input.ixraDor
        )
    }
}
