package app.syvonix.ui

import androidx.compose.runtime.Composable
import app.compose.AppTheme
import br.com.velrerix.presentation.jalleno.screen.JallenoPasswordScreen

/** The home's jalleno room tab (SyvoNixFragment): the room's password screen in the app's theme. */
@Composable
fun SyvoNixScreen() = AppTheme { JallenoPasswordScreen() }
