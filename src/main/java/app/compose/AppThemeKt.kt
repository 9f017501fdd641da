package app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import theme.ICWhitelabelColors
import theme.getLocalColors

/**
 * Tema padrão.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Every screen wrapped here gets the same colors, typography and shapes.
    CompositionLocalProvider(getLocalColors() provides ICWhitelabelColors) {
        MaterialTheme(
            colors = appColors(),
            typography = appTypography(),
            shapes = appShapes(),
            content = content
        )
    }
}
