/*
 * Loads home shortcuts from GetHomeShortcutsUseCase at construction and on reload. The list is
 * exposed both as Compose state and inside a UiState flow, which moves from Idle to Processing,
 * then to Processed or Error.
 */
package br.com.velrerix.presentation.home.components.shortcuts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import app.compose.state.update
import shortcut.ShortcutItem
import app.search.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShortcutsViewModel(
    private val getHomeShortcutsUseCase: GetHomeShortcutsUseCase
) : ViewModel() {

    var shortcuts: MutableState<List<ShortcutItem>> = mutableStateOf(emptyList())
        private set

    var uiState = MutableStateFlow<UiState<List<ShortcutItem>>>(UiState.Idle())
        private set

    init {
        loadHomeShortcuts()
    }

    fun loadHomeShortcuts() {
        // Runs in viewModelScope, so collection is cancelled when the ViewModel is cleared. Each
        // call starts its own collection.
        viewModelScope.launch {
            getHomeShortcutsUseCase.invoke()
                .onStart {
                    uiState.emit(UiState.Processing())
                }
                .catch { e ->
                    uiState.emit(UiState.Error(message = e.message ?: ""))
                }
                .collect { result ->
                    shortcuts.update { result }
                    uiState.emit(UiState.Processed(result))
                }
        }
    }

    fun reload() {
        loadHomeShortcuts()
    }
}
