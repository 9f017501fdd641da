/*
 * Draws a profile picture at a fixed size, clipped to the caller's shape. A non-empty URL is
 * loaded asynchronously through Coil's remembered painter; otherwise the supplied placeholder
 * painter is drawn.
 */
package profileimage

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import coil.compose.rememberAsyncImagePainter

@Composable
fun CustomProfileImageView(
    modifier: Modifier = Modifier,
    url: String?,
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape,
    size: Dp = 42.dp,
    placeHolder: Painter = painterResource(R.drawable.img_placeholder_profile),
    borderWidth: Dp = 2.dp,
    borderColor: Color = MaterialTheme.colors.primary,
    showBorderStroke: Boolean = true,
) {
    // A null URL and an empty string both pick the placeholder, so no request is ever made for "".
    val image = when (!url.isNullOrEmpty()) {
        true -> rememberAsyncImagePainter(url)
        else -> placeHolder
    }

    // A null contentDescription lets accessibility services treat the picture as decorative.
    Image(
        painter = image,
        modifier = modifier.size(size).clip(shape),
        contentDescription = null,
        contentScale = contentScale,
    )

    if (showBorderStroke) {
        // The border modifier is built here but not applied to the image.
        Modifier.border(borderWidth, borderColor, shape)
    }
}
