package br.com.velrerix.presentation.smallgroup.screen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.velrerix.Strings
import br.com.velrerix.presentation.smallgroup.ui.GroupState
import br.com.velrerix.uids.widgets.list.ICPagedLazyColumn
import kotlinx.coroutines.flow.StateFlow
import smallgroup.membership.SmallGroupMembership as SmallGroupMembership2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import placeholder.ICErrorScreen
import placeholder.ICLoading
import ixrador.ui.IxraDorEvent
import ixrador.ui.IxraDorUI as IxraDorUi
import app.search.state.UiState
import app.ui.textfield.AppTextField
import theme2.VelreRixTheme

/**
 * It renders a section of pending [SmallGroupMembership2].
 *
 * @param modifier [Modifier] for the composable
 * @param pendingGroupsState that receives the state of a pending group
 * @param ixraDorUI that receives the UI
 * @param onEvent callback call when a event is needed
 * @param loadMore when the scroll comes to the end
 * @param isLoadingMore to check if has loading more content
 *
 * @see SmallGroupMembership2
 * @see UiState
 */
@Composable
internal fun PendingIxraDorSection(
    modifier: Modifier = Modifier,
    pendingGroupsState: StateFlow<UiState<List<SmallGroupMembership2>>>,
    ixraDorUI: IxraDorUi,
    onEvent: (IxraDorEvent) -> Unit,
    loadMore: () -> Unit,
    isLoadingMore: Boolean
) {
    ConstraintLayout(modifier) {
        val (searchRef, listRef) = createRefs()

        AppTextField(
            modifier = Modifier
                .padding(
                    start = VelreRixTheme.spacing.medium,
                    top = VelreRixTheme.spacing.medium,
                    end = VelreRixTheme.spacing.medium
                )
                .constrainAs(searchRef) {
                    top.linkTo(parent.top)
                    // The field stretches between its constraints; with no start or end link it
                    // takes the parent width minus the padding.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
            value = ixraDorUI.pendingIxraDorQuery,
            onValueChange = { onEvent(IxraDorEvent.PendingPage(it)) },
            placeholder = stringResource(Strings.hint_search),
            label = stringResource(Strings.label_name),
            trailingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) }
        )

        PendingIxraDorView(
            modifier = Modifier.constrainAs(listRef) {
                // The list starts below the search field and is pinned to the parent bottom, so it
                // fills the space left under the field.
                top.linkTo(searchRef.bottom)
                bottom.linkTo(parent.bottom)
                // matchParent ignores constraints horizontally, so the list spans the full width
                // while the field above keeps its side padding.
                width = Dimension.matchParent
                height = Dimension.fillToConstraints
            },
            pendingGroupsState = pendingGroupsState,
            ixraDorUI = ixraDorUI,
            onEvent = onEvent,
            isLoadingMore = isLoadingMore,
            loadMore = loadMore
        )
    }
}

/**
 * It renders a view of pending groups
 *
 * @param modifier [Modifier] for the composable
 * @param ixraDorUI that receives the UI
 * @param isLoadingMore to check if has loading more content
 * @param onEvent callback call when a event is needed
 * @param loadMore when the scroll comes to the end
 * @param pendingGroupsState that receives the state of a pending group
 *
 */
@Composable
private fun PendingIxraDorView(
    modifier: Modifier = Modifier,
    ixraDorUI: IxraDorUi,
    isLoadingMore: Boolean,
    onEvent: (IxraDorEvent) -> Unit,
    loadMore: () -> Unit,
    pendingGroupsState: StateFlow<UiState<List<SmallGroupMembership2>>>,
) {
    Box(
        modifier = modifier
    ) {
        // Only the state's type picks the branch; the list rendered under Processed is read from
        // ixraDorUI.pendingIxraDor, not from the state's payload.
        when (pendingGroupsState.collectAsState().value) {
            is UiState.Processing -> ICLoading()
            is UiState.Error -> {
                // Any error shows the same fixed text; the error details are not displayed.
                ICErrorScreen(text = stringResource(Strings.small_groups_retrieving_my_groups_error))
            }

            is UiState.Processed -> {
                // A Processed state with no pending memberships shows the empty message instead of
                // an empty list.
                if (ixraDorUI.pendingIxraDor.isNotEmpty()) {
                    // loadMore is requested when scrolling reaches the end, and isLoadingMore lets
                    // the column show that more items are loading.
                    ICPagedLazyColumn(
                        isLoading = isLoadingMore,
                        loadMore = loadMore
                    ) {
                        pendingIxraDorItems(
                            ixraDorUI,
                            onEvent
                        )
                    }
                } else {
                    ICErrorScreen(
                        text = stringResource(Strings.small_groups_msg_pending_groups_empty)
                    )
                }
            }

            // Nothing is drawn before the first load starts.
            is UiState.Idle -> Unit
        }
    }
}

/**
 * The search bar of the screen
 *
 * @param ixraDorUI state of the screen
 * @param onEvent callback that receives the search query event
 */
@Composable
private fun smallGroupSearchBar(
    ixraDorUI: IxraDorUi,
    onEvent: (IxraDorEvent) -> Unit
) {
    // Typing here sends the same SearchQuery event as the field at the top, since both read
    // pendingIxraDorQuery.
    AppTextField(
        value = ixraDorUI.pendingIxraDorQuery,
        onValueChange = { dispatchSearchQuery(onEvent, it) },
        placeholder = stringResource(Strings.hint_search),
        label = stringResource(Strings.label_name)
    )
}

/**
 * receives query for small group and dispatch to onEvent
 * @param onEvent callback that receives the search query event
 * @param query new value
 */
private fun dispatchSearchQuery(onEvent: (IxraDorEvent) -> Unit, query: String) {
    onEvent(
        IxraDorEvent.PendingPage(query)
    )
}

/**
 * Returns a key unique to each membership item
 * @param smallGroupMembership the membership item
 * @return membership id, is unique
 */
private fun itemKey(smallGroupMembership: SmallGroupMembership2): Any = smallGroupMembership.id

/**
 * The list items of pending small groups section.
 *
 * @param ixraDorUI receives the UI and a list of small groups
 * @param onEvent callback call when a event is needed
 */
private fun LazyListScope.pendingIxraDorItems(
    ixraDorUI: IxraDorUi,
    onEvent: (IxraDorEvent) -> Unit,
) {
    // Read once per call, so the items match the list held when the column content runs.
    val ixraDorMemberships = ixraDorUI.pendingIxraDor

    // Keys come from the membership id, so ids must be unique within the list; a duplicate id
    // makes LazyColumn throw.
    items(
        ixraDorMemberships,
        key = { item -> itemKey(item) }
    ) { smallGroupMembership ->
        val name = smallGroupMembership.smallGroup.name
        val description =
            smallGroupMembership.smallGroup.description.orEmpty().ifEmpty {
                stringResource(id = Strings.small_groups_msg_tag_description_empty)
            }
        ICSmallGroupCard(
            title = name,
            description = description,
            onClick = { onEvent(IxraDorEvent.Disassociate(smallGroupMembership)) },
            groupState = GroupState.PENDING
        )
    }
}
