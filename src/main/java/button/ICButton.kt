/*
 * Wraps Material 3's filled button with the theme's rounded shape, a caller-set height and a large
 * label style. Its fill depends on the text colour, as the default parameters decide.
 */
package button

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.VelreRixTheme

/**
 * The design system's filled button with a text label: on-primary text on the primary fill. A
 * caller that gives the text its own colour (the small-group card's primary) gets a light fill of
 * that colour, so the text stays readable.
 */
@Composable
fun ICButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = VelreRixTheme.colors.onPrimary,
    backgroundColor: Color =
        if (textColor == VelreRixTheme.colors.onPrimary) VelreRixTheme.colors.primary else textColor.copy(alpha = 0.12f),
    height: Dp = 48.dp,
) {
    // The default fill compares textColor with onPrimary. The default text colour gets the primary
    // fill. Any other colour, for example a red text, gets that same red at 12% alpha behind it.
    // Passing backgroundColor skips this rule.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = VelreRixTheme.shapes.roundedCorner,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
    ) {
        // The label style stays the same at every height; height only sizes the button's box.
        Text(text = text, style = VelreRixTheme.typography.label.large)
    }
}
