/*
 * Holds the feeling record being answered and a form state seeded from its description and publish
 * flag. sendFeelingWithTestimony reads the form, hands the record and the testimony to the update
 * use case, and relays the use case's states into sendState for the dialog to collect.
 */
package br.com.velrerix.presentation.feeling.pages.testimony

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel
import br.com.velrerix.shared.feature.feeling.domain.usecase.UpdateFeelingUseCase
import app.feeling.model2.FeelingRecord
import app.feeling.model2.FeelingTestimony
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.search.state.UiState

class FeelingTestimonyViewModel(
    private val feelingRecord: FeelingRecord,
    private val updateFeelingUseCase: UpdateFeelingUseCase
) : ViewModel() {

    val formState = FeelingPagesModel(
        description = feelingRecord.feeling.description,
        canBePublished = feelingRecord.feeling.canBePublished
    )

    /**
     * Starts as Idle; only this class can replace the flow itself.
     */
    var sendState: MutableStateFlow<UiState<Any?>> = MutableStateFlow(UiState.Idle())
        private set

    fun sendFeelingWithTestimony() {
        viewModelScope.launch {
            // Each call starts a new collection; a null description becomes an empty string, and
            // null flags become false.
            updateFeelingUseCase(feelingRecord, FeelingTestimony(
                description = formState.description.value.orEmpty(),
                canBePublished = formState.canBePublished.value == true,
                hasWhatsapp = formState.hasWhatsapp.value == true
            )).collect {
                // Idle from the use case is dropped, so sendState keeps its last state; errors are
                // passed on with only their message.
                when(it) {
                    is UiState.Error -> sendState.emit(UiState.Error(it.message))
                    is UiState.Idle -> { }
                    is UiState.Processed -> sendState.emit(UiState.Processed(it.data))
                    is UiState.Processing -> sendState.emit(UiState.Processing())
                }
            }
        }
    }
}
