/*
 * Navigates to a route after popping the back stack down to a destination, which is the start
 * route by default, and keeps that destination itself.
 */
package app.navigation2

import androidx.navigation.NavHostController

fun NavHostController.navigateWithPopUp(
    destination: String? = graph.startDestinationRoute,
    route: String,
) {
    navigate(route) {
        destination.let {
            popUpTo(it ?: "") {
                inclusive = false
            }
        }
    }
}
