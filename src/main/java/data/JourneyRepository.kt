package data

import journey.JourneyTrailDetail
import kotlinx.coroutines.flow.Flow

/**
 * Journey trails: detail, start, step completion and abandon; JourneyRepositoryImpl implements it.
 */
interface JourneyRepository {
    fun getJourneyTrailDetail(trailId: Long): Flow<JourneyTrailDetail>
    fun completeStepJourneyTrail(stepConnectionsId: Long, isCompleted: Boolean): Flow<Unit>
    fun abandonJourneyTrail(trailId: Long, abandonTrail: Boolean): Flow<Unit>
    fun startJourneyTrailPlan(trail: String): Flow<JourneyTrailDetail>
}
