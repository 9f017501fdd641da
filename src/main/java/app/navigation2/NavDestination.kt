/*
 * Base type for screen destinations: each one holds a route pattern and a single argument key, and
 * its helpers push that route onto a NavHostController.
 */
package app.navigation2

import androidx.navigation.NavHostController

abstract class NavDestination(val route: String, val argumentKey: String) {

    fun navigate(navHostController: NavHostController) {
        navHostController.navigate(route)
    }

    @Suppress("unused")
    fun navigateWithArgument(navHostController: NavHostController, argument: Any?) {
        // Stores the argument on the entry that is current before the push, so afterwards the new
        // screen finds it on the previous entry.
        navHostController.currentBackStackEntry?.savedStateHandle?.set(argumentKey, argument)
        navigate(navHostController)
    }

    @Suppress("unused")
    fun navigateWithList(navHostController: NavHostController, list: List<Any>?) {
        navHostController.currentBackStackEntry?.savedStateHandle?.set(argumentKey, list)
        navigate(navHostController)
    }

    /**
     * Fills the placeholder with the argument's text. For example, route "detail/{id}" with key
     * "id" and argument 5 gives "detail/5".
     */
    fun buildRoute(argument: Any?): String {
        return route.replace("{$argumentKey}", argument.toString())
    }

    @Suppress("unused")
    fun backToScreen(
        navHostController: NavHostController,
        destination: String? = navHostController.graph.startDestinationRoute,
    ) {
        // Pushes this route and pops the stack up to and including the given destination, so back
        // skips past it.
        navHostController.navigate(route) {
            destination.let {
                popUpTo(it ?: "") {
                    inclusive = true
                }
            }
        }
    }
}
