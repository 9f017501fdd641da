/*
 * Converts the network check-live response into its mapped model by carrying over only the hasLive
 * flag, with nothing defaulted or transformed.
 */
package app.live.mapper

import app.live.model.CheckLiveEventResponseMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse

internal class CheckLiveEventMapper : Mapper<CheckLiveEventResponse, CheckLiveEventResponseMapper> {
    override fun map(input: CheckLiveEventResponse): CheckLiveEventResponseMapper {
        return CheckLiveEventResponseMapper(input.hasLive)
    }
}
