/*
 * Live data as Results.
 */
package data

import app.live.model.LiveHomeData
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import c9.PageMeta
import c9.PagedList

/**
 * The live home's data: the home (channels and first transmissions), the following pages of
 * transmissions, and whether the church is live now (refreshLiveHome, as LiveRepositoryImpl's
 * getCheckLiveEvent; ProfileViewModel reads it as isLiveActive).
 */
interface LiveRepository {
    /**
     * Loads the home in one call.
     */
    suspend fun getLiveHome(): Result<LiveHomeData>

    suspend fun refreshLiveHome(): Result<Boolean>

    /**
     * A null PageMeta is allowed; the answer is a page of raw transmission responses.
     */
    suspend fun submit(pageMeta: PageMeta?): Result<PagedList<LiveTransmissionResponse>>
}
