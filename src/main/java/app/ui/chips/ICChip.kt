/*
 * Draws a small labelled chip: a Surface with a shadow and a 1dp border wraps a padded row that
 * holds optional caller content followed by a text label. Clicks are handled by a Box inside the
 * Surface, which is enabled only when onClick is non-null, so a chip built without a handler
 * ignores taps.
 */
package app.ui.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.AppTheme

/**
 * The parameter named color carries a Shape, not a color. Because backgroundColor defaults to
 * contentColor, a chip with no colors given fills with AppTheme's onBackgroundLoud and draws its
 * text in primary. borderColor defaults to Transparent, so the border stays invisible unless a
 * color is passed.
 */
@Composable
fun ICChip(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    text: String,
    color: Shape = AppTheme.shape.small,
    elevation: Dp = 2.dp,
    contentColor: Color = AppTheme.colors.onBackgroundLoud,
    textColor: Color = AppTheme.colors.primary,
    backgroundColor: Color = contentColor,
    borderColor: Color = Color.Transparent,
) {
    // The Surface takes its shape from color, its fill from backgroundColor (contentColor unless
    // given) and its 1dp border from borderColor; textColor reaches only the Text.
    Surface(
        modifier = modifier,
        shape = color,
        color = backgroundColor,
        border = BorderStroke(1.dp, borderColor),
        shadowElevation = elevation,
        content = {
            Box(
                modifier = Modifier
                    .clickable(
                        enabled = onClick != null,
                        onClick = { onClick?.invoke() },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 4dp spacing goes only between children, so when content is null the text
                // sits alone inside the 8dp padding.
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Content is drawn before the text, so a passed icon appears to the left of
                    // the label.
                    content?.invoke()

                    Text(
                        text = text,
                        color = textColor,
                        style = AppTheme.typography.label.small,
                    )
                }

            }
        }
    )
}
