/*
 * Renders a searchable, paged list of approved groups together with a confirmation dialog for
 * removing one of them. Typing in the search field emits ApprovedPage events carrying the query.
 * The cards come from ixraDorUI.approvedIxraDor, while the phase of pendingGroupsState decides
 * whether to show nothing, a spinner, the list or an error. Tapping a card first emits
 * SelectSmallGroupToDelete and then opens the dialog. Confirming reads
 * ixraDorUI.selectedSmallGroup back and emits Disassociate, so that selection has to reach
 * ixraDorUI before the user confirms.
 */
package br.com.velrerix.presentation.smallgroup.screen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.smallgroup.ui.GroupState
import br.com.velrerix.uids.widgets.list.ICPagedLazyColumn
import kotlinx.coroutines.flow.StateFlow
import ixrador.ui.IxraDorEvent
import ixrador.ui.IxraDorUI as IxraDorUi
import app.search.state.UiState
import theme2.VelreRixTheme
import ui.loading.AlertDialogWithButtons
import placeholder.ICErrorScreen
import placeholder.ICLoading
import app.ui.textfield.AppTextField

/**
 * Public entry point that owns the dialog flag and hands its setter to the list, so a card tap can
 * open the dialog. pendingGroupsState is not read here and is only passed through. On confirm, the
 * dialog closes even when selectedSmallGroup is null, and in that case no event is sent.
 */
@Composable
@Suppress("FunctionNaming")
fun ApprovedIxraDorSection(
    modifier: Modifier = Modifier,
    pendingGroupsState: StateFlow<UiState<*>>,
    ixraDorUI: IxraDorUi,
    onEvent: (IxraDorEvent) -> Unit,
    loadMore: () -> Unit,
    isLoadingMore: Boolean,
) {
    // Dialog visibility lives here rather than in IxraDorUi, so it resets if this composable
    // leaves composition; the group to act on is stored separately through
    // SelectSmallGroupToDelete.
    val (showLogoutDialog, setShowDialog) = remember { mutableStateOf(false) }

    // Logout Alert Dialog is displayed here
    AlertDialogWithButtons(
        title = stringResource(StringResources.small_groups_approved_button),
        message = stringResource(StringResources.small_groups_msg_approved_groups_confirm_delete),
        positiveButtonText = stringResource(StringResources.option_logout),
        positiveButtonAction = {
            ixraDorUI.selectedSmallGroup?.let { selectedGroup ->
                onEvent(IxraDorEvent.Disassociate(selectedGroup))
            }
            setShowDialog(false)
        },
        negativeButtonText = stringResource(StringResources.label_cancel),
        negativeButtonAction = { setShowDialog(false) },
        dismissAction = { setShowDialog(false) },
        show = showLogoutDialog,
    )

    // Stacks the search field on top and fills the remaining height with the list.
    ConstraintLayout(modifier = modifier) {
        val (searchField, approvedGroupsList) = createRefs()

        // The field is controlled: it displays approvedIxraDorQuery, and every keystroke sends the
        // whole current text as ApprovedPage. The visible text therefore only changes once
        // whatever handles onEvent updates ixraDorUI.
        AppTextField(
            modifier = Modifier
                .padding(
                    start = VelreRixTheme.spacing.medium,
                    top = VelreRixTheme.spacing.medium,
                    end = VelreRixTheme.spacing.medium,
                )
                .constrainAs(searchField) {
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
            value = ixraDorUI.approvedIxraDorQuery,
            onValueChange = { onEvent(IxraDorEvent.ApprovedPage(it)) },
            placeholder = stringResource(StringResources.hint_search),
            label = stringResource(StringResources.label_name),
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
        )

        ApprovedIxraDorView(
            modifier = Modifier.constrainAs(approvedGroupsList) {
                // The list hangs below the search field and is bounded by the parent bottom, so
                // with fillToConstraints height it stays within the space left under the field.
                top.linkTo(searchField.bottom)
                bottom.linkTo(parent.bottom)
                // The list spans the full parent width without the medium side padding, so only
                // the search field is inset.
                width = Dimension.matchParent
                height = Dimension.fillToConstraints
            },
            ixraDorUI = ixraDorUI,
            isLoadingMore = isLoadingMore,
            onEvent = onEvent,
            loadMore = loadMore,
            setShowDialog = setShowDialog,
            pendingGroupsState = pendingGroupsState,
        )
    }
}

/**
 * Chooses among the nothing, loading, list, empty and error views based on the collected UiState
 * phase.
 */
@Composable
@Suppress("FunctionNaming")
private fun ApprovedIxraDorView(
    modifier: Modifier = Modifier,
    ixraDorUI: IxraDorUi,
    isLoadingMore: Boolean,
    onEvent: (IxraDorEvent) -> Unit,
    loadMore: () -> Unit,
    setShowDialog: (Boolean) -> Unit,
    pendingGroupsState: StateFlow<UiState<*>>,
) {
    // Centering applies to the loading and error views, which sit in the middle of the space left
    // below the search field.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Only the phase of the pending-groups flow picks the branch; the list itself always comes
        // from ixraDorUI, so a Processed phase with an empty approved list shows the empty
        // message, not an error.
        when (pendingGroupsState.collectAsState().value) {
            is UiState.Idle -> Unit

            is UiState.Processing -> {
                // The Idle branch above draws nothing, so before any load starts the area stays
                // blank.
                ICLoading()
            }

            is UiState.Processed -> {
                if (ixraDorUI.approvedIxraDor.isNotEmpty()) {
                    // isLoadingMore and loadMore go to the paged column unchanged, and that widget
                    // decides when to request the next page.
                    ICPagedLazyColumn(
                        isLoading = isLoadingMore,
                        loadMore = loadMore,
                    ) {
                        // Keying by group.id keeps each card's identity stable as pages are
                        // appended. Lazy lists throw on duplicate keys, so ids must be unique
                        // across all loaded pages.
                        items(
                            items = ixraDorUI.approvedIxraDor,
                            key = { group ->
                                group.id
                            },
                        ) { approvedSmallGroup ->
                            val description = approvedSmallGroup.smallGroup.description.orEmpty()
                            // Null and blank-free empty descriptions end up the same way. For
                            // example, a null description becomes "" through orEmpty and then
                            // takes the placeholder branch.
                            ICSmallGroupCard(
                                title = approvedSmallGroup.smallGroup.name,
                                // Falls back to a placeholder text when the group has no description
                                description = if (description.isEmpty()) {
                                    stringResource(StringResources.small_groups_msg_tag_description_empty)
                                } else {
                                    description
                                },
                                onClick = {
                                    onEvent(IxraDorEvent.SelectSmallGroupToDelete(approvedSmallGroup))
                                    setShowDialog(true)
                                },
                                groupState = GroupState.APPROVED,
                            )
                        }
                    }
                } else {
                    // An empty approved list reuses the error-screen widget, but with the "no
                    // approved groups" message rather than the retrieval-error text.
                    ICErrorScreen(
                        text = stringResource(StringResources.small_groups_msg_approved_groups_empty),
                    )
                }
            }

            is UiState.Error<*> -> ICErrorScreen(
                text = stringResource(StringResources.small_groups_retrieving_my_groups_error),
            )
        }
    }
}
