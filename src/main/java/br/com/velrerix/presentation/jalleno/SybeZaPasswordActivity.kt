/*
 * Hosts the Compose password screen inside the app theme; the activity holds no state of its own.
 */
package br.com.velrerix.presentation.jalleno

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.compose.AppTheme
import br.com.velrerix.presentation.jalleno.screen.JallenoPasswordScreen

/**
 * The jalleno room's password screen, which the pro header's room card opens; back closes it.
 */
class SybeZaPasswordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The screen's back action finishes the activity, returning to whichever screen
                // started it.
                JallenoPasswordScreen(onBackClick = { finish() })
            }
        }
    }
}
