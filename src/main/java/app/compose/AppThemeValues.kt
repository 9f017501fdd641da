/*
 * Derives both Material themes from one ICColors palette: appColors for Material 2 and
 * appColorScheme for Material 3, while typography and shapes stay at library defaults. Being
 * internal, these functions are visible only within this module.
 */
package app.compose

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import theme.ICColors
import theme.toMaterialColorScheme

/**
 * Material colours from the app's palette, paired as toMaterialColorScheme pairs them but for
 * onError (below).
 */
internal fun appColors(palette: ICColors): Colors = palette.run {
    // lightColors fixes isLight to true, so Material 2 components use their light-theme behaviour
    // whatever the palette holds.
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

/**
 * The Material 3 scheme from the app's palette. toMaterialColorScheme's constructor leaves the
 * newer container roles unspecified (see-through dialogs, menus, bars); like the other containers
 * they take surface.
 */
internal fun appColorScheme(palette: ICColors): ColorScheme = palette.toMaterialColorScheme.run {
    // copy keeps every role toMaterialColorScheme set and overrides only these seven containers,
    // all set to the scheme's own surface.
    copy(surfaceBright = surface, surfaceDim = surface, surfaceContainer = surface, surfaceContainerHigh = surface,
        surfaceContainerHighest = surface, surfaceContainerLow = surface, surfaceContainerLowest = surface)
}

/**
 * Library-default Material 2 typography, so no app font or size is set here.
 */
internal fun appTypography() = Typography()

/**
 * Library-default Material 2 shapes, so corner sizes are Material's standard ones.
 */
internal fun appShapes() = Shapes()
