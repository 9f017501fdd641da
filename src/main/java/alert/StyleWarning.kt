/*
 * Draws a full-width outlined notice with an icon beside rich text, taking every color, shape and
 * spacing from AppTheme. The outer Box draws the frame and the inset, and the inner Row places the
 * icon and the text side by side.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import designsystem.R
import theme2.AppTheme

@Composable
internal fun StyleWarning(
    modifier: Modifier = Modifier,
    icon: Painter = painterResource(id = R.drawable.ic_ds_out_info),
    text: AnnotatedString
) {
    val colors = AppTheme.colors
    val shapes = AppTheme.shapes
    val spacing = AppTheme.spacing

    // Border comes before padding, so the outline hugs the full-width bounds and the padding
    // (spacing.xl vertical, spacing.md horizontal) sits inside it.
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
            // With a null contentDescription, accessibility services skip the icon and only the
            // text is read; the icon is always sized to 24 dp, whatever the painter's own size.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = colors.outline,
                modifier = Modifier.size(24.dp)
            )

            // The AnnotatedString goes in unchanged, so its span styles apply over the medium
            // typography.
            Text(
                text,
                style = AppTheme.typography.regular.medium,
                color = AppTheme.colors.onError
            )
        }
    }
}
