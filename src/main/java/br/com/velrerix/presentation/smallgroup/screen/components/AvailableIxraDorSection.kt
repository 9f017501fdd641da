/*
 * Shows a search field above a paged list of groups the user can join, and sends the user's
 * actions back as events. Each keystroke in the field emits an AvailablePage event with the new
 * text, and the field's value is read back from ixraDorUI. The list area takes its mode (error,
 * nothing, loading, list or empty message) from the state flow, but the groups themselves come
 * from ixraDorUI. Tapping a card emits an Associate event, and paging is left to the caller
 * through loadMore and isLoadingMore.
 */
package br.com.velrerix.presentation.smallgroup.screen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.velrerix.R
import br.com.velrerix.presentation.smallgroup.ui.GroupState
import br.com.velrerix.uids.widgets.list.ICPagedLazyColumn
import kotlinx.coroutines.flow.StateFlow
import placeholder.ICErrorScreen
import placeholder.ICLoading
import analytics.UserSession
import ixrador.ui.IxraDorEvent
import ixrador.ui.IxraDorUI as IxraDorUi
import app.search.state.UiState
import app.ui.textfield.AppTextField
import theme2.VelreRixTheme

/**
 * Holds no state of its own: the query, the group list, the paging flag and the state flow all
 * come from the caller, who must update them when the events arrive.
 */
@Composable
fun AvailableIxraDorSection(
    modifier: Modifier = Modifier,
    availableGroupsState: StateFlow<UiState<*>>,
    ixraDorUI: IxraDorUi,
    onEvent: (IxraDorEvent) -> Unit,
    loadMore: () -> Unit,
    isLoadingMore: Boolean,
) {
    ConstraintLayout(modifier = modifier) {
        // The refs let the list anchor its top to the bottom of the search field.
        val (searchField, groupsList) = createRefs()

        AppTextField(
            modifier = Modifier
                .padding(
                    start = VelreRixTheme.spacing.medium,
                    end = VelreRixTheme.spacing.medium,
                    top = VelreRixTheme.spacing.medium
                )
                .constrainAs(searchField) {
                    top.linkTo(parent.top)
                    // matchParent spans the parent's width, and the padding set before constrainAs
                    // then insets the field by the medium spacing on each side.
                    width = Dimension.matchParent
                    height = Dimension.wrapContent
                },
            value = ixraDorUI.availableIxraDorQuery,
            onValueChange = { onEvent(IxraDorEvent.AvailablePage(it)) },
            placeholder = stringResource(R.string.hint_search),
            label = stringResource(R.string.label_name),
            leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) }
        )

        AvailableIxraDorView(
            modifier = Modifier.constrainAs(groupsList) {
                // The list hangs below the search field and is pinned to the parent bottom; its
                // height fills the space left over between them.
                top.linkTo(searchField.bottom)
                bottom.linkTo(parent.bottom)
                width = Dimension.matchParent
                height = Dimension.fillToConstraints
            },
            ixraDorUI = ixraDorUI,
            isLoadingMore = isLoadingMore,
            onEvent = onEvent,
            loadMore = loadMore,
            availableGroupsState = availableGroupsState
        )
    }
}

/**
 * The Processed branch ignores the state's payload and reads ixraDorUI.availableIxraDor. So a
 * Processed state with an empty list there shows the empty message, not the list.
 */
@Composable
private fun AvailableIxraDorView(
    modifier: Modifier = Modifier,
    ixraDorUI: IxraDorUi,
    isLoadingMore: Boolean,
    onEvent: (IxraDorEvent) -> Unit,
    loadMore: () -> Unit,
    availableGroupsState: StateFlow<UiState<*>>,
) {
    Box(modifier = modifier) {
        // Collecting here means only this view recomposes on state changes; the search field above
        // keeps its own state from ixraDorUI.
        when (val uiState = availableGroupsState.collectAsState().value) {
            is UiState.Error -> ICErrorScreen(
                text = stringResource(R.string.small_groups_retrieving_my_groups_error),
                icon = Icons.Default.Warning
            )

            // Nothing is shown until loading starts
            is UiState.Idle -> Unit

            is UiState.Processed -> if (ixraDorUI.availableIxraDor.isNotEmpty()) {
                // The column gets the loading flag and loadMore from the caller and decides by
                // itself when to call loadMore. Items are keyed by id, and a null id uses 0 as its
                // key.
                ICPagedLazyColumn(
                    isLoading = isLoadingMore,
                    loadMore = loadMore,
                    content = {
                        items(
                            items = ixraDorUI.availableIxraDor,
                            key = { item -> item.id ?: 0 }
                        ) { group ->
                            val loggedPerson = UserSession.getInstance().getBasicUserPerson()
                            // The name is passed to the card unchanged.
                            val groupTitle = group.name
                            // A null description becomes "" here, so null and empty are handled
                            // alike. For example, null turns into "", which is empty, so the
                            // placeholder resource text is shown.
                            val description = group.description ?: ""
                            val groupDescription = if (description.isEmpty()) {
                                stringResource(R.string.small_groups_msg_tag_description_empty)
                            } else {
                                description
                            }

                            // On a tap, the click handler sends the logged-in person's and the
                            // group's resource URIs, each replaced by "" when null. The person is
                            // read from the UserSession singleton each time an item is composed,
                            // not once for the whole list.
                            ICSmallGroupCard(
                                title = groupTitle,
                                description = groupDescription,
                                onClick = {
                                    onEvent(
                                        IxraDorEvent.Associate(
                                            loggedPerson?.resourceUri ?: "",
                                            group.resourceUri ?: ""
                                        )
                                    )
                                },
                                groupState = GroupState.AVAILABLE
                            )
                        }
                    }
                )
            } else {
                // Unlike the error branch, this message has no icon.
                ICErrorScreen(
                    text = stringResource(R.string.small_groups_msg_available_groups_empty)
                )
            }

            is UiState.Processing -> ICLoading()
        }
    }
}
