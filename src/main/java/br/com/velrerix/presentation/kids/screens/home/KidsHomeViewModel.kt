/*
 * Loads one page of kids together with the kids module config, merges them into one KidsListUi,
 * and publishes it through both a Compose state and a StateFlow of UiState. Loading starts on
 * construction and again on reload, and each result also writes config flags into UserSession.
 */
package br.com.velrerix.presentation.kids.screens.home

import analytics.UserSession
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState
import app.ui.kids.KidsListUi

class KidsHomeViewModel(
    private val getKidsListUseCase: GetKidsListUseCase,
    private val getKidsConfigUseCase: GetKidsConfigUseCase
) : ViewModel() {
    /**
     * Holds only the last successful result, so it keeps its previous value through Processing and
     * Error, unlike uiState.
     */
    val listState = mutableStateOf(KidsListUi())
    val uiState: MutableStateFlow<UiState<KidsListUi>> = MutableStateFlow(UiState.Idle())

    init {
        loadKidsConfig()
    }

    /**
     * The defaults request the first 15 items, and reload always uses them, so it refetches from
     * offset 0.
     */
    fun loadKidsConfig(limit: Int = 15, offset: Int = 0) {
        viewModelScope.launch {
            // The first emission waits until both flows have emitted, then any new emission from
            // either pairs it with the latest value of the other.
            combine(
                getKidsListUseCase(limit, offset),
                getKidsConfigUseCase()
            ) { pageList, kidsConfig ->
                KidsListUi(kids = pageList.items, kidsConfig = kidsConfig)
            }.onStart { uiState.emit(UiState.Processing()) }
                .catch { uiState.emit(UiState.Error(it.message.orEmpty())) }
                .collect { kidsListUi ->
                    listState.value = kidsListUi
                    uiState.emit(UiState.Processed(kidsListUi))

                    // Store the kids module flags in the session only when a config was returned
                    val userSession = UserSession.getInstance()
                    val kidsConfig = kidsListUi.kidsConfig
                    if (kidsConfig != null) {
                        userSession.putBoolean(
                            "CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN",
                            kidsConfig.authorizedPeopleEnable
                        )
                        userSession.putBoolean(
                            "USE_MODULE_WITH_PRINTER",
                            kidsConfig.printerStatus
                        )
                    }
                }
        }
    }

    fun reload() {
        loadKidsConfig()
    }
}
