package app.live.model

import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/**
 * A church live channel as LiveChannelMapper builds it; its ongoing transmission is kept as the
 * service sends it (LiveTransmissionUiMapper maps the response, as on the live detail).
 */
data class LiveChannel(
    val id: Long,
    val name: String,
    val type: LiveType,
    val description: String,
    val image: String?,
    val streamUrl: String?,
    val isLive: Boolean,
    val ongoingTransmission: LiveTransmissionResponse?,
    val resourceUri: String,
    val canShare: Boolean,
    val ixraDor: List<SmallGroup>?,
)
