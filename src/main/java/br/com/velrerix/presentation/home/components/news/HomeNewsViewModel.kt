/*
 * Loads news from the use case's remote flow into Compose state and reports progress through a
 * UiState flow. Construction starts the first load, and refresh runs the same load again.
 */
package br.com.velrerix.presentation.home.components.news

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.velrerix.common.extension.updateState
import home.news.HomeNews
import br.com.velrerix.domain.usecase.home.news.GetHomeNewsUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import app.search.state.UiState

class HomeNewsViewModel(private val getHomeNewsUseCase: GetHomeNewsUseCase) : ViewModel() {
    /**
     * Holds the latest list the flow delivered and stays empty until the first item is collected.
     */
    val homeNews: MutableState<List<HomeNews?>> = mutableStateOf(listOf())
    /**
     * Starts Idle, moves to Processing when collection begins, then to Error or Processed.
     */
    val uiState = MutableStateFlow<UiState<*>>(UiState.Idle<Nothing>())

    init {
        loadHomeNews()
    }

    fun loadHomeNews() {
        // Each call launches its own collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // catch only sees failures upstream of it, including in onStart, and a null message
            // becomes an empty string.
            getHomeNewsUseCase.downloadRemoteDataSource()
                .onStart { uiState.emit(UiState.Processing<Nothing>()) }
                .catch { uiState.emit(UiState.Error<Nothing>(it.message ?: "")) }
                .collect { news ->
                    homeNews.updateState { news }
                    uiState.emit(UiState.Processed(news))
                }
        }
    }

    fun refresh() = loadHomeNews()
}
