/*
 * Keeps two separate state flows so the screen can follow the migration and the resend
 * independently. Each call moves its own flow from Idle to Processing, then to Processed with Unit
 * or to Error with the exception's message, which is empty when there is none. Both calls take a
 * MigrateAccountRequest; newEmail is exposed for the screen to read, and neither call uses it.
 */
package br.com.velrerix.presentation.user.migrate_account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.state.UiState
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.SubmitMigrateAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The token step of the Facebook account migration: the e-mailed token completes the migration,
 * or a new token is sent to the new e-mail.
 */
class MigrateAccountTokenViewModel(
    val newEmail: String?,
    private val migrateAccountUseCase: SubmitMigrateAccountUseCase,
    private val emailRedefinitionTokenUseCase: MigrateAccountUseCase,
) : ViewModel() {

    /**
     * Each mutable flow is private behind a read-only view, so only this class changes the states.
     */
    private val accountMigrationMutable = MutableStateFlow<UiState<Unit>>(UiState.Idle())
    val accountMigrationState = accountMigrationMutable.asStateFlow()

    private val resendTokenMutable = MutableStateFlow<UiState<Unit>>(UiState.Idle())
    val resendTokenState = resendTokenMutable.asStateFlow()

    fun migrateAccount(migrateAccountRequest: MigrateAccountRequest) {
        viewModelScope.launch {
            migrateAccountUseCase.submitMigrateAccount(migrateAccountRequest)
                .onStart { accountMigrationMutable.emit(UiState.Processing()) }
                .catch { accountMigrationMutable.emit(UiState.Error(it.message ?: "")) }
                .collect { accountMigrationMutable.emit(UiState.Processed(it)) }
        }
    }

    /**
     * Its outcome goes only to resendTokenState, so a failed resend leaves the migration state as
     * it was.
     */
    fun resendTokenEmail(migrateAccountRequest: MigrateAccountRequest) {
        viewModelScope.launch {
            emailRedefinitionTokenUseCase.migrateAccount(migrateAccountRequest)
                .onStart { resendTokenMutable.emit(UiState.Processing()) }
                .catch { resendTokenMutable.emit(UiState.Error(it.message ?: "")) }
                .collect { resendTokenMutable.emit(UiState.Processed(it)) }
        }
    }
}
