/*
 * Activity helpers for system bar setup, fragment insertion, and a guard that runs an action only
 * when a session user exists.
 */
package br.com.velrerix.presentation.base.extensions

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import analytics.UserSession
import app.ui.helpers.AlertDialogFactory

fun ComponentActivity.edgeToEdge(color: Color = Color.Transparent) {
    enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(color.toArgb()))
    val mode = resources.configuration.uiMode
    // Masking uiMode keeps only the night bits; this is set after enableEdgeToEdge so this icon
    // choice is the one left applied.
    if (mode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
        window.decorView.findViewById<View>(android.R.id.content).let {
            WindowCompat.getInsetsController(window, it).isAppearanceLightStatusBars = false // White icons
        }
    } else {
        window.decorView.findViewById<View>(android.R.id.content).let {
            WindowCompat.getInsetsController(window, it).isAppearanceLightStatusBars = true // Black icons
        }
    }
}

fun AppCompatActivity.addFragment(containerId: Int, fragment: Fragment, tag: String, addToBackStack: Boolean = false) {
    // Both steps go in one commit; add keeps any fragment already in the container, and the back
    // stack entry is named by the tag so Back removes this one.
    supportFragmentManager.commit {
        if (addToBackStack) {
            addToBackStack(tag)
        }

        add(containerId, fragment, tag)
    }
}

fun Activity.ifLoggedIn(action: () -> Unit) {
    // With no user, the login dialog is shown and the function returns before action runs.
    UserSession.instance.let { it.user ?: return AlertDialogFactory.createLoginRequiredDialog(this, 1000).show() }
    action.invoke()
}
