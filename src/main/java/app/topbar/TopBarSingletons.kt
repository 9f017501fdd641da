package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Lambdas are held once here so every top bar reuses the same instances instead of creating new
 * ones.
 */
internal object TopBarSingletons {
  // Default action slot of the top bar: shows nothing
  val defaultActions: @Composable RowScope.() -> Unit = {
  }

  // Icon drawn inside the back button
  val backIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, null)
  }
}
