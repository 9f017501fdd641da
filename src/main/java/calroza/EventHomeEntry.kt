/*
 * Hosts a two-destination navigation graph for the event home flow. The home screen is the start
 * destination, and any route it emits is pushed onto the back stack. The search screen pops itself
 * on back. Both destinations receive the same modifier and bottom padding, and they share one set
 * of slide transitions for forward and pop navigation.
 */
package calroza

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.event.pages.home.EventHomeScreen
import br.com.velrerix.presentation.event.pages.home.search.EventHomeSearchScreen
import app.navigation2.LeftSlideEnter
import app.navigation2.LeftSlideExit
import app.navigation2.RightSlideEnter
import app.navigation2.RightSlideExit

// It works as an entry point as well as a NavHost
@Composable
@JvmName("EventHomeEntry")
fun EventHomeEntry(
    modifier: Modifier = Modifier,
    actionCallback: (() -> Unit)? = null,
    bottomPadding: Dp = 0.dp,
) {
    // The controller is remembered so the back stack survives recomposition, and both destinations
    // share it.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = EventScreens.Home,
    ) {
        composable<EventScreens.Home>(
            enterTransition = LeftSlideEnter,
            exitTransition = LeftSlideExit,
            popEnterTransition = RightSlideEnter,
            popExitTransition = RightSlideExit
        ) {

            // The trailing lambda passes every route the home screen asks for straight to
            // navigate. Back on home goes to the caller's actionCallback, which may be null.
            EventHomeScreen(
                modifier = modifier,
                padding = bottomPadding,
                onBackClick = actionCallback,
            ) { route -> navController.navigate(route) }
        }

        composable<EventScreens.Search>(
            enterTransition = LeftSlideEnter,
            exitTransition = LeftSlideExit,
            popEnterTransition = RightSlideEnter,
            popExitTransition = RightSlideExit
        ) {

            EventHomeSearchScreen(
                modifier = modifier,
                paddingBottom = bottomPadding,
                onBackPressed = { navController.popBackStack() },
            )
        }
    }
}
