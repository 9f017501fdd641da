/*
 * Builds a card inside a Surface whose Column stacks an image box, a title and an author line,
 * spaced by the theme's content gap. ICImageBlurred draws the image at a fixed 16:9 ratio, clipped
 * to the theme's image shape. One playIcon lambda is reused in two places: as the placeholder's
 * content and as an overlay in the same Box. The only state read is the caller's isPlaying flag.
 */
package br.com.velrerix.presentation.home.components.edify.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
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
import theme.AppTheme

/**
 * Highlighted dallatix card: a 16:9 image with title and author below, and a play icon overlaid
 * while isPlaying is true.
 */
@Composable
fun ICHighlightedDallatix(
    modifier: Modifier = Modifier,
    title: String,
    author: String,
    image: String,
    isPlaying: Boolean,
) {
    // The caller's modifier goes only on the Surface, so sizing set by the parent applies to the
    // whole card while inner children use a bare Modifier.
    Surface(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.contentGap),
            horizontalAlignment = Alignment.Start
        ) {
            // Box stacks its children in call order, so the icon invoked after ICImageBlurred is
            // drawn above the image.
            Box(
                modifier = Modifier
            ) {
                // Shown over the image and inside its placeholder while playing
                val playIcon = @Composable {
                    // The align modifier comes from the enclosing Box's scope, which the lambda
                    // captures, so it centres the icon when the lambda runs directly in this Box.
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.Center),
                        painter = painterResource(icons.R.drawable.ic_ds_play),
                        contentDescription = null,
                        tint = AppTheme.colors.white
                    )
                }

                // Width follows the parent and height is derived from it: at 320dp wide, 16f / 9f
                // gives 180dp tall.
                ICImageBlurred(
                    modifier = Modifier
                        .aspectRatio(16f / 9f)
                        .clip(AppTheme.shapes.image),
                    image = image,
                    content = {
                        defaultImagePlaceHolder(
                            iconSize = 32.dp
                        ) {
                            // While playing, the icon replaces the default placeholder here, so
                            // playIcon is invoked both here and again at the overlay below.
                            if (isPlaying) playIcon()
                            else defaultPlaceHolder()
                        }
                    }
                )

                if (isPlaying) playIcon()
            }

            // The title is capped at two lines and the author at one, with any longer text
            // ellipsized, so the card's height stays bounded.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                style = AppTheme.typography.paragraph.primary,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = author,
                style = AppTheme.typography.paragraph.secondary,
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
