/*
 * Runs the user update use case once in the background and stores every successful result in the
 * shared UserSession.
 */
package br.com.velrerix.presentation.user.widgets.worker

import analytics.UserSession
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.models.BasicUserPerson
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import org.koin.java.KoinJavaComponent

/**
 * Background worker to update the [BasicUserPerson] held by [UserSession].
 */
class UpdateUserWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Resolved lazily from Koin on first access inside doWork.
     */
    private val updateUserUseCase: UpdateUserUseCase by KoinJavaComponent.inject(UpdateUserUseCase::class.java)

    /**
     * catch swallows errors from the flow and non-success results are skipped. The worker
     * therefore reports success whatever the outcome of the update, and WorkManager does not retry
     * it.
     */
    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        updateUserUseCase.updateUser()
            .catch { }
            .collect { result ->
                if (result is br.com.velrerix.common.model.Result.Success) {
                    UserSession.getInstance().setUser(result.data)
                }
            }

        ListenableWorker.Result.success()
    }
}
