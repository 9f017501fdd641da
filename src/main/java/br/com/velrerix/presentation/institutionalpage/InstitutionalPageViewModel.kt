/*
 * Runs two separate loads. The menu fetch starts at construction on Dispatchers.IO and reports
 * Processing, then Processed or Error, through liveData. loadPage observes one page through the
 * flow use case and mirrors its progress into stateFlow, which the detail activity collects.
 */
package br.com.velrerix.presentation.institutionalpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState
import app.domain.FlowFetchUseCase
import app.domain.SuspendFetchUseCase

class InstitutionalPageViewModel(
    private val menuUseCase: SuspendFetchUseCase,
    private val pageUseCase: FlowFetchUseCase,
    application: Application
) : AndroidViewModel(application) {
    val liveData = MutableLiveData<UiState<Any?>>()
    /**
     * The private set guards only the reference: callers can still emit into the exposed
     * MutableStateFlow.
     */
    var stateFlow = MutableStateFlow<UiState<InstitutionalPageGroupMenu>>(UiState.Idle())
        private set

    init {
        loadMenuPages()
    }

    fun loadMenuPages() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed off the main thread, and posts made close together can merge, so
            // observers may see only the last one.
            liveData.postValue(UiState.Processing())

            when (val result = menuUseCase.fetch()) {
                is Result.Success -> { liveData.postValue(UiState.Processed(result.data)) }
                is Result.Error -> { liveData.postValue(UiState.Error()) }
            }
        }
    }

    /**
     * Each call starts another collection without cancelling earlier ones, so all of them keep
     * emitting into stateFlow.
     */
    fun loadPage(pageId: Long) {
        viewModelScope.launch {
            pageUseCase.observeById(pageId)
                .onStart {
                    stateFlow.emit(UiState.Processing())
                }
                .catch {
                    // A failing upstream ends this collection with an Error state, and a null
                    // message becomes an empty text.
                    stateFlow.emit(UiState.Error(it.message ?: ""))
                }
                .collect { menuItem: InstitutionalPageGroupMenu ->
                    stateFlow.emit(UiState.Processed(menuItem))
                }
        }
    }
}
