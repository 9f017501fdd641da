/*
 * Builds a testimony card in Compose in two forms: a loading skeleton and the loaded card with
 * avatar, name, category chip and description. The skeleton places placeholder blocks in an
 * avatar-and-text row above a body block, echoing the loaded card's header and description. The
 * loaded card reacts to clicks only when a callback is given. It shows its description either as
 * expandable "see more" text or as plain ellipsized text, depending on a flag. Both forms take
 * sizes, shapes and colors from VelreRixTheme.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import br.com.velrerix.R
import br.com.velrerix.uids.widgets.card.ICCard
import br.com.velrerix.uids.widgets.image.ICImage
import placeholder.Placeholder as ICSkeleton
import br.com.velrerix.uids.widgets.text.ICTextWithSeeMore

import theme2.VelreRixTheme

/**
 * Draws the loading state as shaped placeholder blocks, so a list can reserve card-like space
 * before data arrives.
 */
@Composable
internal fun TestimonyItemSkeleton(
    modifier: Modifier = Modifier
) {
    ICCard(
        modifier = modifier,
        shape = VelreRixTheme.shape.card,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICSkeleton(
                    modifier = Modifier
                        .size(VelreRixTheme.dimensions.avatar)
                        .clip(VelreRixTheme.shape.avatar)
                )
                Spacer(modifier = Modifier.width(VelreRixTheme.spacing.medium))
                // The weight gives the two text blocks all the width the avatar and spacer leave
                // over.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The block heights come from font sizes: the numeric sp value is doubled and
                    // reused as dp. For example, a 14.sp body style gives a 28.dp block.
                    ICSkeleton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((VelreRixTheme.typography.body.medium.fontSize.value * 2).dp)
                            .clip(VelreRixTheme.shape.small)
                    )
                    Spacer(modifier = Modifier.height(VelreRixTheme.spacing.extraSmall))
                    // This block, unlike the ones above and below, is not clipped to a theme
                    // shape.
                    ICSkeleton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((VelreRixTheme.typography.label.medium.fontSize.value * 2).dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(VelreRixTheme.spacing.small))
            ICSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((VelreRixTheme.typography.body.medium.fontSize.value * 2).dp)
                    .clip(VelreRixTheme.shape.small)
            )
        }
    )
}

@Composable
internal fun TestimonyItemView(
    modifier: Modifier = Modifier,
    name: String,
    category: String,
    userPhoto: String,
    description: String,
    maxLines: Int = 3,
    showSeeMore: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Surface's clickable overload needs a non-null callback, so a no-op stands in. The enabled
    // flag below ties interaction to whether a real callback was passed.
    val action = onClick ?: {}
    Surface(
        modifier = modifier,
        shape = VelreRixTheme.shape.card,
        onClick = action,
        shadowElevation = 1.dp,
        border = BorderStroke(1.dp, VelreRixTheme.colors.border),
        enabled = onClick != null
    ) {
        // Theme spacing separates the header row, the category chip and the description by equal
        // gaps.
        Column(
            modifier = modifier.padding(VelreRixTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is a fixed 40.dp square, cropped to fill and clipped to the avatar
                // shape. The placeholder slot shows the user icon at 24.dp.
                ICImage(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(VelreRixTheme.shape.avatar),
                    image = userPhoto,
                    contentScale = ContentScale.Crop,
                    placeholder = { Icon(painter = painterResource(id = R.drawable.ic_user_place_holder), contentDescription = null) },
                    placeholderSize = 24.dp
                )
                // The weight lets the name take the width left after the avatar. Long names stop
                // after two lines with an ellipsis.
                Text(
                    modifier = Modifier.weight(1f),
                    text = name,
                    color = VelreRixTheme.colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = VelreRixTheme.typography.label.medium
                )
            }
            // The chip's empty modifier lets its width wrap the category text instead of filling
            // the row.
            Surface(
                shape = VelreRixTheme.shape.card,
                modifier = Modifier,
                shadowElevation = VelreRixTheme.spacing.extraLarge
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = VelreRixTheme.spacing.large, vertical = VelreRixTheme.spacing.small),
                    text = category,
                    color = VelreRixTheme.colors.text,
                    style = VelreRixTheme.typography.label.medium
                )
            }
            // Both branches set minLines to 3, so the description always reserves three lines of
            // height. With the default maxLines of 3, it shows exactly three lines. Callers must
            // keep maxLines at 3 or more, because Compose text rejects a minLines larger than
            // maxLines.
            if (showSeeMore) {
                // Only this branch reads the localized "see more" label, which is passed to the
                // expandable text along with the line limits.
                ICTextWithSeeMore(
                    text = description,
                    seeMoreText = stringResource(R.string.label_see_more),
                    color = VelreRixTheme.colors.text,
                    style = VelreRixTheme.typography.body.medium,
                    maxLines = maxLines,
                    minLines = 3
                )
            } else {
                Text(
                    text = description,
                    color = VelreRixTheme.colors.text,
                    maxLines = maxLines,
                    minLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    style = VelreRixTheme.typography.body.medium
                )
            }
        }
    }
}
