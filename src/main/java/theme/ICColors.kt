/*
 * Holds the fifteen base colours of the app palette and exposes many screen-facing names as
 * computed aliases of them.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * Only the constructor colours take part in equals, hashCode and copy. The aliases below are
 * getters, so copy(accent = x) also changes primary, secondary, tertiary, linkText and brand.
 */
data class ICColors(
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val onVariable: Color,
    val neutral: Color,
    val border: Color,
    val disable: Color,
    val accent: Color,
    val onAccent: Color,
    val accentVariant: Color,
    val onAccentVariant: Color,
    val error: Color,
    val warning: Color,
    val success: Color,
    val info: Color
) {
    // Names the screens read, each an existing role (as toMaterialColorScheme pairs them).
    val primary get() = accent
    val onPrimary get() = onAccent
    val secondary get() = accent
    val tertiary get() = accent
    val onBackground get() = neutral
    /**
     * Despite the name, this and the text aliases below resolve to onSurface, while plain
     * onBackground is neutral.
     */
    val onBackgroundLoud get() = onSurface
    val onSurfaceVariant get() = neutral
    val surfaceVariant get() = background
    val onError get() = onVariable
    val outline get() = border
    val outlineVariant get() = onVariable
    val outlineElementDefault get() = onVariable
    val divider get() = border
    val disabled get() = disable
    val inactive get() = disable
    val text get() = onSurface
    val textPrimary get() = onSurface
    val primaryText get() = onSurface
    val defaultText get() = onSurface
    val contentPrimary get() = onSurface
    val foreground get() = onSurface
    val cell get() = onSurface
    val textSecondary get() = neutral
    val textVariant get() = neutral
    val mutedForeground get() = neutral
    val textTertiary get() = onVariable
    val neutralVariant get() = onVariable
    val icon get() = neutral
    val iconColor get() = neutral
    val iconTint get() = neutral
    val placeholderIcon get() = disable
    val placeholderBackground get() = background
    val eggShell get() = background
    val neutralLightest get() = background
    val imageBackground get() = background
    val containerBackground get() = background
    val backgroundElevation1 get() = surface
    // The light inverse of the on-background colour, a fill (the shortcut tiles) under their
    // onPrimary initials.
    val inverseOnBackground get() = background
    val linkText get() = accent
    val brand get() = accent
    val highlight get() = accentVariant
    /**
     * The one alias not taken from the palette: it is always plain white, whatever colours are
     * passed in.
     */
    val white get() = Color.White
    /**
     * The numbered names map to status colours: red to error, green to success, blue to info and
     * yellow to warning.
     */
    val red600 get() = error
    val green600 get() = success
    val blue600 get() = info
    val yellow600 get() = warning
}
