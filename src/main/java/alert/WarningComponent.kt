/*
 * Draws the same outlined, full-width notice with an icon and text as StyleWarning, but it is
 * public and takes a plain String instead of styled text. The Box draws the theme outline and the
 * inset, and the Row keeps the icon and the text vertically centered with a spacing.xl gap.
 */
package alert

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.R
import theme2.AppTheme

@Composable
fun WarningComponent(
    modifier: Modifier = Modifier,
    icon: Painter = painterResource(id = R.drawable.ic_ds_out_info),
    text: String,
) {
    val colors = AppTheme.colors
    val shapes = AppTheme.shapes
    val spacing = AppTheme.spacing

    // Padding is applied after the border, so the inset lies inside the outline rather than around
    // it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, colors.outline),
                shape = shapes.small
            )
            .padding(
                vertical = spacing.xl,
                horizontal = spacing.md
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.xl),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description and is always 24 dp, tinted with the outline
            // color.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = colors.outline,
                modifier = Modifier.size(24.dp)
            )

            Text(
                text = text,
                style = AppTheme.typography.regular.medium,
                color = AppTheme.colors.onError
            )
        }
    }
}
