/*
 * Fills the available space with a message centred both ways: a 70 dp image above a title-styled
 * text, on the theme's background colour. Callers supply the text and can replace the default cube
 * icon with their own painter.
 */
package br.com.velrerix.presentation.cell.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import br.com.velrerix.DrawableResources
import theme2.VelreRixTheme

@Composable
fun ScreenEmptyListMessage(
    text: String,
    painter: Painter = painterResource(DrawableResources.ic_ds_cube)
) {
    // padding comes before background in the modifier chain, so the large bottom spacing lies
    // outside the painted background area.
    Column(
        Modifier.fillMaxSize().padding(bottom = VelreRixTheme.spacing.large)
            .background(VelreRixTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image's own large bottom padding is the only thing separating it from the text,
        // since the column adds no spacing between children.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(bottom = VelreRixTheme.spacing.large)
                .size(70.dp)
        )
        Text(
            text = text,
            color = VelreRixTheme.colors.onBackground,
            style = VelreRixTheme.typography.title.medium
        )
    }
}
