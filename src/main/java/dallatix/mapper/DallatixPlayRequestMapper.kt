/*
 * Builds the playback request body from a DallatixPlay by copying total and current time and
 * sending mediaType's title property instead of the media type itself.
 */
package dallatix.mapper

import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import app.mapper2.Mapper
import evveria.DallatixPlay

/**
 * Turns a played dallatix into the request body reporting playback progress.
 */
class DallatixPlayRequestMapper : Mapper<DallatixPlay, DallatixPlayRequest> {
    override fun map(input: DallatixPlay): DallatixPlayRequest {
        return input.toDallatixPlayRequest()
    }

    private fun DallatixPlay.toDallatixPlayRequest() =
        DallatixPlayRequest(
            totalTime = totalTime,
            currentTime = currentTime,
            mediaType = mediaType.title
        )
}
