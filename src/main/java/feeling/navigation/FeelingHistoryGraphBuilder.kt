/*
 * Registers the feeling history home destination on a navigation graph. Its route declares one
 * string argument, and when the destination is shown a view model is obtained from Koin and
 * passed, with the caller's back-press dispatcher and activity, to the home screen.
 */
package feeling.navigation

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation2.composable
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.FeelingHistoryHomeScreen
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.FeelingHistoryViewModel
import org.koin.compose.viewmodel.koinViewModel

fun NavGraphBuilder.feelingHistoryHome(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    activity: Activity,
) {
    composable(
        route = FeelingHistoryHomeRoute.FeelingHistoryHome.route,
        arguments = listOf(navArgument(FeelingHistoryHomeRoute.FeelingHistoryHome.argumentKey) {
            type = NavType.StringType
            // Nullable, so the string argument may hold null.
            nullable = true
        }),
    ) {
        // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions
        // reuse the same view model.
        val viewModel = koinViewModel<FeelingHistoryViewModel>()
        FeelingHistoryHomeScreen(
            backPressedDispatcher = onBackPressedDispatcher,
            activity = activity,
            viewModel = viewModel,
        )
    }
}
