/*
 * Declares feeling operations as Flows. Posting a chosen feeling yields a record, and patching
 * that record adds an optional testimony and prayer request. The latest feeling may be null.
 */
package repository

import app.feeling.model2.Feeling
import app.feeling.model2.FeelingPrayer
import app.feeling.model2.FeelingRecord
import app.feeling.model2.FeelingTestimony
import app.feeling.model2.LatestFeeling
import kotlinx.coroutines.flow.Flow

/** The feelings store as FeelingRepositoryImpl serves it. */
interface FeelingRepository {
    fun patchFeeling(feelingRecord: FeelingRecord, testimony: FeelingTestimony?, prayerRequest: FeelingPrayer?): Flow<FeelingRecord>
    fun postFeeling(feeling: Feeling): Flow<FeelingRecord>
    fun getLatestFeeling(): Flow<LatestFeeling?>
    fun getFeelings(): Flow<List<Feeling>>
}
