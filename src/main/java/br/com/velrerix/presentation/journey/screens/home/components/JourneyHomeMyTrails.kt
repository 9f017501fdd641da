/*
 * Draws the home screen's "my journeys" strip: a header row with a title and a see-all link, then
 * a horizontally scrolling row of cards, one for each JourneyTrail. JourneyHomeMyTrails turns each
 * trail into the image, name and completion percentage that MyJourneyItem draws, and sends the
 * trail's id to the detail callback when a card is tapped. MyJourneySkeleton lays out a
 * placeholder row with the same spacing and padding, holding a fixed set of three items.
 */
package br.com.velrerix.presentation.journey.screens.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.uids.widgets.card.ICImageCard as ICImageCardSized
import androidx.compose.material.LinearProgressIndicator
import theme2.VelreRixTheme
import journey.JourneyTrail
import textstyle.bold

/**
 * Both navigation callbacks come from the caller; this composable only triggers them and keeps no
 * state of its own.
 */
@Composable
internal fun JourneyHomeMyTrails(
    modifier: Modifier = Modifier,
    navigateToMyJourney: () -> Unit,
    navigateToMyJourneyDetail: (Long) -> Unit,
    journeyTrailList: List<JourneyTrail>,
) {
    // An empty list emits nothing, not even the header, so the modifier is not applied and the
    // section takes no space.
    if (journeyTrailList.isNotEmpty()) {
        Column(modifier = modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(VelreRixTheme.spacing.gutter),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.my_journeys),
                    color = VelreRixTheme.colors.onSurface,
                    style = VelreRixTheme.typography.subtitle.medium.bold(),
                )

                // Only this label is clickable in the header, and it calls navigateToMyJourney
                // without arguments.
                Text(
                    modifier = Modifier.clickable { navigateToMyJourney() },
                    text = stringResource(id = R.string.label_see_all_alternative),
                    color = VelreRixTheme.colors.onPrimary,
                    style = VelreRixTheme.typography.caption.large.copy(letterSpacing = 0.5.sp),
                )
            }
            // Padding insets the first and last cards by a full gutter, while neighbouring cards
            // sit half a gutter apart.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.gutterHalf),
                contentPadding = PaddingValues(VelreRixTheme.spacing.gutter),
            ) {
                // No key is given, so Compose tracks each card by its position in the list. When
                // trail is null, both the image and the name become empty strings. A
                // completionPercentage of 40 reaches the card as 40f.
                items(journeyTrailList) { item ->
                    MyJourneyItem(
                        modifier = Modifier.clickable { navigateToMyJourneyDetail(item.id) },
                        title = item.trail?.image ?: "",
                        subtitle = item.trail?.name ?: "",
                        percentage = item.completionPercentage.toFloat(),
                    )
                }
            }
        }
    }
}

/**
 * The title parameter is handed to the card as its image, and subtitle is the text shown under the
 * progress bar.
 */
@Composable
private fun MyJourneyItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    percentage: Float,
) {
    // The card is fixed at 166.dp high, and IntrinsicSize.Min asks its content for the smallest
    // height that fits within that. The row leaves its width unbounded, so it takes its content's
    // least width too, which the name's weight then fills.
    ICImageCardSized(
        modifier = modifier.width(IntrinsicSize.Min).height(IntrinsicSize.Min),
        image = title,
        size = 166.dp,
    ) {
        // Filling the card's width lets the row below spread its text across the whole card.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // percentage runs from 0 to 100, the bar takes a fraction
            LinearProgressIndicator(progress = percentage / 100)
            // The name and the percent sit on one line, both centred vertically.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the name whatever width is left after the percent, and a long
                // name is cut with an ellipsis on a single line, so the percent stays visible.
                Text(
                    modifier = Modifier.weight(1f),
                    text = subtitle,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = VelreRixTheme.colors.onSurface,
                    style = VelreRixTheme.typography.subtitle.small.bold(),
                )
                // toInt truncates toward zero, so 99.9f shows as "99%", while the bar above gets
                // 0.999.
                Text(
                    text = "${percentage.toInt()}%",
                    color = VelreRixTheme.colors.onPrimary,
                    style = VelreRixTheme.typography.body.small,
                )
            }
        }
    }
}

@Composable
internal fun MyJourneySkeleton(modifier: Modifier = Modifier) {
    // Spacing and padding match JourneyHomeMyTrails so the placeholder lines up with the loaded
    // row.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.gutterHalf),
        contentPadding = PaddingValues(VelreRixTheme.spacing.gutter),
    ) {
        // Always three placeholder items, whatever the real list size turns out to be.
        items(3, itemContent = JourneyHomeMyTrailsSingletons.myTrailsItemContent)
    }
}
