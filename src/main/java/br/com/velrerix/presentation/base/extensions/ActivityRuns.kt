package br.com.velrerix.presentation.base.extensions

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.isConnected
import br.com.velrerix.common.extension.showMessage

/** Paints the status bar (the event home screens keep it in their background colour). */
fun Activity.setStatusBarColor(color: Color) {
    window.statusBarColor = color.toArgb()
}

/** Runs the action only with a network; without one it tells the user so and does nothing. */
fun Activity.doIfOnline(action: () -> Unit) {
    if (isConnected(this)) action()
    else showMessage(getString(StringResources.error_internet_unavailable))
}

/** Runs the action once the activity's window is attached and laid out (posted to its decor view). */
fun Activity.runWhenReady(action: () -> Unit) {
    window.decorView.post { action() }
}
