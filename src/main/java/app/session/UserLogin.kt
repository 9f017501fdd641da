/*
 * Holds an authorization string together with a BasicUserPerson user.
 */
package app.session

import br.com.velrerix.models.BasicUserPerson

data class UserLogin(
    val authorization: String,
    val user: BasicUserPerson
)
