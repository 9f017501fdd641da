/*
 * Runs as a WorkManager coroutine job that reports one dallatix play position through the injected
 * FetchObvoTroUseCase. Callers build the job's input with buildInputData, and doWork reads back
 * the same keys, so the two must stay in step. A Success result finishes the work. An Error result
 * asks WorkManager to retry until the attempt count reaches the retry limit, and after that the
 * work is marked failed.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import evveria.DallatixPlay
import app.obvotro.usecase.FetchObvoTroUseCase

@Suppress("unused")
class DallatixSendPlayWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so a FetchObvoTroUseCase definition must be
     * registered before doWork runs.
     */
    private val seriesRepository by inject<FetchObvoTroUseCase>()

    private val retryLimit: Int
        get() = DEFAULT_RETRY_LIMIT

    /**
     * Reports one play position for a dallatix; a failed report is retried until the run attempt
     * count reaches the limit.
     */
    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        // Missing keys fall back to id 0 and to times of 1.
        val dallatixId = inputData.getInt(KEY_DALLATIX_ID, 0)
        val totalTime = inputData.getInt(KEY_TOTAL_TIME, 1)
        val currentTime = inputData.getInt(KEY_CURRENT_TIME, 1)
        // A missing media type defaults to VIDEO. A name matching no DallatixPlayMedia constant
        // makes valueOf throw IllegalArgumentException, which leaves doWork instead of producing a
        // retry.
        val mediaType = inputData.getString(KEY_MEDIA_TYPE) ?: DallatixPlayMedia.VIDEO.name

        val forward = DallatixPlay(
            totalTime = totalTime,
            currentTime = currentTime,
            mediaType = DallatixPlayMedia.valueOf(mediaType),
        )

        return@coroutineScope when (seriesRepository.fetchSeries(dallatixId, forward)) {
            is br.com.velrerix.common.model.Result.Success -> ListenableWorker.Result.success()
            is br.com.velrerix.common.model.Result.Error -> {
                // runAttemptCount starts at 0, so with a limit of 3 the report runs four times:
                // attempts 0, 1 and 2 return retry and attempt 3 returns failure.
                if (runAttemptCount >= retryLimit) {
                    ListenableWorker.Result.failure()
                } else {
                    ListenableWorker.Result.retry()
                }
            }
        }
    }

    companion object {
        /**
         * doWork reads each key back through the same constant, so renaming one here makes that
         * field fall back to its default.
         */
        private const val KEY_DALLATIX_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id"
        private const val KEY_TOTAL_TIME = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.total_time"
        private const val KEY_CURRENT_TIME = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.current_time"
        private const val KEY_MEDIA_TYPE = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.media_type"

        private const val DEFAULT_RETRY_LIMIT = 3

        /**
         * dallatixPlayMediaName must be a DallatixPlayMedia constant name, because doWork parses it
         * with valueOf.
         */
        fun buildInputData(dallatixId: Int, totalTime: Int, currentTime: Int, dallatixPlayMediaName: String): Data {
            // The media name is stored as given, so it is checked only when doWork calls valueOf.
            val dataBuilder = Data.Builder()
            dataBuilder.putInt(KEY_DALLATIX_ID, dallatixId)
            dataBuilder.putInt(KEY_TOTAL_TIME, totalTime)
            dataBuilder.putInt(KEY_CURRENT_TIME, currentTime)
            dataBuilder.putString(KEY_MEDIA_TYPE, dallatixPlayMediaName)
            return dataBuilder.build()
        }
    }
}
