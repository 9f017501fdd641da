/*
 * Renders the body of a bottom sheet that lists cell members' birthdays grouped under weekday
 * headings, with a close button at the bottom. The public entry point receives a map from weekday
 * label to members. The private list turns the map's keys into lazy rows, and each row shows its
 * heading and then one avatar-and-name line per member. The sheet holds no state, and closing is
 * left entirely to the caller's callback.
 */
package br.com.velrerix.presentation.cell.screens.my_cell.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.velrerix.StringResources
import br.com.velrerix.uids.widgets.card.ICCard
import br.com.velrerix.uids.widgets.image.ICImage
import button.ICButton
import app.cell.model.CellBirthdayMember
import theme2.VelreRixTheme

@Composable
fun CellBirthdaySheetContent(
    modifier: Modifier = Modifier,
    groupedBirthdays: Map<String, List<CellBirthdayMember>>,
    onClose: () -> Unit
) {
    // The caller's modifier comes first in the chain, so the theme background and the large
    // padding are applied on top of whatever size the caller sets, and the padding sits inside the
    // background.
    Column(
        modifier = modifier
            .background(
                VelreRixTheme.colors.background,
            )
            .padding(VelreRixTheme.spacing.l),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.l)
    ) {
        Text(
            text = stringResource(StringResources.dashboard_cell_birthday_bottom_sheet_title),
            color = VelreRixTheme.colors.textPrimary,
            style = VelreRixTheme.typography.titleSmall.regular
        )

        CellBirthdayList(
            groupedBirthdays = groupedBirthdays
        )

        ICButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.label_close),
            onClick = onClose,
        )
    }
}

@Composable
private fun CellBirthdayWeekdayItem(
    modifier: Modifier = Modifier,
    weekday: String,
    members: List<CellBirthdayMember>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.l)
    ) {
        Text(
            text = weekday,
            color = VelreRixTheme.colors.textSecondary,
            style = VelreRixTheme.typography.bodyMedium.regular
        )
        // Members are emitted eagerly with forEach inside each lazy item, so a weekday's whole
        // group is composed as soon as that group scrolls into view.
        members.forEach { member ->
            CellBirthdayMemberItem(member = member)
        }
    }
}

@Composable
private fun CellBirthdayList(
    modifier: Modifier = Modifier,
    groupedBirthdays: Map<String, List<CellBirthdayMember>>
) {
    ICCard(
        modifier = modifier
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.l),
            contentPadding = PaddingValues(VelreRixTheme.spacing.l)
        ) {
            // Rows follow the map's own key iteration order, so the weekday order is whatever
            // order the caller built; nothing is sorted here. Because the keys come from the same
            // map, the lookup finds each one, and the empty-list fallback only satisfies the
            // nullable return type of the map's get.
            items(
                items = groupedBirthdays.keys.toList()
            ) { weekday ->
                CellBirthdayWeekdayItem(
                    weekday = weekday,
                    members = groupedBirthdays[weekday] ?: emptyList()
                )
            }
        }
    }
}

@Composable
fun CellBirthdayMemberItem(
    modifier: Modifier = Modifier,
    member: CellBirthdayMember
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.m)
    ) {
        // The fixed 40dp circular avatar gives every member line the same leading width, so the
        // names line up in one column.
        ICImage(
            modifier = Modifier.size(40.dp),
            image = member.photo,
            placeholderSize = 16.dp,
            shape = CircleShape
        )
        Text(
            text = member.fullName,
            color = VelreRixTheme.colors.textPrimary,
            style = VelreRixTheme.typography.bodyMedium.regular
        )
    }
}
