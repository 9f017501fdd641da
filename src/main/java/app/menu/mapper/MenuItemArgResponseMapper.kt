/*
 * Converts a network menu item argument into a HomeActionArg by upper-casing its type text and
 * matching it to an ActionArgType constant.
 */
package app.menu.mapper

import app.home.action.HomeActionArg
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.home.menu.MenuItemArgResponse
import br.com.velrerix.domain.model.home.action.ActionArgType
import java.util.Locale

class MenuItemArgResponseMapper : Mapper<MenuItemArgResponse, HomeActionArg> {
    override fun map(input: MenuItemArgResponse): HomeActionArg {
        // valueOf throws IllegalArgumentException when no constant matches the upper-cased text.
        val type =
            ActionArgType.valueOf(
                input.type.uppercase(
                    Locale.getDefault(),
                ),
            )

        return HomeActionArg(type, input.value)
    }
}
