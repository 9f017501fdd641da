/*
 * Converts a login response into an AuthSession by copying its authorization and user.
 */
package app.login.mapping

import br.com.velrerix.data.network.model.login.LoginResponse
import auth.AuthSession

fun LoginResponse.toSession(): AuthSession {
    return AuthSession(
        authorization = authorization,
        user = user
    )
}
