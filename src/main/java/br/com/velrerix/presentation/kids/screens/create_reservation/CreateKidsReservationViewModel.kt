/*
 * Drives a kids' reservation screen. On creation it builds eight day labels starting today.
 * Picking a label fetches the kids, with their classroom availability, for that date into a
 * Compose state holder. The user's kid and classroom choices live in mutable maps inside that
 * state, and saveReservation reads them to build Reservation objects and submit them. Load and
 * save progress go out as UiState values on two StateFlows. onDateSelected relies on the day list
 * that init computes.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import analytics.DateFormatter
import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.domain.model.kids.Reservation
import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase as GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationsUseCase
import br.com.velrerix.presentation.base.extensions.getString
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import c9.PagedList
import kids.reservation.NewReservationUI as NewReservationUi
import kids.reservation.ReservationClassrooms
import app.search.state.UiState

private const val DATE_FORMAT = "yyyy-MM-dd"
private const val FORMAT = "dd/MM/yyyy"
/**
 * Number of selectable days, today included; the loop in calculateSelectorDays produces day
 * offsets 0 through 7.
 */
private const val DAYS_POSITION = 8
private const val TODAY = 0
private const val TOMORROW = 1

internal class CreateKidsReservationViewModel(
    application: Application,
    val getKidAvailableClassroomsUseCase: GetKidAvailableClassroomsUseCase,
    val createReservationUseCase: GetKidsReservationsUseCase,
) : AndroidViewModel(application = application) {

    /**
     * Selection maps inside this value are changed in place by updateClassroom, setKidBooked and
     * storeAvailability; only updateUiState assigns a new value.
     */
    private val uiState = mutableStateOf(NewReservationUi())

    internal val uiStateReadOnly: State<NewReservationUi> = uiState

    /**
     * Kept index-aligned with dayLabels, so the position of a label gives its LocalDate.
     */
    private val dates: MutableStateFlow<List<LocalDate>> = MutableStateFlow(emptyList())

    private val dayLabels: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    internal val dayLabelsFlow: StateFlow<List<String>> = dayLabels.asStateFlow()

    private val classroomsResult: MutableStateFlow<UiState<PagedList<Kid>>> = MutableStateFlow(UiState.Idle())

    internal val classroomsResultFlow: StateFlow<UiState<PagedList<Kid>>> = classroomsResult.asStateFlow()

    private val reservationResult: MutableStateFlow<UiState<PagedList<KidsReservation>>> = MutableStateFlow(UiState.Idle())

    internal val reservationResultFlow: StateFlow<UiState<PagedList<KidsReservation>>> = reservationResult.asStateFlow()

    /**
     * Day labels are filled asynchronously here, so they are empty until this coroutine has run.
     */
    init {
        viewModelScope.launch {
            calculateSelectorDays()
        }
    }

    internal fun getAvailableKids(): List<Kid> {
        // A kid with no entry in selectedKids counts as not selected, the same as false.
        return uiState.value.kids.filter { kid -> uiState.value.selectedKids[kid.id] == true }
    }

    // Looks up the "kid_reservation_<name>" string resource; falls back to the given name.
    internal fun resolveStringResource(fieldName: String): String {
        val context = getApplication<Application>()
        val packageName = context.packageName
        // Example: a dayOfWeek of MONDAY looks up kid_reservation_monday. getIdentifier returns 0
        // when no such resource exists, and getString(0) then throws, which leads to the fallback.
        val resId = context.resources.getIdentifier("kid_reservation_${fieldName.lowercase()}", "string", packageName)
        return try {
            context.resources.getString(resId)
        } catch (e: Exception) {
            fieldName
        }
    }

    fun hasAvailableClassrooms(): Boolean {
        // True only if at least one kid's stored classroom set reports classrooms through
        // hasClassrooms.
        return uiState.value.availableClassrooms.isNotEmpty() &&
            uiState.value.availableClassrooms.any { (_, classrooms) ->
                classrooms.hasClassrooms()
            }
    }

    fun onDateSelected(date: String) {
        // The label must be one of the current dayLabels; its index selects the matching entry in
        // dates.
        val selectedDateIndex = dayLabelsFlow.value.indexOf(date)

        // LocalDate.toString yields ISO year-month-day text, which is passed to DateFormatter with
        // DATE_FORMAT; the result is asserted non-null below.
        val parsedDate = DateFormatter.format(
            DATE_FORMAT,
            dates.value[selectedDateIndex].toString(),
        )

        loadAvailableClassrooms(date = parsedDate!!)
    }

    fun saveReservation() {
        val filteredKids = getAvailableKids()

        // Kids without a chosen classroom, or with a blank resource URI on either side, are
        // dropped. If none remain, the method returns without launching a request.
        val reservations = filteredKids.mapNotNull { kid ->
            val classroomUid = uiState.value.selectedClassrooms[kid.id]?.resourceUri
            val childUid = kid.resourceUri

            if (classroomUid.isNullOrBlank() || childUid.isNullOrBlank()) return@mapNotNull null

            Reservation(
                classroom = classroomUid,
                child = childUid
            )
        }.takeIf { it.isNotEmpty() } ?: return

        // onStart emits Processing before the use case's flow is collected. catch turns an
        // upstream failure into Error, and each emitted page becomes Processed.
        viewModelScope.launch {
            createReservationUseCase.invoke(reservations)
                .onStart {
                    reservationResult.emit(UiState.Processing())
                }.catch {
                    reservationResult.emit(UiState.Error())
                }.collect {
                    reservationResult.emit(UiState.Processed(it))
                }
        }
    }

    fun updateClassroom(kidId: Long?, item: Classroom?) {
        if (item == null) {
            // A null classroom clears the kid's previous choice instead of storing null.
            uiState.value.selectedClassrooms.remove(kidId)
        } else {
            uiState.value.selectedClassrooms[kidId] = item
        }
    }

    fun setKidBooked(kidId: Long?, state: Boolean) {
        uiState.value.selectedKids[kidId] = state
    }

    private fun storeAvailability(items: List<Kid>) {
        // Both maps are emptied first so that availability and choices from a previously selected
        // date do not carry over.
        uiState.value.availableClassrooms.clear()
        uiState.value.selectedClassrooms.clear()
        items.forEach {
            // Kids missing either list are left out; the id is asserted non-null for those kept.
            if (it.availableClassrooms != null && it.bookedClassrooms != null) {
                uiState.value.availableClassrooms[it.id!!] = ReservationClassrooms(
                    classrooms = it.availableClassrooms,
                    bookedClassroom = it.bookedClassrooms
                )
            }
        }
    }

    private fun updateUiState(
        kids: List<Kid>?,
        selectedDate: String,
    ) {
        uiState.value = uiStateReadOnly.value.copy(kids = kids ?: emptyList(), selectedDate = selectedDate)
    }

    private suspend fun calculateSelectorDays() {
        val today = LocalDate.now()

        val selectorDays = mutableListOf<String>()
        val selectorDaysObj = mutableListOf<LocalDate>()
        var dayOfWeek: String
        var date: String
        val formatter = DateTimeFormatter.ofPattern(FORMAT)

        // Example: i=0 gives the today label, i=1 the tomorrow label, and i=2..7 give a localized
        // weekday name followed by dd/MM/yyyy.
        for (i in 0 until DAYS_POSITION) {
            val currentDate = today.plusDays(i.toLong())

            dayOfWeek = currentDate.dayOfWeek.name
            date = currentDate.format(formatter)

            selectorDays.add(selectorDayLabel(i, date, dayOfWeek))

            selectorDaysObj.add(currentDate)
        }

        // Labels are published before dates, so in between a reader can see new labels with an old
        // date list.
        dayLabels.emit(selectorDays)
        dates.emit(selectorDaysObj)
    }

    private fun selectorDayLabel(i: Int, date: String, dayOfWeek: String): String {
        return when (i) {
            TODAY -> "${getString(StringResources.kids_reservation_today)} $date"
            TOMORROW -> "${getString(StringResources.kids_reservation_tomorrow)} $date"
            else -> "${resolveStringResource(dayOfWeek)}, $date"
        }
    }

    private fun loadAvailableClassrooms(date: String) {
        viewModelScope.launch {
            getKidAvailableClassroomsUseCase.invoke(date)
                .onStart {
                    classroomsResult.emit(UiState.Processing())
                }.catch {
                    classroomsResult.emit(UiState.Error())
                }.collect {
                    // The UI state and the availability maps are updated before Processed is
                    // emitted, so observers reacting to Processed find the data already stored.
                    updateUiState(it.items, date)
                    storeAvailability(it.items)
                    classroomsResult.emit(UiState.Processed(it))
                }
        }
    }
}
