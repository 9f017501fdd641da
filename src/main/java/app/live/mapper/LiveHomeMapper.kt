package app.live.mapper

import app.country.mapper.CountryResponseMapper
import app.live.model.LiveHomeData
import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveHomeResponse

/**
 * Combines the channel and transmission lists, each converted by its own injected mapper.
 */
internal class LiveHomeMapper(
    private val channelsMapper: CellMemberListMapper,
    private val transmissionsMapper: CountryResponseMapper,
) : Mapper<LiveHomeResponse, LiveHomeData> {
    override fun map(input: LiveHomeResponse): LiveHomeData {
        return LiveHomeData(
            channels = channelsMapper.map(input.channels),
            transmissions = transmissionsMapper.map(input.transmissions)
        )
    }
}
