/*
 * Turns Play Core update results into a state flow of AppUpdate values for the UI. An available
 * update gets a strategy resolved from its version code, priority and staleness days. A result
 * with no update clears the cached update state, and every other result passes through unchanged.
 * The flow starts eagerly in the view model scope with an empty AppUpdate, and
 * onCompleteUpdatePressed finishes an update that has been downloaded.
 */
package br.com.velrerix.presentation.appupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import update.AppUpdate
import appupdate.domain.ClearAppUpdateUseCase
import appupdate.domain.ResolveAppUpdateStrategyUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger

class AppUpdateViewModel(
    appUpdateManager: AppUpdateManager,
    private val clearCachedAppUpdateInfoUseCase: ClearAppUpdateUseCase,
    private val getAppUpdateStrategyUseCase: ResolveAppUpdateStrategyUseCase
) : ViewModel() {
    /**
     * If the upstream flow throws, catch logs the error and the flow ends, so the state keeps the
     * last value it emitted.
     */
    val appUpdate = appUpdateManager.requestUpdateFlow()
        .map { result ->
            when (result) {
                is AppUpdateResult.Available -> {
                    with(result.updateInfo) {
                        val updateStrategy = getAppUpdateStrategyUseCase.resolveStrategy(
                            availableVersionCode(),
                            updatePriority(),
                            clientVersionStalenessDays()
                        )
                        AppUpdate(result = result, strategy = updateStrategy)
                    }
                }
                is AppUpdateResult.NotAvailable -> {
                    // Clearing runs as a side effect inside map, so it repeats on every
                    // NotAvailable result.
                    clearCachedAppUpdateInfoUseCase.clearAppUpdateState()
                    AppUpdate(result = result)
                }
                else -> {
                    AppUpdate(result = result)
                }
            }
        }
        .catch { Logger.error(it, it.message) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AppUpdate())

    /**
     * Launches in viewModelScope because completeUpdate suspends; only a Downloaded result can be
     * passed.
     */
    fun onCompleteUpdatePressed(updateResult: AppUpdateResult.Downloaded) {
        viewModelScope.launch {
            updateResult.completeUpdate()
        }
    }
}
