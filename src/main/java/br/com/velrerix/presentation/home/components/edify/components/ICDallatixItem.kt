/*
 * Draws a media card: a 16:9 blurred image with an optional centred play icon, then a title and an
 * author line. ICDallatixItem only wraps the content in a Surface that gets the caller's modifier.
 * DallatixItemContent builds the layout and uses one play-icon lambda both inside the image
 * placeholder and as an overlay.
 */
package br.com.velrerix.presentation.home.components.edify.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.velrerix.uids.widgets.image.ICImageBlurred
import br.com.velrerix.uids.widgets.image.defaultImagePlaceHolder
import br.com.velrerix.uids.widgets.image.defaultPlaceHolder
import icons.R
import theme2.VelreRixTheme

/**
 * The modifier goes to the Surface alone, so size or padding set by callers applies to the whole
 * card, not to the inner column.
 */
@Composable
fun ICDallatixItem(
    modifier: Modifier = Modifier,
    title: String,
    author: String,
    image: String,
    showPlayIcon: Boolean
) {
    Surface(modifier = modifier) {
        DallatixItemContent(title, author, image, showPlayIcon)
    }
}

@Composable
private fun DallatixItemContent(
    title: String,
    author: String,
    image: String,
    showPlayIcon: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Box {
            // Defined inside the Box so that align(Alignment.Center) resolves against its
            // BoxScope; the lambda is invoked from two places below.
            val playIcon: @Composable () -> Unit = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ds_play),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    tint = VelreRixTheme.colors.secondary
                )
            }

            // Handed to defaultImagePlaceHolder as its placeholderContent, so the placeholder
            // shows the play icon when showPlayIcon is true and the default placeholder otherwise.
            val thumbnail: @Composable () -> Unit = {
                if (showPlayIcon) {
                    playIcon()
                } else {
                    defaultPlaceHolder()
                }
            }

            // Clipping comes after aspectRatio, so the 16:9 bounds are what get rounded by the
            // theme's medium shape.
            ICImageBlurred(
                image = image,
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .clip(VelreRixTheme.shape.medium),
                content = { defaultImagePlaceHolder(placeholderContent = thumbnail) }
            )

            // Box draws later children on top, so this icon sits above the image, separate from
            // the copy inside the placeholder.
            if (showPlayIcon) {
                playIcon()
            }
        }

        // With maxLines and minLines both 2, every title block is two lines tall: a one-word title
        // still reserves a second line, and a longer one is cut with an ellipsis.
        Text(
            text = title,
            color = VelreRixTheme.colors.primary,
            style = VelreRixTheme.typography.headline.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )

        Text(
            text = author,
            color = VelreRixTheme.colors.secondary,
            style = VelreRixTheme.typography.headline.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
