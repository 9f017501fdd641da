/*
 * Checks the email and password held in the mutable fields, then runs the login use case as a flow
 * in viewModelScope and mirrors its progress into uiState as Processing, Processed or Error.
 * submitLogin is the entry point: validate runs its checks in a fixed order, posts the first
 * failing reason to errorMessage and stops before any request starts. If the flow fails, its catch
 * clears the shared UserSession. Each emitted result posts an OneSignalIdUpdateRequest on the
 * default EventBus. The progress, dialog and banner LiveData are plain flags that the view sets
 * and clears.
 */
package br.com.velrerix.presentation.user.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.UserSession
import auth.AuthSession
import app.search.state.UiState
import br.com.velrerix.domain.enums.login.LoginValidateErrorMessage
import br.com.velrerix.domain.usecase.login.LoginWithEmailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils
import events.OneSignalIdUpdateRequest
import org.greenrobot.eventbus.EventBus

class LoginViewModel(private val loginWithEmailAndPasswordUseCase: LoginWithEmailUseCase) : ViewModel() {
    /**
     * The getter is public but only this class can replace the flow; observers always see Idle
     * before the first login attempt.
     */
    var uiState: MutableStateFlow<UiState<AuthSession>> = MutableStateFlow(UiState.Idle())
        private set

    private val progressMutable = MutableLiveData(false)
    val progress: LiveData<Boolean> = progressMutable

    private val dialogMutable = MutableLiveData(false)
    val dialog: LiveData<Boolean> = dialogMutable

    private val errorMutable = MutableLiveData(false)
    val error: LiveData<Boolean> = errorMutable

    private val errorMessageMutable = MutableLiveData<LoginValidateErrorMessage?>(null)
    val errorMessage: LiveData<LoginValidateErrorMessage?> = errorMessageMutable

    var email = ""
    var password = ""

    /**
     * Every call launches a separate coroutine and never cancels an earlier one. Calling this
     * directly skips validate.
     */
    fun loginWithEmailAndPassword(email: String, password: String) {
        viewModelScope.launch {
            loginWithEmailAndPasswordUseCase(email, password)
                .onStart {
                    uiState.emit(UiState.Processing())
                }
                .catch {
                    // A null exception message becomes empty text, and the throwable itself is
                    // passed on so the observer can inspect it.
                    uiState.emit(UiState.Error(it.message.orEmpty(), it))

                    resetSession()
                }
                .collect { result ->
                    uiState.emit(UiState.Processed(result))

                    // This is posted once for each emitted result, and only after Processed has
                    // been emitted.
                    EventBus.getDefault().post(OneSignalIdUpdateRequest())
                }
        }
    }

    fun showDialog() {
        dialogMutable.value = true
    }

    fun submitLogin() {
        if (!validate()) {
            return
        }

        loginWithEmailAndPassword(email, password)
    }

    fun showProgress() {
        progressMutable.value = true
    }

    fun hideBanner() {
        errorMutable.value = false
    }

    fun clearError() {
        errorMessageMutable.value = null
    }

    fun hideDialog() {
        dialogMutable.value = false
    }

    fun hideProgress() {
        progressMutable.value = false
    }

    private fun resetSession() {
        UserSession
            .getInstance()
            .clear()
    }

    /**
     * It always returns false, so each failing branch in validate can return this call directly.
     */
    private fun postValidationError(message: LoginValidateErrorMessage): Boolean {
        errorMessageMutable.value = message

        return false
    }

    fun showBanner() {
        errorMutable.value = true
    }

    private fun isEmailEmpty(): Boolean {
        return StringUtils.isBlank(email)
    }

    private fun isEmailInvalid(): Boolean {
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * This is tested before the single-field checks so that two blank fields give one EMPTY_FIELDS
     * message instead of EMPTY_EMAIL.
     */
    private fun isEmailAndPasswordEmpty() =
        StringUtils.isBlank(email) && StringUtils.isBlank(password)

    private fun isPasswordEmpty(): Boolean {
        return StringUtils.isBlank(password)
    }

    private fun isPasswordTooSmall(): Boolean {
        // Raw length counts every character. For example, "ab" has length 2 and gives
        // SMALL_PASSWORD, while "abc" passes.
        return password.length < 3
    }

    private fun validate(): Boolean {
        return if (isEmailAndPasswordEmpty()) {
            postValidationError(LoginValidateErrorMessage.EMPTY_FIELDS)
        } else if (isEmailEmpty()) {
            postValidationError(LoginValidateErrorMessage.EMPTY_EMAIL)
        } else if (isEmailInvalid()) {
            postValidationError(LoginValidateErrorMessage.INVALID_EMAIL)
        } else if (isPasswordEmpty()) {
            postValidationError(LoginValidateErrorMessage.EMPTY_PASSWORD)
        } else if (isPasswordTooSmall()) {
            postValidationError(LoginValidateErrorMessage.SMALL_PASSWORD)
        } else true
    }
}
