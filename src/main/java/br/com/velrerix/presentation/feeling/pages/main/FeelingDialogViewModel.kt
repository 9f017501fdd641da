/*
 * Loads feelings into a name-sorted list of selectable items and sends the one the user selected,
 * reporting each step as UiState on two state flows. loadFeelings relays the get use case's states
 * to feelingsFlow and rebuilds feelings on success. The adapter toggles selection on those same
 * item objects. sendSelectedFeeling then checks that exactly one is selected and relays the send
 * use case's states to sendFlow.
 */
package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.shared.feature.feeling.domain.usecase.GetFeelingsUseCase
import br.com.velrerix.shared.feature.feeling.domain.usecase.SendFeelingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.search.state.UiState
import app.feeling.model2.FeelingRecord

class FeelingDialogViewModel(
    private val sendFeelingUseCase: SendFeelingUseCase,
    private val getFeelingsUseCase: GetFeelingsUseCase
) : ViewModel() {

    val feelings: MutableList<FeelingPageItem> = mutableListOf()

    val sendFlow = MutableStateFlow<UiState<FeelingRecord>>(UiState.Idle())

    val feelingsFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())

    fun loadFeelings() {
        viewModelScope.launch {
            getFeelingsUseCase()
                .collect {
                    when (it) {
                        is UiState.Idle -> {}
                        is UiState.Error -> feelingsFlow.emit(UiState.Error(it.message))
                        is UiState.Processing -> feelingsFlow.emit(UiState.Processing())
                        is UiState.Processed -> {
                            // Clearing first keeps a repeated load from duplicating items.
                            feelings.clear()
                            feelings.addAll(it.data.map { FeelingPageItem(it) })
                            if (feelings.size > 1) feelings.sortBy { it.feeling.name }
                            feelingsFlow.emit(it)
                        }
                    }
                }
        }
    }

    fun sendSelectedFeeling() {
        viewModelScope.launch {
            var feeling: FeelingPageItem? = null
            try {
                // With none or two or more selected, an Error carrying the exception is emitted
                // and feeling stays null, so nothing is sent.
                feeling = findSelectedFeeling()
            } catch (e: NoFeelingSelected) {
                sendFlow.emit(UiState.Error("", e))
            } catch (e: TwoOrMoreFeelingsSelected) {
                sendFlow.emit(UiState.Error("", e))
            }
            if (feeling == null) return@launch

            sendFeelingUseCase(feeling.feeling)
                .collect {
                    when (it) {
                        is UiState.Idle -> {}
                        is UiState.Error -> sendFlow.emit(UiState.Error(it.message))
                        is UiState.Processing -> sendFlow.emit(UiState.Processing())
                        is UiState.Processed -> sendFlow.emit(UiState.Processed(it.data))
                    }
                }
        }
    }

    private fun findSelectedFeeling(): FeelingPageItem {
        // The comparison with true is needed because a LiveData value is nullable.
        val selectedFeelings = feelings.filter { it.selected.value == true }
        if (selectedFeelings.isEmpty()) throw NoFeelingSelected()
        if (selectedFeelings.size >= 2) throw TwoOrMoreFeelingsSelected()
        return selectedFeelings.first()
    }

    class NoFeelingSelected : Throwable()
    class TwoOrMoreFeelingsSelected : Throwable()
}
