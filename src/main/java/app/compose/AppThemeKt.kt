/*
 * Wraps content in a theme built from one palette, which is exposed through a composition local
 * and also turned into Material 2 colors and a Material 3 color scheme.
 */
package app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.MaterialTheme as M3Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import theme.ICWhitelabelColors
import theme.getLocalColors

/**
 * Tema padrão.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val palette = ICWhitelabelColors
    CompositionLocalProvider(getLocalColors() provides palette) {
        MaterialTheme(
            colors = appColors(palette),
            typography = appTypography(),
            shapes = appShapes(),
        ) {
            // Material 3 sits inside the Material 2 theme, so components from either library get
            // colors from the same palette.
            M3Theme(colorScheme = appColorScheme(palette), content = content)
        }
    }
}
