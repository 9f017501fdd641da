package br.com.velrerix.presentation.journey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.common.extension.decode
import br.com.velrerix.presentation.base.extensions.setupSystemBars
import app.journey.navigation.JourneyRoute
import app.journey.navigation.addAvailableJourneyDetailGraph
import app.journey.navigation.addAvailableJourneyGraph
import app.journey.navigation.addAvailableJourneySearchGraph
import app.journey.navigation.addJourneyMenuGraph
import app.journey.navigation.addMyJourneyDetailGraph
import app.journey.navigation.addMyJourneyGraph
import app.compose.AppTheme

/**
 * Activity that hosts the journey navigation graph.
 *
 * This activity is responsible for displaying the journey menu and its
 * related destinations. It uses a [NavHostController] to manage the
 * navigation between the different screens of the journey feature.
 */
class JourneyActivity: AppCompatActivity() {

    /**
     * Displays the main screen of the journey.
     *
     * @param activity The instance of [JourneyActivity] hosting the screen.
     */
    @Composable
    fun JourneyScreen(activity: JourneyActivity) {
        AppTheme {
            NavHostContent(activity)
        }
    }

    /**
     * Builds the navigation graph for the journey feature.
     *
     * This function defines all the possible destinations within the journey flow
     * and sets up the navigation between them.
     *
     * @param navController The [NavHostController] used for navigation.
     * @param activity The instance of [JourneyActivity] hosting the navigation.
     * @param navGraphBuilder The builder used to construct the navigation graph.
     */
    fun buildNavGraph(
        navController: NavHostController,
        activity: JourneyActivity,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Every graph receives the activity's back dispatcher, so system back presses are routed
        // through the same dispatcher in each destination.
        navGraphBuilder.addJourneyMenuGraph(
            navController,
            activity.onBackPressedDispatcher
        )
        navGraphBuilder.addMyJourneyGraph(
            navController,
            activity.onBackPressedDispatcher
        )

        // The journey detail destination reads its id from the decoded deep link.
        val detailJourneyId = activity.intent.getStringExtra(FLAGS_DEEP_LINK)?.decode() ?: ""
        navGraphBuilder.addMyJourneyDetailGraph(
            navHostController = navController,
            defaultArgument = detailJourneyId,
            onBackPressedDispatcher = activity.onBackPressedDispatcher
        )

        navGraphBuilder.addAvailableJourneyGraph(
            navController,
            activity.onBackPressedDispatcher
        )
        navGraphBuilder.addAvailableJourneyDetailGraph(
            navController,
            activity.onBackPressedDispatcher
        )
        navGraphBuilder.addAvailableJourneySearchGraph(
            navController,
            activity.onBackPressedDispatcher
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // JourneyScreen receives this activity so the graph can read its intent and back
        // dispatcher.
        setContent {
            JourneyScreen(this)
        }
    }

    /**
     * Composable function that hosts the navigation graph.
     *
     * This composable sets up the [NavHost] and configures it with the
     * initial destination and the navigation graph builder.
     *
     * @param activity The instance of [JourneyActivity] hosting the navigation.
     */
    @Composable
    fun NavHostContent(activity: JourneyActivity) {
        // This runs on every recomposition of NavHostContent, not once per activity creation.
        activity.setupSystemBars()
        // rememberNavController keeps the same controller across recompositions so the back stack
        // is not lost.
        val navController = rememberNavController()

        // Without the extra, the menu route is the start destination; with it, the raw extra
        // string must match one of the routes registered in buildNavGraph.
        val deepLink = activity.intent.getStringExtra(FLAGS_DEEP_LINK) ?: JourneyRoute.JourneyMenuRoute.route

        NavHost(
            navController = navController,
            startDestination = deepLink,
            builder = { buildNavGraph(navController, activity, this) }
        )
    }

    companion object {
        const val FLAGS_DEEP_LINK = "br.com.velrerix.presentation.journey.deepLink"

        /**
         * Starts the [JourneyActivity].
         *
         * @param context The context from which the activity is started.
         * @param route The route to navigate to; it is only passed on when not blank.
         */
        fun start(
            context: Context,
            route: String,
        ) {
            Intent(context, JourneyActivity::class.java).apply {
                // Blank routes are dropped so the activity falls back to the journey menu instead
                // of using an empty start destination.
                if (route.isNotBlank()) {
                    putExtra(FLAGS_DEEP_LINK, route)
                }
            }.also {
                // The intent carries no flags, so the activity is started as a normal new entry on
                // the caller's task.
                context.startActivity(it)
            }
        }
    }
}
