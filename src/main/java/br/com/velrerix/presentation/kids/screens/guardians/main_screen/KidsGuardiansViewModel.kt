/*
 * Holds screen state for one kid's guardians and runs guardian removal. updateKid stores the kid
 * whose relatives list drives the lookups and the permission check. deleteGuardian resolves the
 * guardian from that list and collects the removal flow, sending Processing and then Error or
 * Processed(true) through the channel exposed as eventFlow. A kid must be stored before
 * deleteGuardian is called.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import kids.guardian.GuardianUi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.search.state.UiState
import cb.GuardianRemovalUseCase

class KidsGuardiansViewModel(private val deleteGuardianUseCase: GuardianRemovalUseCase) : ViewModel() {

    private val _state = mutableStateOf(GuardianUi())
    val state: State<GuardianUi> = _state

    /**
     * An unbuffered channel: each send suspends until a collector of eventFlow takes the event,
     * and each event reaches only one collector.
     */
    private val _eventChannel = Channel<UiState<Boolean>>()
    val eventFlow: Flow<UiState<Boolean>> = _eventChannel.receiveAsFlow()

    fun updateKid(kid: Kid?) {
        // A null kid leaves the stored kid unchanged.
        kid?.let { _state.value = state.value.copy(kid = it) }
    }

    // A main guardian is never removable; the current user may remove anyone when main, otherwise only themselves.
    fun canDeleteGuardian(guardian: Guardian): Boolean =
        if (guardian.isMain ?: false) {
            false
        } else {
            val currentUserIsMain = getCurrentUserGuardian()?.isMain ?: false
            if (currentUserIsMain == true) {
                true
            } else {
                guardian.isThisMemberActualUser ?: false
            }
        }

    fun deleteGuardian(guardianId: Long?) {
        viewModelScope.launch {
            val guardian = findGuardian(guardianId)
            // Both this line and findGuardian throw outside the flow, so the catch below never
            // turns their failures into Error events.
            val kidId = state.value.kid?.id!!
            deleteGuardianUseCase.invoke(guardian, kidId)
                .onStart { _eventChannel.send(UiState.Processing()) }
                .catch { _eventChannel.send(UiState.Error()) }
                .collect(GuardianDeleteCollector(_eventChannel))
        }
    }

    fun findGuardian(guardianId: Long?): Guardian = getRelatives().first { it.id == guardianId }

    /**
     * With no kid stored, or null relatives, the list is empty, so getCurrentUserGuardian returns
     * null and findGuardian throws.
     */
    fun getRelatives(): List<Guardian> = state.value.kid?.relatives ?: arrayListOf()

    fun getCurrentUserGuardian(): Guardian? = getRelatives().firstOrNull { it.isThisMemberActualUser ?: false }
}
