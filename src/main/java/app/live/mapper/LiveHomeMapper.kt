/*
 * Assembles the live home screen data from its response by passing the channel list and the paged
 * transmissions each to their own injected mapper.
 */
package app.live.mapper

import app.live.model.LiveChannel
import app.live.model.LiveHomeData
import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import pagination.PagedListMapper

internal class LiveHomeMapper(
    private val channelsMapper: CellMemberListMapper<LiveChannelResponse, LiveChannel>,
    private val transmissionsMapper: PagedListMapper<LiveTransmissionResponse, LiveTransmissionResponse>,
) : Mapper<LiveHomeResponse, LiveHomeData> {
    override fun map(input: LiveHomeResponse): LiveHomeData {
        // Both mappers run in the order listed, and neither is given any defaults here, so how
        // null lists are handled is left to them.
        return LiveHomeData(
            channels = channelsMapper.map(input.channels),
            transmissions = transmissionsMapper.map(input.transmissions)
        )
    }
}
