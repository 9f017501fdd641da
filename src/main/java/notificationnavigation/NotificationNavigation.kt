/*
 * Registers the notification screens on a NavGraphBuilder in two parts: the home route and the
 * secondary routes reached from it. The home screen reports a NotificationDestination, which is
 * translated into a NotificationScreen and handed to the caller's navigateToScreen. Back presses
 * on both screens go to onNavigationBack.
 */
package notificationnavigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.velrerix.presentation.notification.screen.NotificationHomeMainScreen
import br.com.velrerix.presentation.notification.screen.search.NotificationSearchScreen
import notification.navigation.NotificationDestination

/** The routes of the notification list's NavHost. */
sealed class NotificationScreen(val route: String) {
    object Home : NotificationScreen("notification_home")
    /**
     * Reuses the destination's route string, so the route the home asks for and the route
     * registered for search stay the same.
     */
    object Search : NotificationScreen(NotificationDestination.SearchDestination.route)
}

/** The home route: the new/read tabs; its search action goes to the search route. */
fun NavGraphBuilder.notificationHomeDestination(
    navigateToScreen: (NotificationScreen) -> Unit,
    onNavigationBack: () -> Unit,
) {
    composable(NotificationScreen.Home.route) {
        NotificationHomeMainScreen(
            onBackPressed = onNavigationBack,
            onNavigate = { destination ->
                when (destination) {
                    // The when is exhaustive over the sealed destinations, so adding a destination
                    // forces a branch here.
                    NotificationDestination.SearchDestination -> navigateToScreen(NotificationScreen.Search)
                }
            },
        )
    }
}

/** The routes reached from home: the notification search. */
fun NavGraphBuilder.notificationSecondaryDestination(onNavigationBack: () -> Unit) {
    composable(NotificationScreen.Search.route) {
        NotificationSearchScreen(onBackPressed = onNavigationBack)
    }
}
