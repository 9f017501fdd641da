/*
 * Runs a Facebook account migration screen. On creation it reads the basic user profile to publish
 * whether the Facebook email is valid. It also exposes two separate request pipelines, password
 * migration and token email, each backed by its own state flow. Each call collects a use-case flow
 * in viewModelScope, setting Processing on start, Error on an upstream failure, and Processed for
 * each value.
 */
package br.com.velrerix.presentation.user.migrate_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.state.UiState
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.SubmitMigrateAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MigrateFacebookAccountViewModel(
    private val migrateAccountUseCase: SubmitMigrateAccountUseCase,
    private val getUserUseCase: GetBasicUserProfileUseCase,
    private val emailRedefinitionTokenUseCase: MigrateAccountUseCase,
) : ViewModel() {

    /**
     * Holds null when the profile is absent or its flag is null.
     */
    private val emailVerifiedMutable = MutableLiveData<Boolean?>()
    val emailVerified: LiveData<Boolean?>
        get() = emailVerifiedMutable

    /**
     * Starts Idle, so observers see no progress until the first submission.
     */
    private val passwordMigrationMutable = MutableStateFlow<UiState<Unit>>(UiState.Idle())
    val passwordMigration = passwordMigrationMutable.asStateFlow()

    private val tokenEmailMutable = MutableStateFlow<UiState<Unit>>(UiState.Idle())
    val tokenEmail = tokenEmailMutable.asStateFlow()

    init {
        loadEmailVerified()
    }

    /**
     * Runs synchronously from init, so the flag is set before any observer attaches.
     */
    private fun loadEmailVerified() {
        getUserUseCase.getBasicUserProfile().apply {
            emailVerifiedMutable.value = this?.isValidFacebookEmail
        }
    }

    fun accountPasswordMigration(migrateAccountRequest: MigrateAccountRequest) {
        viewModelScope.launch {
            migrateAccountUseCase.submitMigrateAccount(migrateAccountRequest)
                .onStart {
                    // Emitted before the use-case flow starts, so the UI shows progress even if it
                    // fails at once.
                    passwordMigrationMutable.emit(UiState.Processing())
                }
                .catch {
                    // A failure ends collection, so Error is the final state and no Processed
                    // follows.
                    passwordMigrationMutable.emit(UiState.Error())
                }
                .collect {
                    passwordMigrationMutable.emit(UiState.Processed(it))
                }
        }
    }

    /**
     * Repeated calls launch concurrent coroutines that all write to tokenEmailMutable.
     */
    fun sendTokenEmailMigration(migrateAccountRequest: MigrateAccountRequest) {
        viewModelScope.launch {
            emailRedefinitionTokenUseCase.migrateAccount(migrateAccountRequest)
                .onStart {
                    tokenEmailMutable.emit(UiState.Processing())
                }
                .catch {
                    tokenEmailMutable.emit(UiState.Error())
                }
                .collect {
                    tokenEmailMutable.emit(UiState.Processed(it))
                }
        }
    }

}
