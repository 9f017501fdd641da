/*
 * Shows the feeling notification settings as a Compose card, or an error message with a retry
 * button when no data is ready. FeelingHistoryPermissionItem picks the branch from the UI state.
 * Only a Processed state reaches DisplayCard, which wraps a scrolling DisplayColumn around
 * DisplayContent. DisplayContent stacks, top to bottom, a success header, the four setting rows
 * from DisplayDescriptions, the deadline row and a creation timestamp aligned to the right. Every
 * labelled row is drawn by titleAndDescription, which gets either a chosen text or a quantity
 * string.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.DrawableResources
import br.com.velrerix.StringIds
import br.com.velrerix.StringResources
import app.datetime.TimeFormats
import app.search.state.UiState
import app.search.state.UiState.Processed
import app.titles.TitleAndDescription as titleAndDescription
import app.ui.widgets.CustomButton
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.FeelingHistoryViewModel
import feeling2.FeelingNotificationConfiguration
import ui.iconWithText.TitleWithIcon

import java.util.Date

/**
 * Emits four rows in a fixed order: sending status, frequency, blacklist threshold and recovery
 * delay. The three count fields are force-unwrapped, so each must be non-null or composition
 * throws a NullPointerException.
 */
@Composable
fun DisplayDescriptions(feelingConfiguration: FeelingNotificationConfiguration) {
    // Comparing with true makes a null flag show as disabled, the same as false.
    DisplayDescriptionWithCondition(
        title = StringResources.feeling_permission_notification_sending,
        condition = feelingConfiguration.feelingModuleEnabled == true,
        trueText = StringResources.feeling_permission_enabled,
        falseText = StringResources.feeling_permission_disabled
    )
    // Frequency and recovery delay both use the days quantity string, while the blacklist row
    // counts notifications.
    DisplayDescriptionWithTitleAndPluralString(
        title = StringResources.feeling_permission_intervention_notification_frequency,
        plural = StringIds.feeling_permission_days,
        count = feelingConfiguration.notificationFrequency!!.toInt()
    )
    DisplayDescriptionWithTitleAndPluralString(
        title = StringResources.feeling_permission_blacklist_after,
        plural = StringIds.feeling_permission_notification,
        count = feelingConfiguration.putInBlacklistAfter!!.toInt()
    )
    DisplayDescriptionWithTitleAndPluralString(
        title = StringResources.feeling_permission_recovery_message_after,
        plural = StringIds.feeling_permission_days,
        count = feelingConfiguration.sendRecoveryMessageAfter!!.toInt()
    )
}

/**
 * The padding comes before the background, so the 16dp strip at the bottom is left unpainted.
 */
@Composable
fun DisplayScreenError(text: String, buttonText: String, action: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp)
            .background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        CustomButton(
            text = buttonText,
            action = action,
            backgroundColor = MaterialTheme.colors.secondary
        )
    }
}

@Composable
fun FeelingHistoryPermissionItem(
    feelingConfigurationUI: UiState<FeelingNotificationConfiguration>,
    viewModel: FeelingHistoryViewModel
) {
    // Any state other than processed shows the error with a retry action
    if (feelingConfigurationUI is Processed) {
        // This view model date may be null. It is what DisplayDeadline ends up showing, while the
        // configuration's own date becomes the creation timestamp.
        val startTime = viewModel.lastNotificationDate
        // The configuration date is force-unwrapped, so a null value throws here before the card
        // is drawn.
        val endTime = Date(feelingConfigurationUI.data.lastFeelingConfigurationDate!!)
        DisplayCard(feelingConfigurationUI, startTime, endTime)
    } else {
        DisplayScreenError(
            text = stringResource(StringResources.feeling_permission_error),
            buttonText = stringResource(StringResources.label_try_again)
        ) {
            viewModel.refresh()
        }
    }
}

/**
 * The horizontal padding sits outside the card, so the surface colour stops 16dp short of each
 * side.
 */
@Composable
fun DisplayCard(processed: Processed<FeelingNotificationConfiguration>, startTime: Date?, date: Date) {
    Card(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.surface
    ) {
        DisplayColumn(
            scrollState = rememberScrollState(),
            processed = processed,
            startTime = startTime,
            date = date
        )
    }
}

@Composable
fun DisplayColumn(
    scrollState: ScrollState,
    processed: Processed<FeelingNotificationConfiguration>,
    startTime: Date?,
    date: Date
) {
    // Because verticalScroll comes before padding, the 16dp inset scrolls along with the content
    // instead of staying fixed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(state = scrollState)
            .padding(16.dp)
    ) {
        DisplayContent(processed, startTime, date)
    }
}

@Composable
fun DisplayContent(processed: Processed<FeelingNotificationConfiguration>, startTime: Date?, date: Date) {
    TitleWithIcon(
        icon = DrawableResources.ic_success,
        iconSize = 24.dp,
        firstTitle = stringResource(StringResources.feeling_permission_updated_data),
        firstTitleSize = 18.sp
    )
    DisplayDescriptions(processed.data)
    // Receives the view model's last notification date, not the configuration date.
    DisplayDeadline(startTime)
    DisplayCreationDate(date)
}

/**
 * Arrangement.End pushes the bold text to the right edge. The date and the time are formatted
 * separately and passed to the resource as two format arguments, in that order.
 */
@Composable
fun DisplayCreationDate(date: Date) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = stringResource(
                StringResources.feeling_notification_created_at,
                TimeFormats.formatDate(date),
                TimeFormats.formatTime(date),
            ),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * When the date is null, the no-next-date text is shown instead. Otherwise only the date part is
 * shown, without a time.
 */
@Composable
fun DisplayDeadline(endTime: Date?) {
    titleAndDescription(
        title = stringResource(StringResources.feeling_permission_feeling_sending_deadline),
        description = endTime?.let {
            TimeFormats.formatDate(it)
        } ?: stringResource(StringResources.feeling_permission_no_next_date)
    )
}

/**
 * The title and both texts are string resource ids, and only the text chosen by condition is
 * resolved.
 */
@Composable
fun DisplayDescriptionWithCondition(title: Int, condition: Boolean, trueText: Int, falseText: Int) {
    titleAndDescription(
        title = stringResource(title),
        description = if (condition) {
            stringResource(trueText)
        } else {
            stringResource(falseText)
        }
    )
}

/**
 * The count both selects the quantity form for the current locale and is substituted into it. In
 * English, for example, 1 picks the "one" form and 7 picks the "other" form, which then shows 7.
 */
@Composable
fun DisplayDescriptionWithTitleAndPluralString(title: Int, plural: Int, count: Int) {
    titleAndDescription(
        title = stringResource(title),
        description = pluralStringResource(id = plural, count = count, formatArgs = *arrayOf(count))
    )
}
