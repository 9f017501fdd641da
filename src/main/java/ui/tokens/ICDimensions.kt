package ui.tokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed sizes read through VelreRixTheme.dimensions; the avatar is the 40dp of the testimony card.
 * The paddings follow the spacing steps (small 8dp, medium 16dp); the pro header reads them, its
 * item spacing (photo to greeting) and its divider's thickness.
 */
@Immutable
data class ICDimensions(
    val avatar: Dp = 40.dp,
    val paddingSmall: Dp = 8.dp,
    val paddingMedium: Dp = 16.dp,
    val itemSpacing: Dp = 8.dp,
    val dividerThickness: Dp = 1.dp,
    // The home's radio card: its label's paddings and its loading spinner's stroke.
    val spacingSmall: Dp = 8.dp,
    val spacingMedium: Dp = 16.dp,
    val strokeWidth: Dp = 2.dp,
)
