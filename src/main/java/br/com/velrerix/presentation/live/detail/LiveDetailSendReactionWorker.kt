/*
 * Runs a background job that sends a list of live reactions for one transmission through
 * UpdateLiveReactionsUseCase and returns the reaction batch it gets back as output data. Callers
 * build the input with buildInputData, which stores each reaction as a JSON string under the array
 * key, plus the transmission id. doWork reads those same keys back. On success it writes the
 * returned reactions under the same array key and the transmission as JSON. On an error it retries
 * until runAttemptCount reaches maxAttempts, then fails.
 */
package br.com.velrerix.presentation.live.detail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import reactions.LiveReaction as Reaction
import reactions.LiveReactionsResponse as ReactionBatch
import app.home.usecase.UpdateLiveReactionsUseCase

class LiveDetailSendReactionWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    private val repository by inject<UpdateLiveReactionsUseCase>()

    private val maxAttempts = 3

    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        val gson = Gson()

        // Nothing to send when no reactions were passed in
        val reactions = inputData.getStringArray("br.com.velrerix.reactions_array_key")
            ?.map { gson.fromJson(it, Reaction::class.java) }
            ?: return@coroutineScope Result.success()

        // A missing id falls back to 0, which is passed to the use case unchanged.
        val transmissionId = inputData.getLong("br.com.velrerix.reactions_transmission_id_key", 0)

        when (val result = repository.updateReactions(transmissionId, reactions)) {
            is br.com.velrerix.common.model.Result.Success -> {
                Result.success(buildReactionData(result.data))
            }

            is br.com.velrerix.common.model.Result.Error -> {
                // runAttemptCount is 0 on the first run, so with maxAttempts at 3 the job runs at
                // most four times: three retries, then failure on the fourth error.
                if (runAttemptCount >= maxAttempts) {
                    return@coroutineScope Result.failure()
                } else {
                    return@coroutineScope Result.retry()
                }
            }
        }
    }

    private fun buildReactionData(batch: ReactionBatch): Data {
        val gson = Gson()

        val reactions = batch.reactions.map { gson.toJson(it) }.toTypedArray()
        // Stays null when the batch has no transmission.
        val transmission = batch.transmission?.let { gson.toJson(it) }

        return workDataOf(
            "br.com.velrerix.reactions_array_key" to reactions,
            "br.com.velrerix.reactions_new_transmission_key" to transmission
        )
    }

    companion object {
        /**
         * Builds the Data that doWork expects, so these keys must match the ones read there.
         */
        fun buildInputData(
            transmissionId: Long,
            reactions: List<Reaction>
        ): Data {
            val gson = Gson()

            val reactionsJson = reactions.map { gson.toJson(it) }.toTypedArray()

            return workDataOf(
                "br.com.velrerix.reactions_array_key" to reactionsJson,
                "br.com.velrerix.reactions_transmission_id_key" to transmissionId
            )
        }
    }
}
