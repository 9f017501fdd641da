/*
 * Shows the small-groups home screen in Compose: onCreate sets themed content with a Scaffold
 * whose top bar holds a title and a back button, and the main screen sits inside it. Each onResume
 * logs a screen_view analytics event, so every return to the foreground counts as a new view.
 */
package br.com.velrerix.presentation.smallgroup

import analytics.AnalyticsEvent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.velrerix.presentation.smallgroup.screen.IxraDorMainScreen
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.setupSystemBars
import app.compose.AppTheme
import topbar.ICTopBar

class IxraDorActivity : AppCompatActivity() {

    companion object

    private fun trackScreenView() {
        // The screen name goes into the event bundle before logEvent sends it with this activity
        // as context.
        AnalyticsEvent().apply { putString("screen_name", "small_groups_home") }
            .logEvent(this, "screen_view")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                setupSystemBars()
                Scaffold(
                    topBar = {
                        ICTopBar(
                            title = stringResource(R.string.small_groups_title_toolbar),
                            onBackClick = { onBackPressedDispatcher.onBackPressed() }
                        )
                    },
                ) { padding ->
                    IxraDorMainScreen(modifier = Modifier.padding(padding))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }
}
