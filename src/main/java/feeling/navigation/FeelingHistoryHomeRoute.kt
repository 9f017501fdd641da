/*
 * Defines the one feeling history home destination, whose route and argument key share a single
 * string.
 */
package feeling.navigation

import app.navigation2.NavDestination

sealed class FeelingHistoryHomeRoute(route: String, argumentKey: String) : NavDestination(route, argumentKey) {
    object FeelingHistoryHome : FeelingHistoryHomeRoute(
        route = "feeling_history_home",
        argumentKey = "feeling_history_home",
    )
}
