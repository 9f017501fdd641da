/*
 * Holds one typed string argument, and handlers look it up by type.
 */
package app.home.action

import br.com.velrerix.domain.model.home.action.ActionArgType

class HomeActionArg(
    val argType: ActionArgType,
    val argValue: String
)
