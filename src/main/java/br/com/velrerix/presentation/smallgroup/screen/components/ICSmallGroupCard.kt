/*
 * Renders a small-group card with a title, a description and a full-width action button whose
 * label, style and text color depend on groupState. The column and the button both invoke the same
 * onClick callback. The AVAILABLE state gets a filled ICButton with primary-colored text. PENDING
 * and APPROVED get outlined buttons with muted and success text colors.
 */
package br.com.velrerix.presentation.smallgroup.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.smallgroup.ui.GroupState
import br.com.velrerix.uids.widgets.card.ICCard
import button.ICButton
import button.OutlinedButton
import textstyle.bold
import theme2.VelreRixTheme

@Composable
fun ICSmallGroupCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit,
    groupState: GroupState,
) {
    ICCard(modifier = modifier) {
        // clickable comes before padding in the chain, so the tap target includes the padded area
        // and not just the inner content.
        Column(
            modifier = Modifier
                .clickable { onClick() }
                .padding(all = VelreRixTheme.spacing.regular)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.regular),
        ) {
            Text(
                text = title,
                style = VelreRixTheme.typography.heading.regular.bold(),
                color = VelreRixTheme.colors.foreground,
            )

            Text(
                text = description,
                style = VelreRixTheme.typography.subtitle.regular,
                color = VelreRixTheme.colors.mutedForeground,
            )

            // Only the button changes between states; title and description render the same way
            // for every GroupState, and each branch passes the same bigger height and full width.
            when (groupState) {
                GroupState.AVAILABLE -> {
                    ICButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = StringResources.small_groups_available_button),
                        onClick = onClick,
                        textColor = VelreRixTheme.colors.primary,
                        height = VelreRixTheme.spacing.bigger,
                    )
                }
                GroupState.PENDING -> {
                    OutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = StringResources.small_groups_pending_button),
                        height = VelreRixTheme.spacing.bigger,
                        onClick = onClick,
                        textColor = VelreRixTheme.colors.mutedForeground,
                    )
                }
                GroupState.APPROVED -> {
                    OutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = StringResources.small_groups_approved_button),
                        height = VelreRixTheme.spacing.bigger,
                        onClick = onClick,
                        textColor = VelreRixTheme.colors.success,
                    )
                }
            }
        }
    }
}
