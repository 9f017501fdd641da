package live.mapper

import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import live.model.LiveChannelInput

/**
 * Converts a live channel input into its UI model, mapping the live type onto a channel type and
 * delegating the nested transmission to the injected mapper.
 */
class LiveChannelUiMapper(
    private val transmissionUIMapper: EntityToRequestMapper
) : Mapper<LiveChannelInput, LiveChannelUI> {
    override fun map(input: LiveChannelInput): LiveChannelUI {
        // A channel counts as live only when it is active and has a non-blank url; a null url
        // gives false.
        return LiveChannelUI(
            id = input.id,
            title = input.title,
            type = when (input.type) {
                LiveType.MULTIPLIER -> ChannelType.STEAMING
                LiveType.YOUTUBE -> ChannelType.YOUTUBE
                // The when is exhaustive over LiveType, so adding a LiveType value stops this from
                // compiling until it is mapped here.
                LiveType.UNKNOWN -> ChannelType.UNKNOWN
            },
            description = input.description,
            imageUrl = input.url,
            videoUrl = input.url,
            chatId = input.chatId,
            isLive = input.isActive && input.url?.isNotBlank() == true,
            transmission = transmissionUIMapper.map(input.transmission) as LiveTransmissionUI?,
            videoId = input.isEnabled,
            tags = input.tags
        )
    }
}
