/*
 * Drives a kids check-in screen. On creation it loads today's reservations and the kids' available
 * classrooms together, merges them into a Compose-observed state, and reports load progress
 * through loadEvents. User events change the kid-selection and classroom maps held inside that
 * state, mutating them in place. Creating a check-in turns each selected kid that has a classroom
 * into an entity, sends them to the check-in use case, and reports the result with kid cards
 * through createEvents. The printer event builds the same cards but hands them to a callback
 * instead of calling the use case.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import analytics.UserSession
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase as GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import app.search.state.UiState
import kids.reservation.ReservationClassrooms
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import checkin.CheckInData
import checkin.CheckInEvent
import checkin.CheckInUiState
import app.kids.entity.CheckEntity
import app.kids.entity.CheckIn

/**
 * View model for the Kids Check-in screen.
 *
 * @property getKidsReservationListUseCase the use case to get the kids reservation list
 * @property getKidAvailableClassroomsUseCase the use case to get the classrooms available
 */
class KidsCheckInViewModel(
    private val getKidsReservationListUseCase: GetKidsReservationListUseCase,
    private val getKidAvailableClassroomsUseCase: GetKidAvailableClassroomsUseCase,
    private val createCheckInUseCase: CheckInKidUseCase,
) : ViewModel() {
    /**
     * Starts Idle. During a load it becomes Processing, then Processed with the merged state on
     * each combined emission, or Error with the exception message, which is empty when there is
     * none.
     */
    var loadEvents: MutableStateFlow<UiState<CheckInUiState>> = MutableStateFlow(UiState.Idle())

    /**
     * Follows the same Idle, Processing, Processed or Error cycle for check-in creation, and
     * carries the created check-in together with the cards of the selected kids.
     */
    var createEvents: MutableStateFlow<UiState<CheckInData>> = MutableStateFlow(UiState.Idle())

    val uiState = mutableStateOf(CheckInUiState())

    /**
     * Returning to Idle lets the screen treat a later Processed or Error as a new result.
     */
    fun resetCreateCheckInState() {
        viewModelScope.launch { createEvents.emit(UiState.Idle()) }
    }

    /**
     * Kotlin runs initializers in textual order, so the flows and uiState above already exist when
     * the load starts here.
     */
    init {
        loadKidsCheckInUI()
    }

    private fun putSelectedClassroom(
        key: String?,
        classroom: Classroom?,
    ) {
        // A null classroom removes the key instead of storing null, so createCheckIn and
        // buildKidCards skip that kid.
        if (classroom == null) {
            uiState.value.classroomsByUri.remove(key)
            return
        }

        uiState.value.classroomsByUri[key] = classroom
    }

    private fun setKidSelected(
        key: String?,
        selected: Boolean,
    ) {
        // Entries set to false stay in the map, and readers filter on the value.
        uiState.value.selectedKids[key] = selected
    }

    /**
     * Runs on every combined emission. It records each kid's classroom lists, preselects their
     * first available classroom, then publishes newState without the kids whose classrooms warn
     * NoAvailableClassrooms, adding the printer flag from the session.
     */
    private fun updateKidsState(newState: CheckInUiState) {
        newState.kids.forEach {
            if (it.availableClassrooms != null && it.bookedClassrooms != null) {
                // Throws if a kid with both lists has a null id.
                uiState.value.kidClassrooms[it.id!!] =
                    ReservationClassrooms(it.availableClassrooms, it.bookedClassrooms)
            }

            // Replaces any classroom taken from a reservation for the same URI. For example, a kid
            // reserved in A with [B, C] available ends up with B, and a kid with no available
            // classrooms loses the entry.
            putSelectedClassroom(
                key = it.resourceUri,
                classroom = it.availableClassrooms?.firstOrNull(),
            )
        }

        uiState.value =
            newState.copy(
                reservations = newState.reservations,
                kids = newState.kids.filter { kid ->
                    val composition = uiState.value.kidClassrooms[kid.id]
                    // Kids with no kidClassrooms entry pass, since null differs from the warning.
                    composition?.getWarning() != ReservationWarnings.NoAvailableClassrooms
                },
                // Flag do módulo com impressora, lida da sessão (padrão false)
                printerEnabled = UserSession.instance.getBoolean("USE_MODULE_WITH_PRINTER", false),
            )
    }

    /**
     * This method is used to send events to the view model.
     */
    fun onEvent(event: CheckInEvent) {
        // The printer path neither calls the check-in use case nor changes createEvents.
        when (event) {
            is CheckInEvent.CreateCheckInForPrinter -> event.action.invoke(buildKidCards())
            is CheckInEvent.CreateCheckIn -> createCheckIn()
            is CheckInEvent.SelectClassroom -> putSelectedClassroom(event.key, event.classroom)
            is CheckInEvent.SelectKid -> setKidSelected(event.key, event.selected)
        }
    }

    /**
     * Function to collect the classrooms reserved for the kids.
     */
    private fun collectClassroomsByKid(reservations: List<KidsReservation>): SnapshotStateMap<String?, Classroom?> {
        // Returns the very map held in state, so earlier picks are not overwritten. When one child
        // appears in several reservations, the first one listed wins.
        val map = uiState.value.classroomsByUri

        reservations.forEach {
            val resourceUri = it.child?.resourceUri

            if (resourceUri == null || map[resourceUri] != null) {
                return@forEach
            }

            map[resourceUri] = it.classroom
        }

        return map
    }

    /**
     * Function to create a check-in for the selected kids.
     */
    private fun createCheckIn() {
        // Only kids that are selected and have a classroom become entities. A null URI becomes an
        // empty childResourceUri.
        val selectedKids =
            uiState.value
                .selectedKids
                .filter { it.value }
                .mapNotNull { (uri, _) ->
                    val classroom = uiState.value.classroomsByUri[uri]

                    if (classroom != null) {
                        return@mapNotNull CheckEntity(
                            resourceUri = classroom.resourceUri,
                            childResourceUri = uri ?: "",
                        )
                    }

                    return@mapNotNull null
                }

        viewModelScope.launch {
            createCheckInUseCase(
                CheckIn(
                    code = "",
                    entities = selectedKids,
                ),
            ).onStart {
                // Processing is emitted when collection starts, before the use case produces
                // anything.
                createEvents.emit(UiState.Processing())
            }.catch {
                // Because catch sits before collect, it handles upstream failures of the use case
                // but not exceptions thrown inside the collect block.
                createEvents.emit(UiState.Error(message = it.message ?: ""))
            }.collect { checkIn ->
                createEvents.emit(
                    UiState.Processed(
                        CheckInData(
                            data = checkIn,
                            kids = buildKidCards(),
                        ),
                    ),
                )
            }
        }
    }

    private fun buildKidCards(): List<KidCardUI> {
        // The name and photo come from the child's reservation first and fall back to the kids
        // list. Either can still be null, and each one is looked up independently of the other.
        return uiState.value.selectedKids
            .filter { it.value }
            .mapNotNull {
                val key = it.key
                val classroom = uiState.value.classroomsByUri[key]

                if (classroom != null) {
                    // Tente pegar do estado de reservas
                    val name = uiState.value.reservations
                        .firstOrNull {
                            it.child?.resourceUri == key
                        }
                        ?.child
                        ?.fullname
                        // Se não encontrar, tente na lista de crianças
                        ?: uiState.value.kids.firstOrNull { it.resourceUri == key }?.fullName

                    val photo = uiState.value.reservations
                        .firstOrNull {
                            it.child?.resourceUri == key
                        }
                        ?.child
                        ?.photo
                        ?: uiState.value.kids.firstOrNull { it.resourceUri == key }?.photo

                    return@mapNotNull KidCardUI(
                        fullName = name,
                        photoUrl = photo,
                        className = classroom.title,
                        initDate = classroom.startDate,
                        endDate = classroom.endDate,
                        childUri = key,
                        classUri = classroom.resourceUri,
                    )
                }

                return@mapNotNull null
            }
    }

    private fun formatToday(): String {
        val today = LocalDateTime.now()
        // The date is formatted as year-month-day with dashes, and the same string is passed as
        // the reservation params and the classroom date.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        return today.format(formatter) ?: ""
    }

    private fun loadKidsCheckInUI(limit: Int = 15, offset: Int = 0) {
        viewModelScope.launch {
            // combine waits until both flows have emitted, then re-merges whenever either emits
            // again. Kids are kept only when they have no booked classrooms, and the page defaults
            // to 15 from offset 0.
            combine(
                getKidsReservationListUseCase(
                    limit = limit,
                    offset = offset,
                    params = formatToday(),
                ),
                getKidAvailableClassroomsUseCase(
                    date = formatToday(),
                ),
            ) { reservationPage, kidPage ->
                uiState.value.copy(
                    reservations = reservationPage.items,
                    kids = kidPage.items.filter { it.bookedClassrooms.isNullOrEmpty() },
                    classroomsByUri = collectClassroomsByKid(reservationPage.items),
                )
            }.onStart {
                loadEvents.emit(UiState.Processing())
            }.catch {
                loadEvents.emit(UiState.Error(message = it.message ?: ""))
            }.collect { checkIn ->
                updateKidsState(checkIn)

                // Emitted after updateKidsState, but it carries the merged state from before that
                // filtering. uiState, by contrast, holds the filtered kids and the printer flag.
                loadEvents.emit(UiState.Processed(checkIn))
            }
        }
    }
}
