/*
 * Wraps Material 3's outlined button with the theme's shape, a caller-set height and a coloured
 * label.
 */
package button

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.VelreRixTheme

/** The design system's outlined button with a text label, the outlined form of ICButton. */
@Composable
fun OutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = VelreRixTheme.colors.primary,
    height: Dp = 48.dp,
) {
    // The fully qualified name reaches Material's button; an unqualified call here would call this
    // same-named function again.
    androidx.compose.material3.OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = VelreRixTheme.shapes.roundedCorner,
    ) {
        // The colour goes on the Text, not on the button's colours, so it tints the label only.
        Text(text = text, style = VelreRixTheme.typography.label.large, color = textColor)
    }
}
