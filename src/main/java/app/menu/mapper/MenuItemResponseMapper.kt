/*
 * Builds a home menu item from its network response by resolving the action type, the arguments,
 * and the string and drawable resources by name through the given Context. The argument list goes
 * to an injected list mapper. The action and its arguments are then bundled into one HomeAction.
 */
package app.menu.mapper

import android.content.Context
import app.helper.ResourceIds
import app.home.action.HomeAction
import app.home.action.HomeActionArg
import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.home.menu.MenuItemArgResponse
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.domain.model.home.action.ActionType
import home.menu.MenuItem as MenuItem2
import java.util.Locale

class MenuItemResponseMapper(
    private val menuItemArgResponseToEntityMapper: CellMemberListMapper<MenuItemArgResponse, HomeActionArg>,
    private val context: Context,
) : Mapper<MenuItemResponse, MenuItem2> {
    override fun map(input: MenuItemResponse): MenuItem2 {
        // Unlike the argument mapper, this does not call valueOf directly, so it does not throw
        // IllegalArgumentException for an unknown name.
        val action = ActionType.findOrDefault(input.action.uppercase(Locale.getDefault()))
        val args = menuItemArgResponseToEntityMapper.map(input.args)
        val title = context.getString(ResourceIds.getStringId(context, input.title))

        return MenuItem2(
            action = HomeAction(action, args),
            title = title,
            image = ResourceIds.getDrawableId(context, input.image.orEmpty()),
            alternativeArrowIcon = input.alternativeArrowIcon,
        )
    }
}
