/*
 * Wraps Material 3's elevated button with the theme's rounded shape and a fixed height.
 */
package button

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.VelreRixTheme

/** The design system's elevated (secondary) button with a text label. */
@Composable
fun ICElevatedButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Unlike ICButton, the height is always 48 dp and cannot be set by the caller.
    ElevatedButton(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = VelreRixTheme.shapes.roundedCorner,
    ) {
        // The primary colour is set on the Text itself, so it overrides the button's own content
        // colour.
        Text(text = text, color = VelreRixTheme.colors.primary, style = VelreRixTheme.typography.label.large)
    }
}
