/*
 * Holds the form state for one feeling record, sends the prayer request through the update use
 * case, and republishes the use case's results as UI state. The form is seeded from the feeling's
 * name and emoji. The fragment writes user input into it and reads stateFlow.
 */
package br.com.velrerix.presentation.feeling.pages.pray

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel
import br.com.velrerix.shared.feature.feeling.domain.usecase.UpdateFeelingUseCase
import app.feeling.model2.FeelingPrayer
import app.feeling.model2.FeelingRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.search.state.UiState

class FeelingPrayDialogViewModel(
    private val feelingRecord: FeelingRecord,
    private val updateFeelingUseCase: UpdateFeelingUseCase
) : ViewModel() {
    val formState = FeelingPagesModel(name = feelingRecord.feeling.name, emoji = feelingRecord.feeling.emoji)

    /**
     * Starts as Idle. Only this class can replace the flow.
     */
    var stateFlow: MutableStateFlow<UiState<Any?>> =
        MutableStateFlow(value = UiState.Idle())
        private set

    fun sendFeelingWithPrayerRequest() {
        viewModelScope.launch {
            val prayer = FeelingPrayer(
                description = formState.description.value ?: String(),
                hasWhatsapp = formState.hasWhatsapp.value == true
            )

            // Each result from the use case is copied into stateFlow, keeping the error message
            // and data. Idle results are skipped, so the last state stays in place.
            updateFeelingUseCase(
                feelingRecord = feelingRecord,
                prayer = prayer
            ).collect { result ->
                when (result) {
                    is UiState.Processing -> stateFlow.emit(UiState.Processing())
                    is UiState.Error -> stateFlow.emit(UiState.Error(result.message))
                    is UiState.Processed -> stateFlow.emit(UiState.Processed(result.data))
                    is UiState.Idle -> Unit
                }
            }
        }
    }
}
