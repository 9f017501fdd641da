/*
 * Maps a network menu response to a domain Menu. The type is copied unchanged, and the item list
 * is converted as a whole by the injected list mapper.
 */
package app.menu.mapper

import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.data.network.model.home.menu.MenuResponse
import br.com.velrerix.domain.model.home.menu.Menu
import home.menu.MenuItem

class MenuResponseMapper(
    private val menuItemResponseToEntityListMapper: CellMembersMapper<MenuItemResponse, MenuItem>
) : Mapper<MenuResponse, Menu> {
    override fun map(input: MenuResponse): Menu =
        Menu(
            type = input.type,
            items = menuItemResponseToEntityListMapper.map(input.items)
        )
}
