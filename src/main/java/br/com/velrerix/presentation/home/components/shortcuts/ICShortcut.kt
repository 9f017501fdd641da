/*
 * Draws a fixed-width, clickable shortcut tile with Jetpack Compose, stacking a square image, the
 * name and an optional subtitle in one column. All colors, shapes, spacing and type come from
 * VelreRixTheme. The image is drawn by ICImage, and the placeholder slot passed to it holds either
 * the badge drawable or the name's first character. A private file-level constant sets the image
 * border's stroke width.
 */
package br.com.velrerix.presentation.home.components.shortcuts

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.uids.widgets.image.ICImage

import theme2.VelreRixTheme

/**
 * A tappable shortcut tile: a square image with either a badge icon or the name's initial over it,
 * and the name below it in at most two lines (and the subtitle, when there is one).
 */
@Composable
fun ICShortcut(
    modifier: Modifier = Modifier,
    image: String,
    onClick: () -> Unit,
    name: String,
    subtitle: String = "",
    badge: Int?,
) {
    // The column is fixed at 68dp wide. Clip comes before clickable, so the press feedback is
    // clipped to the theme's medium shape rather than drawn as a rectangle.
    Column(
        modifier = modifier
            .width(68.dp)
            .clip(shape = VelreRixTheme.shape.medium)
            .clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The small horizontal padding shrinks the image. With fillMaxWidth and aspectRatio(1f),
        // its side is 68dp minus twice the small spacing.
        Box(
            modifier = Modifier.padding(horizontal = VelreRixTheme.spacing.small),
        ) {
            // The border uses the same small shape that is passed to ICImage, so the 0.5dp outline
            // follows the image's corners.
            ICImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .border(
                        width = itemExternalBorderStrokeSize,
                        color = VelreRixTheme.colors.primary,
                        shape = VelreRixTheme.shape.small,
                    ),
                image = image,
                shape = VelreRixTheme.shape.small,
                placeholderBackground = VelreRixTheme.colors.inverseOnBackground,
                placeholder = {
                    // Shows the badge icon when present, otherwise the first letter of the name
                    if (badge != null) {
                        // The badge is a drawable resource id for painterResource. A null
                        // contentDescription makes the icon decorative to accessibility services,
                        // and its 24dp size matches the 24sp letter below.
                        Icon(
                            painter = painterResource(badge),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = VelreRixTheme.colors.onPrimary,
                        )
                    } else {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // The character is shown as it stands, with no case change, so a name
                            // of "bob" shows "b".
                            Text(
                                text = "${name.firstOrNull()}",
                                modifier = Modifier
                                    .align(Alignment.Center),
                                color = VelreRixTheme.colors.onPrimary,
                                textAlign = TextAlign.Center,
                                style = VelreRixTheme.typography.title.large.copy(fontSize = 24.sp),
                            )
                        }
                    }
                },
            )
        }

        // The name and subtitle share one style, so the reserved height below matches the line
        // height they actually use.
        val shortcutTextStyle = VelreRixTheme.typography.body.small
        // The minimum height is twice the style's lineHeight, converted from sp to dp through the
        // current density. At a font scale of 1, a 16sp line height reserves 32dp, so a one-line
        // name takes the same space as a two-line one and tiles in a row stay aligned.
        Text(
            modifier = Modifier
                // Reserve room for two lines of text
                .heightIn(
                    min = with(LocalDensity.current) {
                        (shortcutTextStyle.lineHeight * 2).toDp()
                    },
                )
                .fillMaxWidth(),
            text = name,
            color = VelreRixTheme.colors.onBackground,
            style = shortcutTextStyle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The subtitle, when the shortcut has one, in one line under the name.
        if (subtitle.isNotBlank()) {
            // The isNotBlank check above means an empty or whitespace-only subtitle adds neither
            // this row nor another spacedBy gap.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = VelreRixTheme.colors.onBackground,
                style = shortcutTextStyle,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * This is the stroke width of the image border, and it is visible only in this file.
 */
private val itemExternalBorderStrokeSize = 0.5.dp
