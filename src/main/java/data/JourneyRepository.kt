/*
 * Journey trails as flows.
 */
package data

import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import journey.JourneyTrail
import journey.JourneyTrailDetail
import kotlinx.coroutines.flow.Flow

/**
 * Journey trails: the member's and the available ones, detail, start, step completion and abandon; JourneyRepositoryImpl implements it.
 */
interface JourneyRepository {
    fun getJourneyTrailDetail(trailId: Long): Flow<JourneyTrailDetail>
    /**
     * The flag sets the step's completion, so the same call can also undo it.
     */
    fun completeStepJourneyTrail(stepConnectionsId: Long, isCompleted: Boolean): Flow<Unit>
    fun abandonJourneyTrail(trailId: Long, abandonTrail: Boolean): Flow<Unit>
    /**
     * Starts a trail from a String, not an id, and answers with its detail.
     */
    fun startJourneyTrailPlan(trail: String): Flow<JourneyTrailDetail>
    /**
     * The search is nullable, so a null lists without filtering.
     */
    fun getAvailableJourneyTrail(limit: Int, search: String?): Flow<List<AvailableJourneyTrail>>
    fun getJourneyTrail(limit: Int): Flow<List<JourneyTrail>>
}
