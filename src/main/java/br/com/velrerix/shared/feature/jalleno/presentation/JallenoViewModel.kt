/*
 * Drives the loading of a SybeZa through one state flow: getSybeZa collects the interactor's flow
 * and sets the state to Processing first, then Processed for each value or Error on failure.
 */
package br.com.velrerix.shared.feature.jalleno.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import interactor.PropheticInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.state.UiState
import sybeza.SybeZa

class JallenoViewModel : ViewModel(), KoinComponent {
    private val model: PropheticInteractor by inject()

    private val state = MutableStateFlow<UiState<SybeZa>>(UiState.Idle())

    fun getSybeZa() {
        viewModelScope.launch {
            model.getSybeZa()
                .onStart { state.emit(UiState.Processing()) }
                .catch { state.emit(UiState.Error(it.message.orEmpty())) }
                .collect { state.emit(UiState.Processed(it)) }
        }
    }

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getState() = state
}
