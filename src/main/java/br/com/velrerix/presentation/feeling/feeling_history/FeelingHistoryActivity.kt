/*
 * Hosts the feeling history screen in Compose. onCreate wraps a NavHost in AppTheme that starts at
 * the FeelingHistoryHome route, and feelingHistoryHome registers that destination with the
 * activity's back-pressed dispatcher and the activity itself.
 */
package br.com.velrerix.presentation.feeling.feeling_history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose.AppTheme
import feeling.navigation.FeelingHistoryHomeRoute
import feeling.navigation.feelingHistoryHome

class FeelingHistoryActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // rememberNavController keeps the same controller across recompositions, so
                // navigation state is not lost when the content redraws.
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = FeelingHistoryHomeRoute.FeelingHistoryHome.route,
                    builder = {
                        feelingHistoryHome(
                            onBackPressedDispatcher = onBackPressedDispatcher,
                            activity = this@FeelingHistoryActivity
                        )
                    }
                )
            }
        }
    }
}
