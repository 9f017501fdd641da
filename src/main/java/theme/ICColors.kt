package theme

import androidx.compose.ui.graphics.Color

/**
 * Palette for the app theme; every role is required, and toMaterialColorScheme maps it onto
 * Material roles. accentVariant, onAccentVariant, warning, success and info have no Material
 * counterpart there.
 */
internal data class ICColors(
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
)
