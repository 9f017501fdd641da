/*
 * Wraps Material 3's text button around a single coloured label.
 */
package button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme2.VelreRixTheme

/**
 * A flat design-system button showing only its text, in the given colour.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    color: Color = VelreRixTheme.colors.primary,
) {
    // Qualified so that it calls Material's TextButton and not this function of the same name.
    androidx.compose.material3.TextButton(modifier = modifier, onClick = onClick) {
        Text(text = text, color = color)
    }
}
