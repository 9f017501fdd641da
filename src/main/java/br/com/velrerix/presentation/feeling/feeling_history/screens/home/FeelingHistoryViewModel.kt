/*
 * Turns a feeling-notification configuration stream and a feeling-history stream into UI state
 * flows for a screen. Each stream is collected in its own coroutine in viewModelScope, and each
 * value moves from Idle to Processing and then to Processed or Error. The history stream feeds
 * three flows at once: the full list, the SCHEDULER entries and the NOTIFICATION entries.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.feeling.FeelingHistoryFilterType
import feeling2.FeelingHistory
import feeling2.FeelingNotificationConfiguration as FeelingSubscription
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState
import feelingconfiguration.FeelingHistoryUseCase
import feelingdata.HistoryRepository as FeelingRepository

class FeelingHistoryViewModel(
    private val manageFeelingConfigurationUseCase: FeelingHistoryUseCase,
    private val getFeelingHistoryUseCase: FeelingRepository
) : ViewModel() {
    /**
     * Null until the first history emission, and null again whenever the emitted list is empty,
     * since maxByOrNull returns null then.
     */
    var lastNotificationDate: Date? = null

    /**
     * Each flow stays Idle until its collecting coroutine starts.
     */
    private val mutableConfiguration = MutableStateFlow<UiState<FeelingSubscription>>(UiState.Idle())
    private val mutableHistory = MutableStateFlow<UiState<List<FeelingHistory>>>(UiState.Idle())
    private val mutableScheduler = MutableStateFlow<UiState<List<FeelingHistory>>>(UiState.Idle())
    private val mutableNotification = MutableStateFlow<UiState<List<FeelingHistory>>>(UiState.Idle())

    val configuration: StateFlow<UiState<FeelingSubscription>>
        get() = mutableConfiguration
    val notification: StateFlow<UiState<List<FeelingHistory>>>
        get() = mutableNotification
    val scheduler: StateFlow<UiState<List<FeelingHistory>>>
        get() = mutableScheduler

    /**
     * Loading begins at construction, so observers usually first see Processing rather than Idle.
     */
    init {
        loadFeelingConfiguration()
        loadFeelingHistory()
    }

    private fun loadFeelingConfiguration() {
        viewModelScope.launch {
            // catch only handles errors from upstream, and a null exception message becomes the
            // text "null".
            manageFeelingConfigurationUseCase
                .observeFeelingConfiguration()
                .onStart { mutableConfiguration.emit(UiState.Processing()) }
                .catch { mutableConfiguration.emit(UiState.Error(it.message.toString())) }
                .collect { mutableConfiguration.emit(UiState.Processed(it)) }
        }
    }

    fun loadFeelingHistory() {
        viewModelScope.launch {
            getFeelingHistoryUseCase
                .execute()
                .onStart {
                    // All three flows change state together, so the full list and both filtered
                    // lists never show different stages.
                    mutableHistory.emit(UiState.Processing())
                    mutableScheduler.emit(UiState.Processing())
                    mutableNotification.emit(UiState.Processing())
                }
                .catch {
                    mutableHistory.emit(UiState.Error(it.message.toString()))
                    mutableScheduler.emit(UiState.Error(it.message.toString()))
                    mutableNotification.emit(UiState.Error(it.message.toString()))
                }
                .collect { response ->
                    mutableHistory.emit(UiState.Processed(response))

                    // For example, two SCHEDULER entries and one NOTIFICATION entry give a
                    // scheduler list of two and a notification list of one.
                    response.filter { it.filterType == FeelingHistoryFilterType.SCHEDULER }.let { schedulerList ->
                        mutableScheduler.emit(UiState.Processed(schedulerList))
                    }

                    // Takes nextNotificationDate from the entry with the latest notificationDate,
                    // not the largest nextNotificationDate.
                    lastNotificationDate = response.maxByOrNull { it.notificationDate }?.nextNotificationDate

                    response.filter { it.filterType == FeelingHistoryFilterType.NOTIFICATION }.let { notificationList ->
                        mutableNotification.emit(UiState.Processed(notificationList))
                    }
                }
        }
    }

    /**
     * Each call launches a new collection of both streams.
     */
    fun refresh() {
        loadFeelingConfiguration()
        loadFeelingHistory()
    }
}
