/*
 * Shows the notification flow in one activity whose Compose content is a navigation graph. The
 * graph starts at the home route and also holds a secondary destination. Home navigates by pushing
 * a chosen screen's route onto the same controller. Both destinations hand back presses to the
 * activity's dispatcher. A screen-view analytics event is logged on every resume.
 */
package br.com.velrerix.presentation.notification

import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.base.extensions.setupSystemBars
import notificationnavigation.NotificationScreen
import notificationnavigation.notificationHomeDestination
import notificationnavigation.notificationSecondaryDestination
import app.compose.AppTheme

class NotificationListActivity : AppCompatActivity() {
    companion object {
        /**
         * Starts the activity with a plain intent that carries no extras, so the screen needs no
         * arguments to open.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                setupSystemBars()
                // The controller is remembered, so recompositions keep the same back stack instead
                // of resetting it to the start route.
                val navController = rememberNavController()

                NavHost(
                    navController = navController,
                    startDestination = NotificationScreen.Home.route,
                ) {
                    // The home destination can reach any screen through its route. A back request
                    // from either destination goes through the activity's dispatcher, so other
                    // registered back callbacks get their turn before the default back behaviour.
                    notificationHomeDestination(
                        navigateToScreen = { screen ->
                            navController.navigate(screen.route)
                        },
                        onNavigationBack = { onBackPressedDispatcher.onBackPressed() },
                    )
                    notificationSecondaryDestination(
                        onNavigationBack = { onBackPressedDispatcher.onBackPressed() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logging here rather than in onCreate counts every return to the foreground, not just the
        // first creation.
        trackScreenView()
    }

    private fun trackScreenView() {
        // The screen_name parameter is put on the event before logEvent is called on that same
        // event.
        AnalyticsEvent().run {
            putString("screen_name", "notification_home")
            logEvent(this@NotificationListActivity, "screen_view")
        }
    }
}
