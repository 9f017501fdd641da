/*
 * Declares two serializable login navigation destinations, each a singleton with a fixed serial
 * name, under one sealed parent type.
 */
package navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class LoginGraph {
    @Serializable
    @SerialName("br.com.velrerix.presentation.user.login.navigation.LoginGraph.RetrieveCode")
    data object RetrieveCode : LoginGraph()

    @Serializable
    @SerialName("br.com.velrerix.presentation.user.login.navigation.LoginGraph.LoginWithCode")
    data object LoginWithCode : LoginGraph()
}
