/*
 * Loads two pieces of startup data as soon as the view model is created: a pending payment result
 * and a feeling notification configuration. Each loader collects a flow in viewModelScope and
 * mirrors its progress into a MutableStateFlow of UiState. That state moves from Idle to
 * Processing, then to Processed for every emitted value, or to Error if the flow throws. Only the
 * payment state is exposed, as a read-only StateFlow; the feeling loader also stores a flag in
 * UserSession.
 */
package br.com.velrerix.presentation.base.activity

import analytics.UserSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feeling2.FeelingNotificationConfiguration
import feelingconfiguration.FeelingHistoryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import payment2.PendingPayment
import searchhistory.AllSearchesFlow
import app.search.state.UiState

class BaseSplashViewModel(
    val startupFlag: Boolean,
    private val getPendingPaymentStatusUseCase: AllSearchesFlow,
    private val manageFeelingConfigurationUseCase: FeelingHistoryUseCase
) : ViewModel() {

    /**
     * Starts as Idle so collectors have a value before the first load emits.
     */
    private val pendingPaymentState: MutableStateFlow<UiState<PendingPayment>> = MutableStateFlow(UiState.Idle())
    val pendingPaymentStatus: StateFlow<UiState<PendingPayment>>
        get() = pendingPaymentState

    private val feelingConfigState: MutableStateFlow<UiState<FeelingNotificationConfiguration>> = MutableStateFlow(UiState.Idle())

    /**
     * Payment loading starts first, but each load runs in its own coroutine, so neither waits for
     * the other.
     */
    init {
        loadPendingPaymentStatus()
        loadFeelingConfiguration()
    }

    fun loadFeelingConfiguration() {
        viewModelScope.launch {
            manageFeelingConfigurationUseCase.observeFeelingConfiguration()
                .onStart {
                    feelingConfigState.emit(UiState.Processing())
                }
                .catch {
                    // A null exception message becomes the text "null" through toString, so Error
                    // always carries a non-null string.
                    feelingConfigState.emit(UiState.Error(it.message.toString()))
                }
                .collect {
                    // The home header shows the feeling button while the church's feeling module is on.
                    UserSession.getInstance().putBoolean("FEELING_MODULE_ENABLED", it.feelingModuleEnabled == true)
                    // The flag is written before this state update, so anything reacting to
                    // Processed can already read it; a null feelingModuleEnabled is stored as
                    // false.
                    feelingConfigState.emit(UiState.Processed(it))
                }
        }
    }

    fun loadPendingPaymentStatus() {
        // Each call launches a new collection without cancelling an earlier one, so repeated calls
        // can leave several collectors emitting into the same state.
        viewModelScope.launch {
            getPendingPaymentStatusUseCase.observeAll()
                .onStart {
                    pendingPaymentState.emit(UiState.Processing())
                }
                .catch {
                    pendingPaymentState.emit(UiState.Error(it.message.toString()))
                }
                .collect {
                    pendingPaymentState.emit(
                        UiState.Processed(
                            it
                        )
                    )
                }
        }
    }
}
