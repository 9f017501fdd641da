package br.com.velrerix.presentation.base.extensions

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Lets the activity's content draw behind the status and navigation bars (the Compose screens
 * pad themselves through their Scaffold).
 */
fun ComponentActivity.setupSystemBars() {
    enableEdgeToEdge()
}
