/*
 * Submits an account migration request through the use case and mirrors its progress in a state
 * flow for the UI: Processing when collection starts, Processed with each emitted value, or Error
 * if the flow throws.
 */
package br.com.velrerix.presentation.user.migrate_account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.domain.usecase.user.SubmitMigrateAccountUseCase
import app.search.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MigrateAccountDialogViewModel(
    private val migrateAccountUseCase: SubmitMigrateAccountUseCase
): ViewModel() {
    /**
     * Starts as Idle; callers only see the read-only state.
     */
    private val mutableState = MutableStateFlow<UiState<Unit>>(UiState.Idle())
    val state = mutableState.asStateFlow()

    fun accountMigrationWithGoogle(migrateAccountRequest: MigrateAccountRequest) {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the ViewModel cancels it; catch turns upstream
            // failures into Error.
            migrateAccountUseCase.submitMigrateAccount(migrateAccountRequest)
                .onStart { mutableState.emit(UiState.Processing()) }
                .catch { mutableState.emit(UiState.Error()) }
                .collect { mutableState.emit(UiState.Processed(it)) }
        }
    }
}
