/*
 * Shows a feeling history screen in which a tab bar switches between a notification list, a
 * scheduler list and a permission view. It collects three view-model state flows into Compose
 * state, so a new value from any of them recomposes the screen. The selected tab and the search
 * text are local UI state held with remember. The top bar's back action goes through the
 * dispatcher passed in, not straight to the activity.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.AppTheme
import app.search.compose.SearchTextInput as searchTextInput
import app.topbar.TopBarComposable as TopBar
import br.com.velrerix.ArrayIds
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.components.FeelingHistoryCustomBarTypeEnum
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.components.FeelingHistoryList
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.components.FeelingHistoryPermissionItem
import tabbar.CustomTabBar

@Composable
fun FeelingHistoryHomeScreen(
    backPressedDispatcher: OnBackPressedDispatcher,
    activity: Activity,
    viewModel: FeelingHistoryViewModel
) {
    // All three flows are collected on every composition, whichever tab is selected, so a tab
    // switch shows values that are already current.
    val notificationState =
        viewModel.notification.collectAsState().value

    val schedulerState =
        viewModel.scheduler.collectAsState().value

    val permissionState =
        viewModel.configuration.collectAsState().value

    // remember keeps this only while the screen stays in composition, so it starts again at 0 (the
    // notification tab) afterwards, including after a configuration change.
    val tabIndex = remember { mutableIntStateOf(0) }
    // Tabs 0 and 1 share this one state, so text typed on the notification tab is still there on
    // the scheduler tab, and the reverse.
    val searchTextState = remember { mutableStateOf(TextFieldValue("")) }
    // The when below treats indices 0, 1 and 2 as notification, scheduler and permission, so the
    // titles in this array need the same order.
    val strings = activity.resources.getStringArray(ArrayIds.feeling_notification_tab_bar)

    AppTheme {
        Scaffold(
            topBar = {
                TopBar(
                    title = activity.getString(StringResources.feeling_notification_title),
                    onBackPressed = { navigateBack(backPressedDispatcher) }
                )
            },
            backgroundColor = MaterialTheme.colors.background,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CustomTabBar(
                    title = strings,
                    selectedTap = tabIndex.intValue,
                    onTabSelected = { index -> tabIndex.intValue = index },
                )

                // An index other than 0, 1 or 2 renders nothing below the tab bar.
                when (tabIndex.intValue) {
                    0 -> {
                        searchTextInput(
                            text = searchTextState.value,
                            onValueChange = { searchTextState.value = it },
                            hintResId = StringResources.feeling_notification_hint_search
                        )

                        // Only the plain string of the field is passed on, without its selection
                        // or composition range.
                        FeelingHistoryList(
                            notificationState,
                            FeelingHistoryCustomBarTypeEnum.NOTIFICATION,
                            viewModel,
                            searchText = searchTextState.value.text,
                        )
                    }
                    1 -> {
                        searchTextInput(
                            text = searchTextState.value,
                            onValueChange = { searchTextState.value = it },
                            hintResId = StringResources.feeling_notification_hint_search
                        )

                        FeelingHistoryList(
                            schedulerState,
                            FeelingHistoryCustomBarTypeEnum.SCHECDULER,
                            viewModel,
                            searchText = searchTextState.value.text,
                        )
                    }

                    // The permission tab has no search input, but the shared search text is kept
                    // for when tab 0 or 1 is selected again.
                    2 -> FeelingHistoryPermissionItem(permissionState, viewModel)
                }
            }
        }
    }
}

/**
 * onBackPressed runs the last enabled callback registered on the dispatcher, or the activity's
 * fallback if none is enabled.
 */
private fun navigateBack(dispatcher: OnBackPressedDispatcher) {
    dispatcher.onBackPressed()
}
