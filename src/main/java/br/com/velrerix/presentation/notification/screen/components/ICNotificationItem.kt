/*
 * Renders one notification as a bordered card with the title, the description and a date-time line
 * stacked at medium spacing, and calls onClick when the inside of the card is tapped. The caller
 * passes in strings that are already formatted, so nothing here parses or formats the date.
 */
package br.com.velrerix.presentation.notification.screen.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.velrerix.uids.widgets.card.ICCard
import theme2.VelreRixTheme

@Composable
internal fun ICNotificationItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit,
    dateTime: String,
) {
    // The caller's modifier goes on the outer card, not the inner column, so any size or placement
    // set from outside shapes the whole bordered card.
    ICCard(
        modifier = modifier,
        border = BorderStroke(1.dp, VelreRixTheme.colors.border),
    ) {
        // Because clickable comes before padding in the chain, the tap target covers the padded
        // area as well as the text.
        Column(
            modifier = Modifier
                .clickable { onClick() }
                .padding(VelreRixTheme.spacing.medium)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
        ) {
            // The title is limited to two lines with an ellipsis, so a long title cannot make the
            // card grow without bound.
            Text(
                text = title,
                style = VelreRixTheme.typography.title.medium,
                color = VelreRixTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The description is held to three lines in the same way, which keeps item heights
            // similar in a list.
            Text(
                text = description,
                style = VelreRixTheme.typography.body.small,
                color = VelreRixTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // The date row has a fixed height of 20dp, and its text is centered vertically within
            // it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = dateTime,
                    style = VelreRixTheme.typography.body.small,
                    color = VelreRixTheme.colors.textPrimary,
                )
            }
        }
    }
}
