/*
 * Draws a fixed-height header bar in the primary color, with a centered logo loaded from the given
 * image address and optional composable slots pinned to its left and right edges. All three
 * children sit in one inner Box, so they overlap instead of being laid out beside each other.
 */
package app.home.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import coil.compose.rememberAsyncImagePainter

@Composable
fun HomeTopBar(
    image: String,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null
) {
    // The bar's height is fixed here. Its width comes from the inner Box, which fills the width it
    // is offered.
    Box(
        modifier = Modifier
            .height(56.dp)
            .background(colorResource(R.color.primary))
    ) {
        // The padding leaves 40dp of height (56 minus 12 and 4). The logo fills that height at a
        // 2.5 ratio, so it is about 100dp wide.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp, top = 12.dp, end = 8.dp, bottom = 4.dp
                )
        ) {
            // When startContent is null, this Box stays empty and draws nothing.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
            ) {
                startContent?.invoke()
            }
            // A blank image falls back to the bundled toolbar logo
            Image(
                painter = if (image.isBlank()) painterResource(R.drawable.ic_logo_toolbar) else rememberAsyncImagePainter(model = image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(ratio = 2.5f, matchHeightConstraintsFirst = false)
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
            // This mirrors the start slot: it is pinned to the right edge and stays empty when
            // endContent is null.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
            ) {
                endContent?.invoke()
            }
        }
    }
}
