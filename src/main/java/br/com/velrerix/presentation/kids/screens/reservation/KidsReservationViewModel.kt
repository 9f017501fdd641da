/*
 * Loads a page of kids reservations and cancels reservations by id, exposing each operation's
 * progress as a UiState flow. Loading emits Processing, then Processed or Error on loadStateFlow,
 * and each received page replaces the reservation list held in reservationsState. Deletion reports
 * on its own flow and removes the cancelled ids from that same list in place, so it acts on
 * whatever the last load put there.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.GetKidsByIdListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState
import app.reservation.ui.ReservationUi
import br.com.velrerix.domain.model.kids.KidsReservation
import c9.PagedList

class KidsReservationViewModel(
    private val getKidsReservationListUseCase: GetKidsReservationListUseCase,
    private val cancelKidsReservationUseCase: GetKidsByIdListUseCase,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Starts Idle so collectors see a state before any load runs.
     */
    private val loadFlow = MutableStateFlow<UiState<PagedList<KidsReservation>>>(UiState.Idle())

    val loadStateFlow: StateFlow<UiState<PagedList<KidsReservation>>>
        get() = loadFlow

    private val mutableReservationsState: MutableState<ReservationUi> = mutableStateOf(ReservationUi())
    val reservationsState: State<ReservationUi> = mutableReservationsState

    private val deleteFlow = MutableStateFlow<UiState<PagedList<KidsReservation>>>(UiState.Idle())
    val deleteEvents: StateFlow<UiState<PagedList<KidsReservation>>> = deleteFlow

    /**
     * Defaults fetch the first 15 items; limit and offset pass straight to the use case with an
     * empty params string.
     */
    fun loadKidsReservationList(limit: Int = 15, offset: Int = 0) {
        viewModelScope.launch {
            getKidsReservationListUseCase(limit = limit, offset = offset, params = "")
                .onStart {
                    loadFlow.emit(UiState.Processing())
                }.catch {
                    loadFlow.emit(UiState.Error(message = "${it.message}"))
                }
                .collect {
                    loadFlow.emit(UiState.Processed(it))

                    // The page's items become a snapshot state list passed as copy's first
                    // argument, so later in-place removals are observed by Compose.
                    mutableReservationsState.value = reservationsState.value.copy(
                        it.items.toMutableStateList()
                    )
                }

        }
    }

    /**
     * Always restarts from offset 0 with the default limit.
     */
    fun reload() {
        loadKidsReservationList()
    }

    fun deleteReservation(reservationsId: List<Long>) {
        viewModelScope.launch {
            cancelKidsReservationUseCase(reservationsId)
                .onStart {
                    deleteFlow.emit(UiState.Processing())
                }
                .catch {
                    deleteFlow.emit(UiState.Error(message = it.message ?: ""))
                }
                .collect {
                    // Rows whose id is in reservationsId are removed before Processed is emitted;
                    // ids not present are ignored, and an empty list removes nothing.
                    mutableReservationsState.value.reservations.removeIf {
                        reservationsId.contains(it.id)
                    }
                    deleteFlow.emit(UiState.Processed(it))
                }
        }
    }
}
