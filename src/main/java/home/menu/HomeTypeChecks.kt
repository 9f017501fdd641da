/*
 * Extension properties that each compare a HomeComponents' type with one HomeType value, so
 * callers can branch on lite, pro or starter homes.
 */
package home.menu

import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.HomeType

val HomeComponents.isLite: Boolean
    get() = type == HomeType.LITE

val HomeComponents.isPro: Boolean
    get() = type == HomeType.PRO

val HomeComponents.isStarter: Boolean
    get() = type == HomeType.STARTER
