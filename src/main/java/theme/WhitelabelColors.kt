/*
 * Builds the app's palettes and turns them into a Material 3 colour scheme. ICWhitelabelColors
 * reads each role from colour resources during composition. LocalColors supplies an
 * all-Unspecified palette to readers with no provider above them. toMaterialColorScheme maps
 * palette roles into the scheme's slots, reusing accent, onAccent and surface across the primary,
 * secondary and tertiary groups.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import resources.ColorResources

/**
 * Every role is Color.Unspecified, so anything drawn from this palette without a provider has no
 * set colour.
 */
private fun createDefaultColors(): ICColors {
    return ICColors(
        background = Color.Unspecified,
        surface = Color.Unspecified,
        onSurface = Color.Unspecified,
        onVariable = Color.Unspecified,
        neutral = Color.Unspecified,
        border = Color.Unspecified,
        disable = Color.Unspecified,
        accent = Color.Unspecified,
        onAccent = Color.Unspecified,
        accentVariant = Color.Unspecified,
        onAccentVariant = Color.Unspecified,
        error = Color.Unspecified,
        warning = Color.Unspecified,
        success = Color.Unspecified,
        info = Color.Unspecified
    )
}

// Fallback palette used when no colors are provided
private val LocalColors = compositionLocalOf { createDefaultColors() }
/**
 * Replaces the alpha rather than scaling it: a colour at alpha 0.8 passed with the default comes
 * back at 0.5.
 */
internal fun withAlpha(color: Color, alpha: Float = 0.5f): Color = color.copy(alpha = alpha)

/**
 * Resolves the resources on each read under the current configuration; the accent roles come from
 * the secondary resources.
 */
internal val ICWhitelabelColors: ICColors
    @Composable
    @ReadOnlyComposable
    get() {
        return ICColors(
            background = colorResource(ColorResources.background),
            surface = colorResource(ColorResources.surface),
            onSurface = colorResource(ColorResources.on_surface),
            onVariable = colorResource(ColorResources.on_variable),
            neutral = colorResource(ColorResources.neutral),
            border = colorResource(ColorResources.border),
            disable = colorResource(ColorResources.disable),
            accent = colorResource(ColorResources.secondary),
            onAccent = colorResource(ColorResources.on_secondary),
            accentVariant = colorResource(ColorResources.secondary_variant),
            onAccentVariant = colorResource(ColorResources.on_secondary_variant),
            error = colorResource(ColorResources.error),
            warning = colorResource(ColorResources.warning),
            success = colorResource(ColorResources.success),
            info = colorResource(ColorResources.info)
        )
    }

/**
 * Gives other files access to the private composition local, for providing or reading it.
 */
internal fun getLocalColors() = LocalColors
/**
 * Local values shadow the receiver's properties of the same name, so later lines such as
 * surfaceTint read the local, which holds the same colour. Each primary, secondary and tertiary
 * container takes surface, and its on-container slot takes accent.
 */
internal val ICColors.toMaterialColorScheme: ColorScheme
    get() {
        val primary = accent
        val onPrimary = onAccent
        val primaryContainer = surface
        val onPrimaryContainer = accent
        val inversePrimary = onAccent

        val secondary = accent
        val onSecondary = onAccent
        val secondaryContainer = surface
        val onSecondaryContainer = accent

        val tertiary = accent
        val onTertiary = onAccent
        val tertiaryContainer = surface
        val onTertiaryContainer = accent

        val background = background
        val onBackground = neutral
        val surface = surface
        val onSurface = onSurface

        // The inverse pair swaps the surface colours: inverseSurface is onSurface and
        // inverseOnSurface is surface.
        val inverseSurface = onSurface
        val inverseOnSurface = surface

        val surfaceVariant = background
        val onSurfaceVariant = neutral

        val surfaceTint = surface

        val error = error
        // onError uses onVariable, matching the ICColors.onError alias.
        val onError = onVariable
        val errorContainer = surface
        val onErrorContainer = surface

        val outline = border
        val outlineVariant = onVariable

        // The scrim reuses the disable role.
        val scrim = disable
        return ColorScheme(
            primary = primary,
            onPrimary = onPrimary,
            primaryContainer = primaryContainer,
            onPrimaryContainer = onPrimaryContainer,
            inversePrimary = inversePrimary,
            secondary = secondary,
            onSecondary = onSecondary,
            secondaryContainer = secondaryContainer,
            onSecondaryContainer = onSecondaryContainer,
            tertiary = tertiary,
            onTertiary = onTertiary,
            tertiaryContainer = tertiaryContainer,
            onTertiaryContainer = onTertiaryContainer,
            background = background,
            onBackground = onBackground,
            surface = surface,
            onSurface = onSurface,
            surfaceVariant = surfaceVariant,
            onSurfaceVariant = onSurfaceVariant,
            surfaceTint = surfaceTint,
            inverseSurface = inverseSurface,
            inverseOnSurface = inverseOnSurface,
            error = error,
            onError = onError,
            errorContainer = errorContainer,
            onErrorContainer = onErrorContainer,
            outline = outline,
            outlineVariant = outlineVariant,
            scrim = scrim
        )
    }
