package br.com.velrerix.uids.widgets.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import style.toOverlayStyle

import theme2.VelreRixTheme

/**
 * A Composable function that displays an image with a text overlay.
 *
 * @param modifier The modifier to apply to the layout.
 * @param image The image to load.
 * @param text The text to display over the image.
 * @param textColor The color of the text.
 */
@Composable
fun ICImageWithText(
    modifier: Modifier = Modifier,
    image: String,
    text: String,
    textColor: Color = VelreRixTheme.colors.onSurface,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The image is drawn first so the text, declared after it, paints on top.
        ICImage(
            modifier = Modifier,
            image = image
        )

        // The text uses its own modifier, so size or padding given by the caller applies only to
        // the box.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(VelreRixTheme.spacing.medium),
            style = VelreRixTheme.typography.title.large.toOverlayStyle(),
            color = textColor,
        )
    }
}
