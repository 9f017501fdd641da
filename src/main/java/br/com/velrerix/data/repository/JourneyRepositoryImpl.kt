/*
 * Exposes the journey feature's remote operations as cold Flows. Each method wraps one
 * JourneyRemoteDataSource call in unsafeApiCall, maps the response to a domain model with the
 * mapper extensions and emits a single value. Nothing is requested until a Flow is collected, and
 * each new collection repeats the request.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSource
import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest
import br.com.velrerix.data.network.util.unsafeApiCall
import data.JourneyRepository
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail as JourneyTrailAvailableItem
import journey.JourneyTrailDetail
import journey.JourneyTrail as JourneyTrailItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.toJourneyTrailAvailableItem
import mapper.toJourneyTrailDetail
import mapper.toJourneyTrailItem

/**
 * Implementação da interface usada para obter
 * as informações da feature de Jornada.
 */
class JourneyRepositoryImpl(
    private val journeyRemoteDataSource: JourneyRemoteDataSource,
) : JourneyRepository {

    override fun getJourneyTrailDetail(trailId: Long): Flow<JourneyTrailDetail> = flow {
        unsafeApiCall {
            val journeyTrailDetail = journeyRemoteDataSource.getJourneyTrailDetail(trailId)

            emit(journeyTrailDetail.toJourneyTrailDetail())
        }
    }

    /**
     * Emits Unit only after completeStepJourneyTrail returns, so collectors can take that emission
     * as completion; if the call throws, the emit line is never reached.
     */
    override fun completeStepJourneyTrail(stepConnectionsId: Long, isCompleted: Boolean) = flow {
        unsafeApiCall {
            val completeStepJourneyTrailRequest = CompletedJourneyTrailRequest(
                isCompleted = isCompleted,
            )
            journeyRemoteDataSource.completeStepJourneyTrail(
                stepConnectionsId = stepConnectionsId,
                completedJourneyTrailRequest = completeStepJourneyTrailRequest,
            )

            emit(Unit)
        }
    }

    /**
     * Sends abandonTrail unchanged in the request body for trailId; the emitted Unit carries no
     * data and only marks that the call returned.
     */
    override fun abandonJourneyTrail(trailId: Long, abandonTrail: Boolean) = flow {
        unsafeApiCall {
            val completeJourneyTrailRequest = AbandonJourneyTrailRequest(abandonTrail = abandonTrail)

            journeyRemoteDataSource.abandonJourneyTrail(
                trailId = trailId,
                abandonJourneyTrailRequest = completeJourneyTrailRequest,
            )

            emit(Unit)
        }
    }

    /**
     * The trail string is wrapped in a request body, and the response is mapped exactly as in
     * getJourneyTrailDetail, so the caller gets the started plan's detail from this single call.
     */
    override fun startJourneyTrailPlan(trail: String): Flow<JourneyTrailDetail> = flow {
        unsafeApiCall {
            val journeyTrailRoutRequest = JourneyTrailRoutRequest(
                trail = trail,
            )

            val journeyTrailDetail = journeyRemoteDataSource.startJourneyTrailPlan(
                journeyTrailRoutRequest,
            )
            emit(journeyTrailDetail.toJourneyTrailDetail())
        }
    }

    override fun getAvailableJourneyTrail(
        limit: Int,
        search: String?,
    ): Flow<List<JourneyTrailAvailableItem>> = flow {
        unsafeApiCall {
            val response = journeyRemoteDataSource.getAvailableJourneyTrail(limit = limit, search = search)
            // Only the response's objects list is mapped, one element at a time and in server
            // order; an empty list is still emitted, as an empty list.
            emit(response.objects.map { it.toJourneyTrailAvailableItem() })
        }
    }

    override fun getJourneyTrail(
        limit: Int,
    ): Flow<List<JourneyTrailItem>> = flow {
        unsafeApiCall {
            val response = journeyRemoteDataSource.getJourneyTrail(limit)
            // Same pattern as getAvailableJourneyTrail but without a search term.
            emit(response.objects.map { it.toJourneyTrailItem() })
        }
    }
}
