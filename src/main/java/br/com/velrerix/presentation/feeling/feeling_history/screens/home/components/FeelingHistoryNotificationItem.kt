/*
 * Renders one feeling-history entry as a card row: an icon chosen by the entry's type, a text
 * column and a trailing icon chosen by its status. The text column holds a bold title from the
 * type, a smaller status line and the notification date and time. Each helper composable maps an
 * enum value to a drawable or string resource. NotificationText is called twice, once with only
 * the type and once with only the status, so each call resolves to a different line of text.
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

@Composable
fun FeelingHistoryNotificationItem(feelingHistory: FeelingHistory, padding: Dp = 16.dp) {
    val shape = MaterialTheme.shapes.medium

    val backgroundColor = MaterialTheme.colors.surface

    // The padding parameter insets the card on both sides and also pads the text column on top,
    // bottom and end, so changing it moves both.
    Surface(
        modifier = Modifier.padding(horizontal = padding),
        shape = shape,
        color = backgroundColor,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                NotificationIcon(
                    type = feelingHistory.type,
                    modifier = Modifier.padding(start = 8.dp)
                )
                // weight(1f) gives the text column all the width left after the two fixed 20dp
                // icons, which keeps the status icon at the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, top = padding, bottom = padding, end = padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the type is passed here and only the status on the next line, which is
                    // why the two calls show different text. Passing a BLACKLIST or RECURRENT type
                    // together with a status would show the title and drop the status.
                    NotificationText(type = feelingHistory.type, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    NotificationText(status = feelingHistory.status, fontSize = 12.sp)
                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                    )
                    // The same notificationDate is formatted twice, once as a date and once as a
                    // time, to fill the two arguments of the string resource.
                    Text(
                        text = stringResource(
                            StringResources.feeling_notification_created_at,
                            TimeFormats.formatDate(feelingHistory.notificationDate),
                            TimeFormats.formatTime(feelingHistory.notificationDate)
                        ),
                        style = MaterialTheme.typography.caption
                    )
                }
                NotificationStatusIcon(
                    status = feelingHistory.status,
                    modifier = Modifier
                        .padding(end = 8.dp)
                )
            }
        }
    )
}

@Composable
fun NotificationIcon(type: FeelingHistoryType, modifier: Modifier = Modifier) {
    val drawableRes = when (type) {
        // Only BLACKLIST gets the diary icon; RECURRENT and every other type use the card icon.
        FeelingHistoryType.BLACKLIST -> DrawableResources.ic_menu_diary
        else -> DrawableResources.ic_menu_card
    }

    Icon(
        painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier
            .size(20.dp),
    )
}

@Composable
fun NotificationStatusIcon(status: FeelingHistoryStatus, modifier: Modifier = Modifier) {
    // This when has no else branch, so it must cover every status. Adding a new status value stops
    // this from compiling until a drawable is mapped for it.
    val drawableRes: Int = when (status) {
        FeelingHistoryStatus.SUCCESS -> DrawableResources.ic_success
        FeelingHistoryStatus.ERROR -> DrawableResources.ic_error
        FeelingHistoryStatus.LOADING -> DrawableResources.ic_loading
    }

    Icon(
        painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier
            .size(20.dp),
    )
}

@Composable
fun NotificationText(
    type: FeelingHistoryType? = null,
    status: FeelingHistoryStatus? = null,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // The type's title takes precedence; otherwise the status description is shown.
    val stringResource = when(type) {
        // The type is checked first. For example, type RECURRENT with status ERROR gives the
        // intercession title, not the error description.
        FeelingHistoryType.BLACKLIST -> StringResources.feeling_notification_history_recovery_title
        FeelingHistoryType.RECURRENT -> StringResources.feeling_notification_history_intercession_title
        else -> when (status) {
            FeelingHistoryStatus.SUCCESS -> StringResources.feeling_notification_history_description_success
            FeelingHistoryStatus.ERROR -> StringResources.feeling_notification_history_description_error
            FeelingHistoryStatus.LOADING -> StringResources.feeling_notification_history_description_loading
            else -> null
        }
    }

    // When no resource is found, such as when both arguments are null, nothing is drawn, so the
    // column has no line for that call.
    if (stringResource != null) {
        Text(
            text = stringResource(stringResource),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
