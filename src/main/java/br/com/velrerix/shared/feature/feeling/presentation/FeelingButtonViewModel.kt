/*
 * Mirrors the observed latest feeling into a Compose state for the value and a state flow for load
 * status, starting in init and restartable through retry.
 */
package br.com.velrerix.shared.feature.feeling.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.shared.feature.feeling.domain.usecase.ObserveFeelingUseCase
import app.compose.state.update
import app.feeling.model2.LatestFeeling
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.state.UiState

class FeelingButtonViewModel : ViewModel(), KoinComponent {
    val feelingState = mutableStateOf<LatestFeeling?>(null)
    val uiState = MutableStateFlow<UiState<LatestFeeling?>>(UiState.Idle())

    private val useCase: ObserveFeelingUseCase by inject()

    init {
        loadFeeling()
    }

    fun loadFeeling() {
        viewModelScope.launch {
            // Collection runs in viewModelScope and ends when the view model is cleared; on
            // failure, a missing exception message becomes the text "null".
            useCase.observe()
                .onStart { uiState.emit(UiState.Processing()) }
                .catch { uiState.emit(UiState.Error(it.message.toString())) }
                .collect { feeling ->
                    feelingState.update { feeling }
                    // feelingState is set before Processed is emitted, and a null feeling is still
                    // reported as Processed.
                    uiState.emit(UiState.Processed(feeling))
                }
        }
    }

    fun retry() {
        loadFeeling()
    }
}
