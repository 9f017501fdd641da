package auth

import br.com.velrerix.models.BasicUserPerson

/**
 * A signed-in session as the login endpoints return it: the Authorization value and the person.
 */
data class AuthSession(
    val authorization: String,
    val user: BasicUserPerson,
)
