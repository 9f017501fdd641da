/*
 * Registers the journey feature's destinations on a NavGraphBuilder through the animated
 * composable helper, pairing each JourneyRoute with its screen and a Koin-provided view model.
 * Each add...Graph extension registers one route, and the host must call these inside its NavHost
 * builder before navigating to those routes. Back actions on the screens all call onBackPressed on
 * the shared OnBackPressedDispatcher. The two detail screens get their input differently:
 * my-journey detail parses a string route argument into a Long id, while available-journey detail
 * reads a trail object from the previous entry's saved state.
 */
package app.journey.navigation

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey.components.AvailableJourneyScreen
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.components.AvailableJourneyDetailScreen
import br.com.velrerix.presentation.journey.screens.available_journey_search.AvailableJourneySearchScreen
import br.com.velrerix.presentation.journey.screens.available_journey_search.AvailableJourneySearchViewModel
import br.com.velrerix.presentation.journey.screens.home.components.JourneyHomeScreen
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.components.MyJourneyScreen
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailScreen
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import app.navigation2.composable as animatedComposable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Registers the my-journey list route with no arguments; the content lambda's parameter is the
 * back stack entry being shown.
 */
fun NavGraphBuilder.addMyJourneyGraph(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    animatedComposable(
        route = JourneyRoute.MyJourneyRoute.route,
        content = { myJourneyScreen(navHostController, onBackPressedDispatcher, it) }
    )
}

@Composable
private fun myJourneyScreen(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    it: NavBackStackEntry
) {
    // koinViewModel uses the current LocalViewModelStoreOwner, which inside a NavHost is this back
    // stack entry, so the view model survives recomposition and is cleared when the entry is
    // popped.
    val myJourneyViewModel = koinViewModel<MyJourneyViewModel>()
    MyJourneyScreen(
        navHostController = navHostController,
        onBackPressed = { onMyJourneyBack(onBackPressedDispatcher) },
        viewModel = myJourneyViewModel
    )
}

/**
 * The dispatcher hands the press to its most recently added enabled callback, or to its fallback
 * if none is enabled.
 */
private fun onMyJourneyBack(onBackPressedDispatcher: OnBackPressedDispatcher) {
    onBackPressedDispatcher.onBackPressed()
}

/**
 * The caller supplies defaultArgument, and it is used when navigation does not fill the
 * my_journey_detail_key segment of the route.
 */
fun NavGraphBuilder.addMyJourneyDetailGraph(
    navHostController: NavHostController,
    defaultArgument: String,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    animatedComposable(
        route = JourneyRoute.MyJourneyDetailRoute.route,
        arguments = listOf(
            navArgument(JourneyRoute.MyJourneyDetailRoute.argumentKey) {
                configureDefaultArgument(defaultArgument)
            }
        ),
        content = { myJourneyDetailScreen(navHostController, onBackPressedDispatcher, it) }
    )
}

/**
 * The argument is declared as a nullable string, so the route carries text and conversion to a
 * number happens later in myJourneyDetailParams.
 */
private fun NavArgumentBuilder.configureDefaultArgument(defaultArgument: String) {
    type = NavType.StringType
    nullable = true
    defaultValue = defaultArgument
}

@Composable
private fun myJourneyDetailScreen(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    it: NavBackStackEntry
) {
    // This runs on every recomposition, but Koin only uses the parameters when it first creates
    // the view model for this entry. For example, "42" yields 42L, while a non-numeric value,
    // including a non-numeric default, makes toLong throw NumberFormatException.
    val myJourneyDetailId = myJourneyDetailParams(it)
    val myJourneyDetailViewModel = koinViewModel<MyJourneyDetailViewModel>(
        parameters = { parametersOf(myJourneyDetailId) }
    )
    MyJourneyDetailScreen(
        navHostController = navHostController,
        viewModel = myJourneyDetailViewModel,
        onBackPressed = { onMyJourneyDetailBack(onBackPressedDispatcher) }
    )
}

// Id taken from the route argument, 0 when the argument is missing
private fun myJourneyDetailParams(it: NavBackStackEntry) =
    it.arguments?.getString(JourneyRoute.MyJourneyDetailRoute.argumentKey)?.toLong() ?: 0L

/**
 * Uses the same dispatcher path as the list screen, so back from detail is whatever the
 * dispatcher's callbacks decide.
 */
