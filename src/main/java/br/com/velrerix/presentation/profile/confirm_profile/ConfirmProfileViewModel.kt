/*
 * Drives a profile-confirmation screen. It loads the member profile when created and again on
 * retry, and publishes loading, success and error through a state flow that is also mirrored as
 * LiveData. Unlinking and marking the user as validated report their progress on a separate events
 * flow. The validation update sends the id saved by the last successful profile load, so it should
 * run after a load has succeeded.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import app.search.state.UiState
import app.bindingadapters.RetryListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConfirmProfileViewModel(
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val unlinkUserUseCase: UnlinkUserUseCase,
    private val updateWasUserValidatedUseCase: UpdateUserStatusUseCase
) : ViewModel(), RetryListener {
    /**
     * Changed only by a successful profile load; until then the validation update sends 0.
     */
    private var memberId: Int? = 0

    private val _state: MutableStateFlow<UiState<MemberProfile>> = MutableStateFlow(UiState.Idle())
    val state: StateFlow<UiState<MemberProfile>> = _state.asStateFlow()
    val stateLiveData: LiveData<UiState<MemberProfile>> = _state.asLiveData()

    /**
     * Unlinking and the validation update share this flow, so a collector cannot tell which action
     * an emitted state came from.
     */
    private val _events: MutableStateFlow<UiState<Unit>> = MutableStateFlow(UiState.Idle())
    val events: StateFlow<UiState<Unit>> = _events.asStateFlow()

    init {
        getMemberProfile()
    }

    override fun onRetryClick() {
        getMemberProfile()
    }

    fun getMemberProfile() {
        viewModelScope.launch {
            // onStart sets Processing before collection, so a retry shows loading again. A thrown
            // exception and a Result.Error value both end in Error.
            getMemberProfileUseCase()
                .onStart { _state.emit(UiState.Processing()) }
                .catch { _state.emit(UiState.Error()) }
                .collect { result ->
                    when (result) {
                        is Result.Error -> _state.emit(UiState.Error())
                        is Result.Success -> {
                            _state.emit(UiState.Processed(result.data))
                            // Saved for updateWasUserValidated.
                            memberId = result.data.id
                        }
                    }
                }
        }
    }

    fun unlinkUser() {
        viewModelScope.launch {
            unlinkUserUseCase()
                .onStart { _events.emit(UiState.Processing()) }
                .catch { _events.emit(UiState.Error()) }
                .collect { _events.emit(UiState.Processed(Unit)) }
        }
    }

    fun updateWasUserValidated() {
        viewModelScope.launch {
            // Falls back to 0 if no id was set.
            val id = memberId ?: 0
            updateWasUserValidatedUseCase.updateUserStatus(id, true)
                .onStart { _events.emit(UiState.Processing()) }
                .catch { _events.emit(UiState.Error()) }
                .collect { _events.emit(UiState.Processed(Unit)) }
        }
    }
}
