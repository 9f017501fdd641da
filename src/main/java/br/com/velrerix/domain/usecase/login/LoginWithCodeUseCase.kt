/*
 * Logs in with a code and, for each session emitted, saves the user and authorization into the
 * shared session.
 */
package br.com.velrerix.domain.usecase.login

import analytics.UserSession
import data.LoginRepository
import events.OneSignalIdUpdateRequest
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import auth.AuthSession

class LoginWithCodeUseCase(private val repository: LoginRepository) {
    operator fun invoke(code: String): Flow<AuthSession> {
        val preferences = UserSession.getInstance()

        // The saves and the event post run only as the flow is collected, once per emitted
        // session, overwriting earlier values.
        return repository.loginWithCode(code).onEach {
            preferences.user = it.user
            preferences.putString("PREFERENCES_AUTHORIZATION_KEY", it.authorization)
            preferences.putBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", true)
            EventBus.getDefault().post(OneSignalIdUpdateRequest())
        }
    }
}
