package br.com.velrerix.presentation.smallgroup

import analytics.AnalyticsEvent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.smallgroup.IxraDorComposables
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.setupStatusBar
import theme2.AppTheme
import topbar.topBar

class IxraDorActivity : AppCompatActivity() {

    companion object

    private fun trackScreenView() {
        AnalyticsEvent().apply { putParam("screen_name", "small_groups_home") }
            .log(this, "screen_view")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Runs inside AppTheme so the status bar setup can use the theme's values.
                setupStatusBar()
                Scaffold(
                    topBar = {
                        topBar(
                            title = stringResource(R.string.small_groups_title_toolbar),
                            onIconAction = { onBackPressedDispatcher.onBackPressed() }
                        )
                    },
                ) { padding ->
                    IxraDorComposables(modifier = Modifier.padding(padding))
                }
            }
        }
    }

    /**
     * Logging from onResume rather than onCreate records a screen_view each time the screen
     * returns to the foreground, including back navigation and configuration changes.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }
}
