/*
 * Aliases give each journey endpoint its own response name, even though several of them share one
 * underlying type. The interface's suspending calls return those aliases.
 */
package br.com.velrerix.data.data_sources.journey

import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.JourneyStepResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailDetailResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest
import network.pagedlist.PagedListResponse

/** The responses under the names this package reads them by. */
typealias JourneyResponse = PagedListResponse<JourneyTrailResponse>
/**
 * The full package path is needed because this alias has the same simple name as the model it
 * wraps.
 */
typealias AvailableJourneyTrailResponse = PagedListResponse<br.com.velrerix.data.network.model.journey.AvailableJourneyTrailResponse>
/**
 * Abandoning a trail returns a trail response.
 */
typealias AbandonJourneyTrailResponse = JourneyTrailResponse
/**
 * Completing a step returns a step response, not a trail.
 */
typealias CompletedJourneyTrailResponse = JourneyStepResponse
/**
 * The detail call and the start-plan call share JourneyTrailDetailResponse.
 */
typealias DetailJourneyTrailResponse = JourneyTrailDetailResponse
typealias InitJourneyTrailRouteResponse = JourneyTrailDetailResponse

/** The journey endpoints as JourneyRepositoryImpl calls them; JourneyRemoteDataSourceImpl implements it. */
interface JourneyRemoteDataSource {
    /**
     * Takes a limit only, with no offset.
     */
    suspend fun getJourneyTrail(limit: Int): JourneyResponse
    suspend fun abandonJourneyTrail(trailId: Long, abandonJourneyTrailRequest: AbandonJourneyTrailRequest): AbandonJourneyTrailResponse
    /**
     * Keyed by the step connection's id, not by a trail id.
     */
    suspend fun completeStepJourneyTrail(stepConnectionsId: Long, completedJourneyTrailRequest: CompletedJourneyTrailRequest): CompletedJourneyTrailResponse
    /**
     * search may be null.
     */
    suspend fun getAvailableJourneyTrail(limit: Int, search: String?): AvailableJourneyTrailResponse
    suspend fun getJourneyTrailDetail(id: Long): DetailJourneyTrailResponse
    suspend fun startJourneyTrailPlan(request: JourneyTrailRoutRequest): InitJourneyTrailRouteResponse
}
