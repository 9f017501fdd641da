/*
 * Hosts the Compose navigation for code-based login, starting at LoginWithCode and moving to
 * RetrieveCode when the screen asks. When the login screen reports success, onLoginSuccess posts a
 * cache-clear request, logs a login event, runs the application's terms-of-use check and restarts
 * the task on SyvoNixActivity. The screen-view event is logged in onResume, so it fires on every
 * resume and not only on first creation.
 */
package br.com.velrerix.presentation.user.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsEvent
import app.navigation2.LeftSlideEnter
import app.navigation2.LeftSlideExit
import app.navigation2.RightSlideEnter
import app.navigation2.RightSlideExit
import br.com.velrerix.VelreRixApp
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.user.login.screens.login_with_code.LoginWithCodeScreen
import br.com.velrerix.presentation.user.login.screens.retrieve_code.RetrieveCodeScreen
import navigation2.LoginGraph
import events.CacheClearRequest
import org.greenrobot.eventbus.EventBus
import app.compose.AppTheme

class LoginWithCodeActivity : AppCompatActivity() {
    companion object

    /**
     * Logs a "screen_view" event with screen_name "login" against this activity.
     */
    private fun trackScreenView() {
        with(AnalyticsEvent()) {
            putString("screen_name", "login")
            logEvent(
                this@LoginWithCodeActivity,
                "screen_view",
            )
        }
    }

    fun onLoginSuccess() {
        // All of these steps run before the new task is started.
        EventBus.getDefault().post(CacheClearRequest())

        with(AnalyticsEvent()) {
            putString("login_type", "regular")
            logEvent(this@LoginWithCodeActivity, "login")
        }

        (application as VelreRixApp).checkTermsOfUse(true)

        // makeRestartActivityTask builds an intent that clears the current task and makes
        // SyvoNixActivity its root, so pressing back cannot return to this login flow.
        val i =
            Intent(this, SyvoNixActivity::class.java)
                .run { Intent.makeRestartActivityTask(this.component) }

        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // The remembered controller survives recomposition, so the back stack is kept
                // while the content redraws.
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = LoginGraph.LoginWithCode,
                ) {
                    // Both destinations use the same transitions: Left slides for forward
                    // navigation and Right slides when popping back.
                    composable<LoginGraph.LoginWithCode>(
                        enterTransition = LeftSlideEnter,
                        exitTransition = LeftSlideExit,
                        popEnterTransition = RightSlideEnter,
                        popExitTransition = RightSlideExit,
                    ) {
                        // Any LoginGraph destination the screen chooses is passed straight to the
                        // controller.
                        LoginWithCodeScreen(
                            onNavigate = { screen: LoginGraph -> navController.navigate(screen) },
                            onLoginSuccessfully = { onLoginSuccess() },
                        )
                    }

                    composable<LoginGraph.RetrieveCode>(
                        enterTransition = LeftSlideEnter,
                        exitTransition = LeftSlideExit,
                        popEnterTransition = RightSlideEnter,
                        popExitTransition = RightSlideExit,
                    ) {
                        // Back is routed through the activity's OnBackPressedDispatcher, so it
                        // goes through the same registered callbacks as the system back key.
                        RetrieveCodeScreen(onBackPressed = { onBackPressedDispatcher.onBackPressed() })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }
}
