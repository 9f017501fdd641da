/*
 * Wraps a Material 3 Tab with a default 42 dp height, theme-based selected and unselected colors,
 * and a single text label in the theme's bold label style.
 */
package tabs

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme2.VelreRixTheme

@Composable
fun ICTab(
    modifier: Modifier = Modifier,
    selected: Boolean,
    height: Dp = 42.dp,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    selectedContentColor: Color = VelreRixTheme.colors.primary,
    unselectedContentColor: Color = VelreRixTheme.colors.neutralVariant,
) {
    // The height is appended to the caller's modifier, so a height set earlier in that chain takes
    // precedence over this one.
    Tab(
        modifier = modifier.height(height),
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
    ) {
        // Text is the only content; no icon slot is exposed.
        Text(
            text = text,
            style = VelreRixTheme.typography.labelBold.l,
        )
    }
}
