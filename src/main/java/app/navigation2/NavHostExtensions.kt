/*
 * Reports, from within composition, whether a route is the one on screen or is anywhere on the
 * controller's back stack.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

@Suppress("unused")
@Composable
fun NavHostController.isOnBackStack(route: String): Boolean {
    val currentBackstackEntry = currentBackStackEntryAsState().value
    val currentRoute = currentBackstackEntry?.destination?.route
    if (currentRoute == route) return true
    // The lookup is remembered for each top entry, so it runs again only when navigation changes
    // the current entry.
    return remember(currentBackstackEntry) {
        // getBackStackEntry throws when the route is not on the back stack
        try {
            getBackStackEntry(route)
        } catch (e: IllegalArgumentException) {
            null
        }
    } != null
}
