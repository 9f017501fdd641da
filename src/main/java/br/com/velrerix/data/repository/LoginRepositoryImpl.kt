/*
 * Exposes three login calls as cold flows that each wrap one remote request in unsafeApiCall and
 * emit one value; only the password login also stores the authorization in the shared UserSession.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.login.LoginDataSource
import br.com.velrerix.data.network.model.login.LoginCodeRequest
import br.com.velrerix.data.network.model.login.RetrieveCodeRequest
import br.com.velrerix.data.network.util.unsafeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.login.mapping.toSession
import auth.AuthSession
import analytics.UserSession
import data.LoginRepository

class LoginRepositoryImpl(private val remoteDataSource: LoginDataSource) :
    LoginRepository {
    override fun loginWithEmailAndPassword(
        email: String,
        password: String
    ): Flow<AuthSession> = flow {
        unsafeApiCall {
            val session = remoteDataSource.loginWithPassword(email, password)
            // This runs before emit, so the token is already stored when a collector receives the
            // session.
            savePreferences(session)
            emit(session)
        }
    }

    override fun loginWithCode(
        code: String
    ): Flow<AuthSession> = flow {
        unsafeApiCall {
            // The code-login response is mapped with toSession and is not written to UserSession.
            val data = remoteDataSource.loginWithCode(LoginCodeRequest(code)).toSession()
            emit(data)
        }
    }

    override fun retrieveCode(
        email: String
    ): Flow<Unit> = flow {
        unsafeApiCall {
            remoteDataSource.retrieveCode(RetrieveCodeRequest(email))
            // Unit is emitted only after the request returns, which marks completion.
            emit(Unit)
        }
    }

    private fun savePreferences(
        session: AuthSession
    ) {
        val userSession = UserSession.getInstance()
        userSession.setToken(session.authorization)
        // The authorization is also kept under a preferences key, beside the live token.
        userSession.putString("PREFERENCES_AUTHORIZATION_KEY", session.authorization)
        userSession.putBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", true)
    }
}
