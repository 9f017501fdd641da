package app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.MaterialTheme as M3Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import theme.ICWhitelabelColors
import theme.getLocalColors
import theme.toMaterialColorScheme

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
            content = {
                // The scheme's constructor leaves the container roles unspecified (see-through
                // dialogs, menus, bars); like the other containers they take surface.
                val scheme = ICWhitelabelColors.toMaterialColorScheme.run {
                    copy(surfaceBright = surface, surfaceDim = surface, surfaceContainer = surface, surfaceContainerHigh = surface,
                        surfaceContainerHighest = surface, surfaceContainerLow = surface, surfaceContainerLowest = surface)
                }
                M3Theme(colorScheme = scheme, content = content)
            }
        )
    }
}
