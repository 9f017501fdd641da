/*
 * Shows the small groups split by GroupState as a tab row above a horizontal pager, with one tab
 * and one page per enum entry. The pager's current page is the single source of selection: the tab
 * row reads it, and tapping a tab animates the pager. Each page renders a section fed by the view
 * model's list state, loading flag and shared uiState. Each section sends events and load-more
 * requests back to the view model, while a feedback executor receives the approvedMore and
 * pendingMore states.
 */
package br.com.velrerix.presentation.smallgroup.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.velrerix.presentation.smallgroup.screen.components.ApprovedIxraDorSection
import br.com.velrerix.presentation.smallgroup.screen.components.AvailableIxraDorSection
import br.com.velrerix.presentation.smallgroup.screen.components.ICIxraDorFeedbackExecutor
import br.com.velrerix.presentation.smallgroup.screen.components.PendingIxraDorSection
import br.com.velrerix.presentation.smallgroup.ui.GroupState

import tabs.ICTab
import tabs.ICTabRow

import theme2.VelreRixTheme

import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel

@Composable
fun IxraDorMainScreen(
    modifier: Modifier = Modifier,
    viewModel: IxraDorViewModel = koinViewModel(),
) {
    // Loads the groups once when the screen enters the composition.
    LaunchedEffect(Unit) {
        viewModel.loadAllGroups()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Page indexes map to enum entries in declaration order, so adding or reordering an entry
        // changes both the tabs and the page each index shows.
        val groups = GroupState.entries.toList()
        // The count is read through a lambda and equals the number of GroupState entries, so three
        // entries give three pages.
        val pagerState = rememberPagerState(pageCount = { groups.count() })
        // Remembering the derived state keeps one instance across recompositions, and readers
        // recompose only when the current page actually changes, including while a swipe moves it.
        val currentSelectedTabIndex = remember { derivedStateOf { pagerState.currentPage } }

        ICIxraDorFeedbackExecutor(
            associateSmallGroupState = viewModel.approvedMore.collectAsState().value,
            disassociateSmallGroupState = viewModel.pendingMore.collectAsState().value,
        )

        // The highlighted tab follows the pager, so a swipe updates the tab row without any tab
        // being clicked.
        ICTabRow(
            selectedTab = currentSelectedTabIndex.value,
            selectedContentColor =
                if (currentSelectedTabIndex.value == pagerState.currentPage) {
                    VelreRixTheme.colors.primary
                } else {
                    VelreRixTheme.colors.surface
                },
            tabs = {
                groups.forEachIndexed { index, group ->
                    val isSelected = currentSelectedTabIndex.value == index
                    // Exactly one tab is selected at a time, the one whose index equals the
                    // pager's current page.
                    ICTab(
                        text = stringResource(group.nameRes),
                        selected = isSelected,
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage suspends, so it runs in the remembered
                                // composition scope, and the tab highlight follows once the pager
                                // settles its current page.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                    )
                }
            },
        )

        // Each page index is used directly as an index into groups, so page 1 shows the second
        // declared entry.
        HorizontalPager(state = pagerState) { page ->
            when (groups[page]) {
                GroupState.AVAILABLE -> {
                    AvailableIxraDorSection(
                        modifier = Modifier.fillMaxSize(),
                        availableGroupsState = viewModel.availableGroups,
                        isLoadingMore = viewModel.availableLoading.collectAsState().value.isProcessing,
                        ixraDorUI = viewModel.uiState.value,
                        onEvent = { event -> viewModel.onEvent(event) },
                        loadMore = { viewModel.loadMoreAvailableGroups() },
                    )
                }

                GroupState.PENDING -> {
                    PendingIxraDorSection(
                        modifier = Modifier.fillMaxSize(),
                        pendingGroupsState = viewModel.pendingGroups,
                        isLoadingMore = viewModel.pendingLoading.collectAsState().value.isProcessing,
                        ixraDorUI = viewModel.uiState.value,
                        onEvent = { event -> viewModel.onEvent(event) },
                        loadMore = { viewModel.loadMorePendingGroups() },
                    )
                }

                GroupState.APPROVED -> {
                    ApprovedIxraDorSection(
                        modifier = Modifier.fillMaxSize(),
                        pendingGroupsState = viewModel.approvedGroups,
                        isLoadingMore = viewModel.approvedLoading.collectAsState().value.isProcessing,
                        ixraDorUI = viewModel.uiState.value,
                        onEvent = { event -> viewModel.onEvent(event) },
                        loadMore = { viewModel.loadMoreApprovedGroups() },
                    )
                }
            }
        }
    }
}
