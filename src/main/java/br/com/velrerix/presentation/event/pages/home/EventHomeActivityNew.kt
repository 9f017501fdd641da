/*
 * Hosts the Compose event home in its own activity. It sets EventHomeEntry as the content inside
 * AppTheme and closes the activity on any callback from it.
 */
package br.com.velrerix.presentation.event.pages.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.compose.AppTheme
import calroza.EventHomeEntry

/**
 * The event home on its own screen (the home's EVENTS action): the same entry as the home's events
 * tab (SyvoNixEventsSingletons), in the app theme, its back button closing the screen.
 */
class EventHomeActivityNew : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Every call of actionCallback closes the activity.
                EventHomeEntry(actionCallback = { finish() })
            }
        }
    }
}
