/*
 * Draws a tappable label on the theme's surface variant, in small body text and the theme's strong
 * shape.
 */
package chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import theme2.VelreRixTheme

/** A small label chip: its text inside the given padding; onClick runs on a tap. */
@Composable
fun TagChip(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    padding: Dp,
) {
    // clickable sits on the Surface, so the whole chip, padding included, takes the tap, and the
    // ripple is not clipped to the shape.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = VelreRixTheme.shape.strong,
        color = VelreRixTheme.colors.surfaceVariant,
    ) {
        // One padding value is applied equally on all four sides of the text.
        Text(
            text = text,
            modifier = Modifier.padding(padding),
            color = VelreRixTheme.colors.onSurface,
            style = VelreRixTheme.typography.body.small,
        )
    }
}
