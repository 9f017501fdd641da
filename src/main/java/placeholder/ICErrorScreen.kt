/*
 * Shows a full-width error message, centred on the theme background. ICErrorScreen fills the slots
 * of ICErrorBody with a tinted icon and centred text. ICErrorBody stacks an optional icon, the
 * text and an optional action in a column that uses medium spacing and is centred both ways.
 */
package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme

@Composable
fun ICErrorScreen(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
) {
    // A null icon passes a null slot, so the body draws no icon and leaves no gap for it.
    ICErrorBody(
        modifier = modifier,
        icon = icon?.let {
            {
                // No content description is given, so accessibility services treat the icon as
                // decorative.
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    tint = AppTheme.colors.onBackground,
                )
            }
        },
        text = {
            Text(
                text = text,
                color = AppTheme.colors.onBackground,
                style = AppTheme.typography.body.large,
                textAlign = TextAlign.Center,
            )
        },
    )
}

@Composable
fun ICErrorBody(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit,
    action: (@Composable () -> Unit)? = null,
) {
    // Only the width is filled, so the height comes from the caller's modifier or from the
    // content.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background),
    ) {
        Column(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This call order sets the top-to-bottom layout: icon, text, then action. Null slots
            // add nothing.
            icon?.invoke()
            text()
            action?.invoke()
        }
    }
}
