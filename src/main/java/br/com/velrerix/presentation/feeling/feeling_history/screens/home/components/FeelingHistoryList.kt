/*
 * Renders a feeling history list from a UI state. Processed data is filtered by matching the
 * search text against each entry's notification date, formatted as day/month/year, and then shown
 * as notification or scheduler rows depending on the bar type. An empty filtered result and an
 * error state both show a centered message whose retry button calls the view model's refresh.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import feeling2.FeelingHistory
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.FeelingHistoryViewModel
import app.search.state.UiState as StateUI
import app.ui.widgets.CustomButton
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun FeelingHistoryList(
    uiState: StateUI<List<FeelingHistory>> = StateUI.Idle(),
    feelingCustomBarType: FeelingHistoryCustomBarTypeEnum,
    viewModel: FeelingHistoryViewModel,
    searchText: String,
) {
    // Branches are checked in order. A state for which none of the three flags is true renders
    // nothing.
    when {
        uiState.isProcessed -> {
            (uiState as StateUI.Processed<List<FeelingHistory>>).run {
                // Example: a notification on 7 March formats as "07/03/" followed by the year, so
                // search text "07/03" matches it.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

                // Matching ignores case. An empty search text is contained in every formatted
                // date, so it keeps the full list.
                val filteredList =
                    data.filter { sdf.format(it.notificationDate).contains(searchText, true) }

                // An empty result here covers both having no data and having no match, and both
                // show the same empty-list message.
                if (filteredList.isEmpty()) {
                    ScreenMessage(
                        text = stringResource(id = R.string.feeling_notification_empty_list),
                        buttonText = stringResource(id = R.string.label_try_again),
                        action = { viewModel.refresh() },
                    )
                } else {
                    Column {
                        LazyColumn {
                            // The index is ignored. Every row, including the last, is followed by
                            // an 8dp spacer.
                            itemsIndexed(
                                items = filteredList,
                            ) { _, it ->
                                when (feelingCustomBarType) {
                                    FeelingHistoryCustomBarTypeEnum.NOTIFICATION -> {
                                        FeelingHistoryNotificationItem(feelingHistory = it)
                                    }
                                    FeelingHistoryCustomBarTypeEnum.SCHECDULER -> {
                                        FeelingHistorySchedulerItem(feelingHistory = it)
                                    }
                                }

                                Spacer(
                                    modifier = Modifier.padding(bottom = 8.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
        // The box has no content, so while processing the screen is blank across the available
        // space.
        uiState.isProcessing -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
            }
        }
        uiState.isError -> {
            ScreenMessage(
                text = stringResource(id = R.string.feeling_notification_error),
                buttonText = stringResource(id = R.string.label_try_again),
                action = { viewModel.refresh() },
            )
        }
    }
}

@Composable
internal fun ScreenMessage(
    text: String,
    buttonText: String,
    action: () -> Unit,
) {
    // Padding comes before background in the chain, so the bottom 16dp is left outside the painted
    // background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp)
            .background(
                color = MaterialTheme.colors.background
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = text,
        )
        CustomButton(
            text = buttonText,
            action = action,
            backgroundColor = MaterialTheme.colors.primary,
        )
    }
}
