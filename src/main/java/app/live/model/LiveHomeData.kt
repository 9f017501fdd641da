package app.live.model

import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import c9.PagedList

/**
 * The live home: the church's channels and the first page of its transmissions (LiveHomeMapper).
 */
data class LiveHomeData(
    val channels: List<LiveChannel>,
    val transmissions: PagedList<LiveTransmissionResponse>,
)
