/*
 * Sign-in flows.
 */
package data

import auth.AuthSession
import kotlinx.coroutines.flow.Flow

/**
 * Sign-in with e-mail and password or with a one-time code, and the request for such a code.
 */
interface LoginRepository {
    /**
     * Both sign-in calls answer with an AuthSession.
     */
    fun loginWithEmailAndPassword(email: String, password: String): Flow<AuthSession>
    fun loginWithCode(code: String): Flow<AuthSession>
    /**
     * Requesting a code answers with Unit, so nothing comes back beyond success.
     */
    fun retrieveCode(email: String): Flow<Unit>
}
