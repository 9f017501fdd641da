/*
 * Exposes a screen state that starts as UiState.Idle with an empty string, publishing it read-only
 * through state while mutableState remains the writable source.
 */
package br.com.velrerix.presentation.confirm_password;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.search.state.UiState;

/**
 * Holds the UI state of the confirm password screen.
 */
public final class ConfirmPasswordViewModel extends ViewModel {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new UiState.Idle(""));
    /**
     * asStateFlow gives a read-only view, so writes to mutableState reach collectors of state at
     * once.
     */
    public final StateFlow<UiState<Object>> state = FlowKt.asStateFlow(mutableState);

    public final StateFlow<UiState<Object>> getState() {
        return state;
    }
}
