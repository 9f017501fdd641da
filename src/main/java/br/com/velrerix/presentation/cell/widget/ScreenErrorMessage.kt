/*
 * Shows an error block the full width of its container, with a tinted icon centered above one line
 * of body text on the theme background. The caller passes the message and may swap the icon, which
 * defaults to DrawableResources.ic_cloud_off_outline.
 */
package br.com.velrerix.presentation.cell.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.DrawableResources
import theme2.VelreRixTheme

@Composable
fun ScreenErrorMessage(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter = painterResource(DrawableResources.ic_cloud_off_outline)
) {
    // The caller's modifier comes first in the chain, so its own size or padding is applied before
    // the forced full width. The background comes after the bottom padding, so that spacing stays
    // outside the painted area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = VelreRixTheme.spacing.medium)
            .background(VelreRixTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the Text carries the message. The tint recolours any painter passed in with the
        // theme icon colour.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = VelreRixTheme.spacing.medium)
                .size(70.dp),
            colorFilter = ColorFilter.tint(VelreRixTheme.colors.icon)
        )

        Text(
            text = text,
            color = VelreRixTheme.colors.text,
            style = VelreRixTheme.typography.body.medium
        )
    }
}
