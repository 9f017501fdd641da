/*
 * Draws one event as a bordered card row: a blurred image on the left, then a column with the name
 * and a bookmark button on top and the status label and date below. Tapping the row calls
 * onItemClick, and tapping the icon button calls onMarkClick. A Box stacks an optional star badge
 * over the row when isStarred is true. The composable keeps no state of its own, so the caller
 * must recompose it with new flags to change the bookmark icon or the badge.
 */
package app.presentation.eventlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.velrerix.DrawableResources
import br.com.velrerix.presentation.smallgroup.widgets.star_component.ICSmallGroupIxvoVel as SmallGroupIxvoVel
import br.com.velrerix.shared.feature.event.domain.model.EventInscriptionStatus
import br.com.velrerix.uids.widgets.card.ICCard as AppCard
import br.com.velrerix.uids.widgets.image.ICImageBlurred as BlurredImage
import theme.AppTheme

@Composable
internal fun EventListItem(
    modifier: Modifier = Modifier,
    name: String,
    image: String,
    date: String,
    isBookmarked: Boolean,
    onMarkClick: () -> Unit,
    onItemClick: () -> Unit,
    isStarred: Boolean,
    status: EventInscriptionStatus,
) {
    // The card draws a 1 dp border in the theme's border color around the whole item.
    AppCard(
        modifier = modifier,
        border =
            BorderStroke(
                1.dp,
                AppTheme.colors.border,
            ),
    ) {
        // The Row is drawn first and the badge after it, so the badge sits on top of the row.
        Box(Modifier) {
            // IntrinsicSize.Min gives the row a bounded height, which lets the Column's
            // fillMaxHeight and SpaceBetween push the date row to the bottom. The clickable covers
            // the whole row, but the nested IconButton takes its own taps, so those call only
            // onMarkClick.
            Row(
                modifier =
                    Modifier
                        .height(IntrinsicSize.Min)
                        .clickable { onItemClick.invoke() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.m),
            ) {
                // The image is 44 dp tall and 44 × 1.7777778 ≈ 78.2 dp wide, a 16:9 box. The 24 dp
                // top and bottom padding make the row at least 92 dp tall. The clip comes after
                // sizing, so the rounded corners follow the image bounds.
                BlurredImage(
                    modifier =
                        Modifier
                            .padding(start = AppTheme.spacing.s, top = 24.dp, bottom = 24.dp)
                            .height(44.dp)
                            .aspectRatio(1.7777778f)
                            .clip(AppTheme.shapes.rounded),
                    image = image,
                )
                // weight(1f) gives the column all the width left after the image and the spacing.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) leaves room for the icon button, so a long name wraps to two
                        // lines and then ends in an ellipsis instead of pushing the button out.
                        Text(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(top = AppTheme.spacing.s),
                            text = name,
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTheme.typography.titleMedium.regular,
                        )
                        // Only the icon reflects isBookmarked. The click is reported through
                        // onMarkClick, and the caller must supply the new flag.
                        IconButton(
                            onClick = onMarkClick,
                            content = {
                                Icon(
                                    painter =
                                        painterResource(
                                            if (isBookmarked) {
                                                DrawableResources.ic_ds_bookmark
                                            } else {
                                                DrawableResources.ic_ds_bookmark_outline
                                            },
                                        ),
                                    contentDescription = null,
                                )
                            },
                        )
                    }
                    // Padding comes before fillMaxWidth, so the row spans the full column width
                    // with its padding inside. SpaceBetween puts the status label at the start and
                    // the date at the end.
                    Row(
                        modifier =
                            Modifier
                                .padding(
                                    top = AppTheme.spacing.m,
                                    end = AppTheme.spacing.s,
                                    bottom = AppTheme.spacing.s,
                                ).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        EventStatusLabel(
                            modifier = Modifier.height(24.dp),
                            status = status,
                        )
                        // The start padding keeps a gap between the date and the label when both
                        // are wide.
                        Text(
                            modifier = Modifier.padding(start = AppTheme.spacing.m),
                            text = date,
                            color = AppTheme.colors.textSecondary,
                            maxLines = 1,
                            style = AppTheme.typography.bodySmall.regular,
                        )
                    }
                }
            }
            // The badge is aligned to the Box's top-start corner, over the image's corner. It is
            // outside the clickable Row, so tapping it calls neither callback.
            if (isStarred) {
                SmallGroupIxvoVel(
                    modifier =
                        Modifier.align(
                            Alignment.TopStart,
                        ),
                )
            }
        }
    }
}