private fun onMyJourneyDetailBack(onBackPressedDispatcher: OnBackPressedDispatcher) {
    onBackPressedDispatcher.onBackPressed()
}

fun NavGraphBuilder.addAvailableJourneyGraph(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    animatedComposable(
        route = JourneyRoute.AvailableJourneyRoute.route,
        content = { availableJourneyScreen(navHostController, onBackPressedDispatcher, it) }
    )
}

@Composable
private fun availableJourneyScreen(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    it: NavBackStackEntry
) {
    val availableJourneyViewModel = koinViewModel<AvailableJourneyViewModel>()
    AvailableJourneyScreen(
        navHostController = navHostController,
        onBackPressed = { onAvailableJourneyBack(onBackPressedDispatcher) },
        viewModel = availableJourneyViewModel
    )
}

private fun onAvailableJourneyBack(onBackPressedDispatcher: OnBackPressedDispatcher) {
    onBackPressedDispatcher.onBackPressed()
}

/**
 * No navArgument is declared here because the trail does not travel in the route string. The
 * caller must store it in the current entry's saved state under the route's argumentKey before
 * navigating.
 */
fun NavGraphBuilder.addAvailableJourneyDetailGraph(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    animatedComposable(
        route = JourneyRoute.AvailableJourneyDetailRoute.route,
        content = { availableJourneyDetailScreen(navHostController, onBackPressedDispatcher, it) }
    )
}

@Composable
private fun availableJourneyDetailScreen(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    it: NavBackStackEntry
) {
    // The trail is read from the entry below this one, where the caller put it into the saved
    // state before navigating here (navigateWithArgument); if it is absent the view model receives
    // null.
    val availableJourneyDetailViewModel = koinViewModel<AvailableJourneyDetailViewModel>(
        parameters = { availableJourneyDetailParams(navHostController) }
    )
    AvailableJourneyDetailScreen(
        navHostController = navHostController,
        viewModel = availableJourneyDetailViewModel,
        onBackPressed = { onAvailableJourneyDetailBack(onBackPressedDispatcher) }
    )
}

// The trail is handed over through the saved state of the previous back stack entry
private fun availableJourneyDetailParams(navHostController: NavHostController) = parametersOf(
    navHostController.previousBackStackEntry?.savedStateHandle?.get<AvailableJourneyTrail?>(
        JourneyRoute.AvailableJourneyDetailRoute.argumentKey
    )
)

/**
 * Closes the detail screen through the dispatcher; the trail stored in the previous entry's saved
 * state is not cleared here.
 */
private fun onAvailableJourneyDetailBack(onBackPressedDispatcher: OnBackPressedDispatcher) {
    onBackPressedDispatcher.onBackPressed()
}

/**
 * The search screen takes the dispatcher first, and the private helper mirrors that parameter
 * order.
 */
fun NavGraphBuilder.addAvailableJourneySearchGraph(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    animatedComposable(
        route = JourneyRoute.AvailableJourneySearchRoute.route,
        content = { availableJourneySearchScreen(onBackPressedDispatcher, navHostController, it) }
    )
}

@Composable
private fun availableJourneySearchScreen(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    navHostController: NavHostController,
    it: NavBackStackEntry
) {
    val availableJourneySearchViewModel = koinViewModel<AvailableJourneySearchViewModel>()
    AvailableJourneySearchScreen(
        onBackPressed = { onAvailableJourneySearchBack(onBackPressedDispatcher) },
        navHostController = navHostController,
        viewModel = availableJourneySearchViewModel
    )
}

private fun onAvailableJourneySearchBack(onBackPressedDispatcher: OnBackPressedDispatcher) {
    onBackPressedDispatcher.onBackPressed()
}

/**
 * The route is passed positionally as the helper's first parameter; no arguments are declared for
 * the menu.
 */
fun NavGraphBuilder.addJourneyMenuGraph(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    animatedComposable(
        JourneyRoute.JourneyMenuRoute.route,
        content = { journeyMenuScreen(navHostController, onBackPressedDispatcher, it) }
    )
}

@Composable
private fun journeyMenuScreen(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    it: NavBackStackEntry
) {
    // The home screen gets the controller and the dispatcher directly, and this builder creates no
    // view model for it.
    JourneyHomeScreen(navHostController, onBackPressedDispatcher)
}
