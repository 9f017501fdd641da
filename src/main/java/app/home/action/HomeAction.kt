/*
 * Pairs an action type with optional arguments, and the router treats null arguments as an empty
 * list.
 */
package app.home.action

import br.com.velrerix.domain.model.home.action.ActionType

data class HomeAction(
    val actionType: ActionType,
    val arguments: List<HomeActionArg>? = null
) {
    override fun toString() = "Action(type=$actionType, args=$arguments)"
}
