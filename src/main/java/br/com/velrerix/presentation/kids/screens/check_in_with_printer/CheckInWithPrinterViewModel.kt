/*
 * Turns a check-in request into UI states. createCheckIn runs the use case in viewModelScope and
 * publishes Processing first, then each result as Processed, or Error on failure, through the
 * read-only state flow. resetCreateCheckInState sets the state back to Idle.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase
import app.kids.entity.CheckEntity
import app.kids.entity.CheckIn
import app.kids.entity.CheckInResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState

class CheckInWithPrinterViewModel(
    private val createCheckInUseCase: CheckInKidUseCase,
) : ViewModel() {

    /**
     * The state starts as Idle, so observers see a defined value before any check-in is requested.
     */
    private val uiState = MutableStateFlow<UiState<CheckInResult>>(UiState.Idle())
    val state = uiState.asStateFlow()

    fun createCheckIn(code: String, kidAndClassroomResourceUri: Map<String, String>) {
        // Each map entry becomes one CheckEntity, with the value as the first argument and the key
        // as the second. For example, a map with two entries gives two entities, and an empty map
        // gives an empty list that is still sent.
        val checkEntities = kidAndClassroomResourceUri.map { CheckEntity(it.value, it.key) }

        viewModelScope.launch {
            createCheckInUseCase(CheckIn(code = code, entities = checkEntities))
                .onStart {
                    uiState.emit(UiState.Processing())
                }
                .catch {
                    // An exception without a message is reported as an empty string. This catch
                    // only sees failures from upstream, not from the collect block below it.
                    uiState.emit(UiState.Error(it.message ?: ""))
                }
                .collect {
                    uiState.emit(UiState.Processed(it))
                }
        }
    }

    /**
     * Idle is emitted from a new coroutine, and a check-in that is still collecting can later
     * replace it with Processed or Error.
     */
    fun resetCreateCheckInState() {
        viewModelScope.launch {
            uiState.emit(UiState.Idle())
        }
    }
}
