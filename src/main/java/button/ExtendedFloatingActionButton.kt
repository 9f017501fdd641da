/*
 * Wraps Material 3's extended floating action button, passing the caller's modifier, click
 * handler, icon and label through unchanged.
 */
package button

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import theme2.VelreRixTheme
import androidx.compose.material3.ExtendedFloatingActionButton as MaterialExtendedFloatingActionButton

/**
 * The design-system floating action button with an icon and a label, in the accent colours.
 */
@Composable
fun ExtendedFloatingActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: ImageVector,
    text: String,
) {
    // The fill and content colours are fixed to the theme's primary pair, so callers cannot
    // recolour it. The icon has no content description, so only the label is announced.
    MaterialExtendedFloatingActionButton(
        modifier = modifier,
        onClick = onClick,
        icon = { Icon(imageVector = icon, contentDescription = null) },
        text = { Text(text = text) },
        containerColor = VelreRixTheme.colors.primary,
        contentColor = VelreRixTheme.colors.onPrimary,
    )
}
