/*
 * Draws a Material3 linear progress bar in the theme's primary colour over a border-coloured
 * track, always stretched to the full width.
 */
package progressbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/**
 * A journey's progress as a full-width bar; progress is a fraction from 0 to 1.
 */
@Composable
fun JourneyProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    // progress is passed as a lambda that the indicator reads when drawing. The caller's modifier
    // is extended with fillMaxWidth, not replaced.
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier.fillMaxWidth(),
        color = VelreRixTheme.colors.primary,
        trackColor = VelreRixTheme.colors.border,
    )
}
