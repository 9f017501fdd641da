/*
 * Loads the account-deletion reasons for itemId and then sends a deletion request built from the
 * chosen reason. getDeleteAccountReasons runs at construction and on retry, setting the load state
 * (exposed as LiveData) and replacing the reason list. deleteUserAccount reads both: it acts only
 * when the load state's isProcessed is true and some reason's loading value is true. Deletion
 * progress is kept in its own state flow, so load and delete states never overwrite each other.
 */
package br.com.velrerix.presentation.settings.delete_account

import analytics.UserSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetItemUseCase
import app.bindingadapters.RetryListener
import app.search.state.UiState
import br.com.velrerix.models.Message
import deleteaccount.DeleteAccountViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import settings.DeleteAccountPayload
import settings.SettingsSection

class DeleteAccountViewModel(
    val getDeleteAccountReasonsUseCase: GetItemUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val keepMemberProfile: Boolean,
    val itemId: Int
) : ViewModel(), RetryListener {
    /**
     * Starts Idle, so deleteUserAccount returns early until a load has set this state to
     * Processed.
     */
    private val _state: MutableStateFlow<UiState<Unit>> = MutableStateFlow(UiState.Idle())
    val stateLiveData = _state.asLiveData()

    private val _reasons = MutableStateFlow(listOf<DeleteAccountViewModel2>())
    private val _deleteState = MutableStateFlow<UiState<Message>>(UiState.Idle())

    init {
        getDeleteAccountReasons()
    }

    /**
     * Whether the church can be reached on WhatsApp (the app opens WhatsApp by phone number), which
     * the success dialog's description offers.
     */
    val isWhatsppLinkAvailable: Boolean
        get() = !UserSession.getInstance().getWelleLix()?.phone.isNullOrEmpty()

    fun getDeleteStateFlow(): StateFlow<UiState<Message>> {
        return _deleteState.asStateFlow()
    }

    fun getReasonsFlow(): StateFlow<List<DeleteAccountViewModel2>> {
        return _reasons.asStateFlow()
    }

    // Deletes the account with the first selected reason, once the reasons have loaded.
    fun deleteUserAccount() {
        if (!_state.value.isProcessed) return

        // Uses the first reason whose loading value is true; if none is, no request is sent.
        val selectedChoice = _reasons.value.firstOrNull { it.loading.value == true } ?: return

        viewModelScope.launch {
            deleteAccountUseCase.deleteAccount(
                DeleteAccountPayload(
                    keepMemberProfile = keepMemberProfile,
                    reason = selectedChoice.reasonLabel,
                    userInput = selectedChoice.otherReason.value ?: ""
                )
            ).onStart {
                _deleteState.emit(UiState.Processing())
            }.catch {
                // Any failure of the deletion flow becomes an Error with no message, while the
                // load path passes the exception message.
                _deleteState.emit(UiState.Error())
            }.collect {
                _deleteState.emit(UiState.Processed(it))
            }
        }
    }

    override fun onRetryClick() {
        getDeleteAccountReasons()
    }

    fun getDeleteAccountReasons() {
        viewModelScope.launch {
            getDeleteAccountReasonsUseCase.getItem(itemId).onStart {
                _state.value = UiState.Processing()
            }.catch {
                _state.value = UiState.Error(it.message.toString())
            }.collect {
                _state.value = UiState.Processed(Unit)
                // Each loaded item is wrapped in a new DeleteAccountViewModel2, replacing the
                // whole list, so earlier selections are dropped on reload.
                _reasons.emit(it.items.map { setting -> DeleteAccountViewModel2(setting) } )
            }
        }
    }

    /**
     * Clears every reason's loading value, after which deleteUserAccount sends nothing until one
     * is set true again.
     */
    fun resetSelections() {
        for (choice in _reasons.value) {
            choice.loading.value = false
        }
    }
}
