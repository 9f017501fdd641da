/*
 * Renders one feeling history entry as a rounded surface card: a type icon on the left, a text
 * column in the middle and a status icon on the right. FeelingHistorySchedulerItem hands the
 * entry's type and status to private helpers, each mapping an enum value to a drawable or string
 * resource. The text column shows a title, a status label and the notification date and time.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.feeling.FeelingHistoryStatus
import br.com.velrerix.domain.model.feeling.FeelingHistoryType
import app.datetime.TimeFormats
import feeling2.FeelingHistory

/**
 * The padding value sets both the card's outer horizontal margin and the text column's top, end
 * and bottom padding. The column's start padding stays at 8dp next to the icon.
 */
@Composable
fun FeelingHistorySchedulerItem(
    feelingHistory: FeelingHistory,
    padding: Dp = 16.dp,
) {
    Surface(
        modifier = Modifier.padding(horizontal = padding),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SchedulerIcon(
                    type = feelingHistory.type,
                    modifier = Modifier.padding(start = 8.dp)
                )
                // weight(1f) makes the column take all width left over by the two icons, which
                // pushes the status icon to the far end of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, top = padding, end = padding, bottom = padding)
                ) {
                    // Only the type is passed, so status stays null. A title appears only for
                    // BLACKLIST or RECURRENT; any other type makes this call render nothing.
                    SchedulerText(type = feelingHistory.type, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    // Only the status is passed, so the label is chosen from the status branches.
                    SchedulerText(status = feelingHistory.status, fontSize = 12.sp)
                    Spacer(modifier = Modifier.height(4.dp))
                    // Date and time both come from the same notificationDate and fill the string
                    // resource's two format arguments.
                    Text(
                        text = stringResource(
                            StringResources.feeling_notification_created_at,
                            TimeFormats.formatDate(feelingHistory.notificationDate),
                            TimeFormats.formatTime(feelingHistory.notificationDate)
                        ),
                        style = MaterialTheme.typography.caption
                    )
                }
                SchedulerStatusIcon(
                    status = feelingHistory.status,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        },
    )
}

@Composable
private fun SchedulerIcon(
    type: FeelingHistoryType, modifier: Modifier = Modifier
) {
    Icon(
        painter = when (type) {
            // Only RECURRENT gets the diary icon; every other type falls to the card icon.
            // contentDescription is null, so accessibility services skip the icon.
            FeelingHistoryType.RECURRENT -> painterResource(DrawableResources.ic_menu_diary)
            else -> painterResource(DrawableResources.ic_menu_card)
        },
        contentDescription = null,
        modifier = modifier.size(20.dp)
    )
}

@Composable
private fun SchedulerStatusIcon(
    status: FeelingHistoryStatus, modifier: Modifier = Modifier
) {
    // The when has no else branch, so it must cover every FeelingHistoryStatus value. Adding a
    // status to the enum stops this from compiling until a branch is added.
    Icon(
        painter = when (status) {
            FeelingHistoryStatus.SUCCESS -> painterResource(DrawableResources.ic_success)

            FeelingHistoryStatus.ERROR -> painterResource(DrawableResources.ic_error)

            FeelingHistoryStatus.LOADING -> painterResource(DrawableResources.ic_loading)
        },
        contentDescription = null,
        modifier = modifier.size(20.dp)
    )
}

@Composable
private fun SchedulerText(
    type: FeelingHistoryType? = null,
    status: FeelingHistoryStatus? = null,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // The type, when given, decides the label before the status does
    val stringRes = when {
        // Branches are tried in order. For example, type RECURRENT with any status yields the
        // intercession title, while type null with status ERROR yields the error label.
        type == FeelingHistoryType.BLACKLIST ->
            StringResources.feeling_scheduler_history_recovery_title

        type == FeelingHistoryType.RECURRENT ->
            StringResources.feeling_scheduler_history_intercession_title

        status == FeelingHistoryStatus.SUCCESS ->
            StringResources.feeling_notification_history_was_scheduled_success

        status == FeelingHistoryStatus.LOADING ->
            StringResources.feeling_notification_history_was_scheduled_loading

        status == FeelingHistoryStatus.ERROR ->
            StringResources.feeling_notification_history_was_scheduled_error

        else -> null
    }

    // A null resource emits no Text at all, so the column gets no empty line.
    stringRes?.let {
        Text(
            text = stringResource(stringRes),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
