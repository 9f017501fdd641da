/*
 * Hosts the testimony flow in one activity whose Compose content is a navigation host with two
 * destinations: the testimony list, where it starts, and the send screen. The list screen moves
 * forward by handing a destination to the shared NavHostController. Both screens report back
 * presses through the activity's back dispatcher, so backing out of the send screen pops to the
 * list, and backing out of the list ends the activity. Each destination slides in from the left
 * when pushed and from the right when popped.
 */
package br.com.velrerix.presentation.testimony

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.base.extensions.setupSystemBars
import br.com.velrerix.presentation.testimony.send_testimony.SendTestimonyScreen
import br.com.velrerix.presentation.testimony.testimonials_list.TestimonyScreen
import app.navigation2.LeftSlideEnter
import app.navigation2.LeftSlideExit
import app.navigation2.RightSlideEnter
import app.navigation2.RightSlideExit
import app.compose.AppTheme

class TestimonyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TestimonyActivityContent()
        }
    }

    companion object {
        /**
         * Launches the flow from any Context with no extras, so the flow always opens at the list.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TestimonyActivity::class.java))
        }
    }
}

@Composable
private fun TestimonyActivity.TestimonyActivityContent() {
    AppTheme {
        TestimonyActivityNavHost()
    }
}

@Composable
private fun TestimonyActivity.TestimonyActivityNavHost() {
    setupSystemBars()
    // Remembered across recompositions, so both destinations share one controller and one back
    // stack.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = TestimonyGraph.TestimonyHome,
    ) {
        // Passes the activity receiver in so the destination lambdas can reach its back
        // dispatcher.
        buildNavGraph(this@TestimonyActivityNavHost, navController)
    }
}

private fun NavGraphBuilder.buildNavGraph(
    activity: TestimonyActivity,
    navController: NavHostController,
) {
    testimonyHomeComposable(activity, navController)
    // Takes no controller, because the send screen has no forward route and leaves only through
    // back.
    sendTestimonyComposable(activity)
}

private fun NavGraphBuilder.testimonyHomeComposable(
    activity: TestimonyActivity,
    navController: NavHostController,
) {
    // The serializable object itself is the route that identifies this destination.
    composable<TestimonyGraph.TestimonyHome>(
        enterTransition = LeftSlideEnter,
        exitTransition = LeftSlideExit,
        popEnterTransition = RightSlideEnter,
        popExitTransition = RightSlideExit,
    ) { activity.TestimonyHomeDestination(navController = navController) }
}

@Composable
private fun TestimonyActivity.TestimonyHomeDestination(navController: NavHostController) {
    TestimonyScreen(
        onBackPressed = { onBackPressedDispatcher.onBackPressed() },
        onNavigate = { navController.navigate(it) },
    )
}

private fun NavGraphBuilder.sendTestimonyComposable(activity: TestimonyActivity) {
    composable<TestimonyGraph.SendTestimony>(
        enterTransition = LeftSlideEnter,
        exitTransition = LeftSlideExit,
        popEnterTransition = RightSlideEnter,
        popExitTransition = RightSlideExit,
    ) { activity.SendTestimonyDestination() }
}

@Composable
private fun TestimonyActivity.SendTestimonyDestination() {
    SendTestimonyScreen(
        onBackPressed = { onBackPressedDispatcher.onBackPressed() },
    )
}
