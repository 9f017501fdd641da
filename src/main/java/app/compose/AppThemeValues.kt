package app.compose

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import theme.ICWhitelabelColors

/**
 * Material colours from the app's palette, paired as toMaterialColorScheme pairs them but for
 * onError (below).
 */
@Composable
internal fun appColors(): Colors = ICWhitelabelColors.run {
    lightColors(
        primary = accent,
        primaryVariant = accentVariant,
        secondary = accent,
        secondaryVariant = accentVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onAccent,
        onSecondary = onAccent,
        onBackground = neutral,
        onSurface = onSurface,
        // Text drawn on an error fill (the kids' classroom prompt) takes the light surface
        // colour; onVariable is the dark grey the warning boxes draw on a light background.
        onError = surface,
    )
}

internal fun appTypography() = Typography()

internal fun appShapes() = Shapes()
