/*
 * Runs a nomenclature refresh as a WorkManager background job, reporting success once the refresh
 * use case returns.
 */
package br.com.velrerix.presentation.cell.management.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import br.com.velrerix.domain.usecase.nomenclature.RefreshNomenclatureUseCase
import kotlinx.coroutines.coroutineScope
import org.koin.java.KoinJavaComponent

class UpdateNomenclatureWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams)
{
    /**
     * Result.success() is reached only after refresh() returns normally; an exception from
     * refresh() skips it and leaves doWork.
     */
    override suspend fun doWork(): Result = coroutineScope {
        nomenclatureUseCase.refresh()
        Result.success()
    }

    /**
     * Resolved lazily from Koin on first access inside doWork, so Koin must be started before this
     * work runs.
     */
    private val nomenclatureUseCase : RefreshNomenclatureUseCase by KoinJavaComponent.inject(RefreshNomenclatureUseCase::class.java)
}
