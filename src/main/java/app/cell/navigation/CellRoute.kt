/*
 * Defines the cell feature's destinations as a closed set of singletons, each giving
 * NavDestination a route pattern and argument key.
 */
package app.cell.navigation

import app.navigation2.NavDestination

sealed class CellRoute(
    route: String,
    argumentKey: String
) : NavDestination(route, argumentKey) {
    /**
     * MyCell reuses its route string as its argument key, though the route has no placeholder.
     */
    data object MyCell : CellRoute("my_cell", "my_cell") {
        override fun toString(): String {
            return "MyCell"
        }
    }

    // O route inclui o cellIndicationKey como parâmetro
    data object CellIndication : CellRoute("cell_indication/{cell_indication_key}", "cell_indication_key") {
        override fun toString(): String {
            return "CellIndication"
        }
    }
}
