package app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Tema padrão.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Every screen wrapped here gets the same colors, typography and shapes.
    MaterialTheme(
        colors = appColors(),
        typography = appTypography(),
        shapes = appShapes(),
        content = content
    )
}
