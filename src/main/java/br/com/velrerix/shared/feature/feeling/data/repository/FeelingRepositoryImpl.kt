/*
 * Wraps remote feeling service calls in cold flows and turns each response into app model types
 * through mapping extensions. Each flow makes its call only when collected, then emits one value.
 * The feeling list comes from the cache while the cache has not expired, and from the service
 * otherwise.
 */
package br.com.velrerix.shared.feature.feeling.data.repository

import br.com.velrerix.shared.feature.feeling.data.remote.service.FeelingService
import feeling.toFeedbackPayload
import feeling.toFeeling
import feeling.toFeelingItem
import feeling.toFeelingState
import feelings.FeelingsCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.feeling.model2.Feeling
import app.feeling.model2.FeelingPrayer
import app.feeling.model2.FeelingRecord
import app.feeling.model2.FeelingTestimony
import app.feeling.model2.LatestFeeling
import repository.FeelingRepository

class FeelingRepositoryImpl(
    private val service: FeelingService,
    private val localStorage: FeelingsCache
) : FeelingRepository {

    override fun patchFeeling(
        feelingRecord: FeelingRecord,
        testimony: FeelingTestimony?,
        prayerRequest: FeelingPrayer?
    ): Flow<FeelingRecord> = flow {
        // The record's id picks the target, and the payload is built from the record's feeling
        // plus the testimony and prayer, either of which may be null.
        val response = service.patchFeeling(
            feelingRecord.id,
            feelingRecord.feeling.toFeedbackPayload(testimony, prayerRequest)
        )
        emit(response.toFeelingItem())
    }

    override fun postFeeling(feeling: Feeling): Flow<FeelingRecord> = flow {
        val response = service.postFeeling(feeling.toFeedbackPayload())
        emit(response.toFeelingItem())
    }

    /**
     * The emitted value is nullable, so collectors must handle an absent latest feeling.
     */
    override fun getLatestFeeling(): Flow<LatestFeeling?> = flow {
        val response = service.getLatestFeeling()
        emit(response.toFeelingState())
    }

    override fun getFeelings(): Flow<List<Feeling>> = flow {
        // Serve the cached feelings until the cache has expired
        if (!localStorage.isExpired()) {
            emit(localStorage.getFeelings())
            // Returning here skips the service call while the cache is still valid.
            return@flow
        }

        val response = service.getFeelings()
        val data = response.objects.map { it.toFeeling() }

        // This is reached only after the fetch and mapping succeed, so a failing service call
        // leaves the cache untouched.
        localStorage.touch()
        emit(data)
    }
}
