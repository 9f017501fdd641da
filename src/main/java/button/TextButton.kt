package button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/**
 * A flat design-system button showing only its text.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
) {
    androidx.compose.material3.TextButton(modifier = modifier, onClick = onClick) {
        Text(text = text, color = VelreRixTheme.colors.primary)
    }
}
