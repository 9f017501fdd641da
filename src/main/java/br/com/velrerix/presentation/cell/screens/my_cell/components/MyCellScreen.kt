/*
 * Shows the user's cells. The screen collects the view model's UI state and asks for a reload on
 * every resume. It then shows a shimmer, an empty message, a tappable error message that retries
 * the load, or the list of cells. One cell fills the width. Several cells scroll sideways in a row
 * of cards slightly narrower than the screen. Each cell is a vertical list: a banner image, then
 * four info cards that start an activity, navigate through the NavHostController, or open a
 * birthday bottom sheet. All four cards are drawn by CellInfoCard, where one enabled flag controls
 * both tapping and the "access" hint.
 */
package br.com.velrerix.presentation.cell.screens.my_cell.components

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddModerator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import br.com.velrerix.R
import br.com.velrerix.common.extension.getActivity as findActivity
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.screens.my_cell.MyCellViewModel
import br.com.velrerix.presentation.cell.widget.ScreenEmptyListMessage as EmptyMessage
import br.com.velrerix.presentation.cell.widget.ScreenErrorMessage as ErrorMessage
import br.com.velrerix.uids.widgets.card.ICCard as DsCard
import br.com.velrerix.uids.widgets.image.ICImage as NetworkImage

import badge.ICTopBarNavigation

import designsystem.R as DsR

import kotlinx.coroutines.launch

import loading.ShimmerPlaceholder

import dashboard.DashboardCellUi

import app.cell.navigation.CellRoute

import theme2.VelreRixTheme

import topbar.ICTopBar

import app.search.state.UiState

@Composable
internal fun MyCellScreen(
    backPressedDispatcher: OnBackPressedDispatcher,
    navHostController: NavHostController,
    viewModel: MyCellViewModel
) {
    // Reading .value here makes the screen recompose on every new state, and collecting with the
    // lifecycle pauses collection while the screen is not at least started.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Adds pendingIndicationsTotal over every cell, so cells with 2 and 3 pending give 5. Loading,
    // idle and error states count as 0, which disables the top-bar action below.
    val totalIndications = when (val state = uiState) {
        is UiState.Processed -> state.data.sumOf { it.pendingIndicationsTotal }
        else -> 0
    }

    // Runs on each ON_RESUME, including the first one and each return from the report or material
    // activities started by the cards. Pending counts are therefore fetched again after the user
    // leaves those screens.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        lifecycleOwner = LocalLifecycleOwner.current
    ) {
        viewModel.reloadMyCell()
    }

    Scaffold(
        topBar = {
            ICTopBar(
                title = stringResource(R.string.my_cell_title),
                onBackClick = { backPressedDispatcher.onBackPressed() }
            ) {
                // Enabled only while totalIndications is above zero, so the action is unavailable
                // while the data is not loaded or has no pending indications.
                ICTopBarNavigation(
                    color = VelreRixTheme.colors.highlight,
                    enabled = totalIndications > 0
                ) {
                    // Passes 0L rather than the id of any one cell, unlike the per-cell indication
                    // card, which passes cell.id.
                    IconButton(
                        onClick = { navHostController.navigate(CellRoute.CellIndication.buildRoute(0L)) }
                    ) {
                        Icon(
                            imageVector = Icons.Default.AddModerator,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    ) { paddingValues ->
        when (val state = uiState) {
            is UiState.Idle -> Unit
            is UiState.Processing -> {
                // The Idle branch above draws nothing; only Processing shows the placeholder.
                ShimmerPlaceholder()
            }

            is UiState.Processed -> {
                val cells = state.data

                // An empty Processed list is not an error and gets its own message. A non-empty
                // list goes on to the layout choice in MyCellList.
                if (cells.isEmpty()) {
                    EmptyMessage(
                        stringResource(R.string.my_cell_empty_message)
                    )
                } else {
                    MyCellList(
                        cells = cells,
                        paddingValues = paddingValues,
                        navHostController = navHostController
                    )
                }
            }

            is UiState.Error -> ErrorMessage(
                Modifier.clickable(onClick = viewModel::reloadMyCell),
                stringResource(R.string.my_cell_error_message)
            )
        }
    }
}

/**
 * Chooses the layout from the number of cells. Both layouts give MyCellItem the same callback,
 * which navigates to the indication route with the tapped cell's id.
 */
@Composable
private fun MyCellList(
    cells: List<DashboardCellUi>,
    paddingValues: PaddingValues,
    navHostController: NavHostController
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val singleCell = cells.size == 1
        // maxWidth comes from the BoxWithConstraints scope. It is read here so the cards in the
        // horizontal row can be sized from the width actually available.
        val screenWidth = this.maxWidth
        if (singleCell) {
            // With exactly one cell there is nothing to scroll sideways, so the item takes the
            // full width with x2 spacing around it.
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
            ) {
                MyCellItem(
                    cell = cells.first(),
                    onItemClick = { cellId ->
                        navHostController.navigate(CellRoute.CellIndication.buildRoute(cellId))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(VelreRixTheme.spacing.x2)
                )
            }
        } else {
            // Each card is screenWidth minus 48dp wide. On a 360dp screen that makes 312dp cards,
            // so part of the next card shows past the current one. The x2 content padding and item
            // spacing separate the cards.
            LazyRow(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = VelreRixTheme.spacing.x2),
                horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.x2)
            ) {
                // Every card gets its own copy of the navigation callback, which receives that
                // card's cell id.
                items(cells) { cell ->
                    MyCellItem(
                        cell = cell,
                        onItemClick = { cellId ->
                            navHostController.navigate(CellRoute.CellIndication.buildRoute(cellId))
                        },
                        modifier = Modifier
                            .width(screenWidth - 48.dp)
                    )
                }
            }
        }
    }
}

/**
 * Draws one cell as a vertical list and owns the birthday bottom sheet for that cell. Each cell
 * has its own visibility flag, sheet state and coroutine scope, so opening one cell's sheet does
 * not affect the others.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MyCellItem(
    modifier: Modifier = Modifier,
    cell: DashboardCellUi,
    onItemClick: (Long) -> Unit
) {
    // Held with remember, so the flag lasts across recompositions but is not restored after the
    // activity is recreated.
    var isSheetVisible by remember { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The context is needed to look up the hosting activity when the report and material cards
    // start their activities.
    val context = LocalContext.current

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.x2),
        contentPadding = PaddingValues(vertical = VelreRixTheme.spacing.x2)
    ) {
        item {
            // Keeps the banner at a 16:9 ratio of the card width and passes the cell name as the
            // image's second text argument. A null image URL is passed on as an empty string.
            NetworkImage(
                Modifier
                    .aspectRatio(16f / 9f),
                cell.image.orEmpty(),
                cell.name
            )
        }

        item {
            // Always clickable. It starts the meeting report activity in register mode for this
            // cell's id and name.
            CellReportsView(
                cell = cell,
                onClick = {
                    ReportCellMeetingActivity.Companion.startForRegister(
                        context.findActivity(),
                        cell.id,
                        cell.name
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        item {
            // Always clickable, even when no material is available. It opens the material activity
            // for this cell.
            CellMaterialView(
                cell = cell,
                onClick = {
                    TalmeRixActivity.Companion.start(
                        context.findActivity(),
                        cell.id,
                        cell.name
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        item {
            // Does not navigate itself. It hands the id to onItemClick, so the navigation stays
            // with the caller in MyCellList.
            CellIndicationsView(
                cell = cell,
                onClick = {
                    onItemClick(cell.id)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        item {
            // Only sets the flag; the sheet is composed in the block below, outside the
            // LazyColumn.
            CellWeekBirthdayView(
                cell = cell,
                onClick = { isSheetVisible = true },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    // The sheet exists in the composition only while the flag is true. A swipe or outside tap
    // clears the flag straight away through onDismissRequest.
    if (isSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                isSheetVisible = false
            },
            sheetState = bottomSheetState,
            containerColor = VelreRixTheme.colors.backgroundElevation1
        ) {
            CellBirthdaySheetContent(
                groupedBirthdays = cell.groupedBirthdays,
                onClose = {
                    coroutineScope.launch { bottomSheetState.hide() }
                        .invokeOnCompletion {
                            if (bottomSheetState.isVisible.not()) {
                                isSheetVisible = false
                            }
                        }
                }
            )
        }
    }
}

/**
 * Enabled only when weekBirthdaysTotal is above zero. In that case the subtitle is
 * weekBirthdayMessage, turned into an empty string when null; at zero the subtitle is the
 * empty-week string and the card cannot be tapped.
 */
@Composable
private fun CellWeekBirthdayView(
    modifier: Modifier = Modifier,
    cell: DashboardCellUi,
    onClick: () -> Unit
) {
    CellInfoCard(
        modifier = modifier,
        title = stringResource(R.string.dashboard_cell_hint_week_birthday_title),
        icon = ImageVector.vectorResource(DsR.drawable.ic_ds_cake),
        subtitle = if (cell.weekBirthdaysTotal > 0) {
            cell.weekBirthdayMessage.orEmpty()
        } else {
            stringResource(R.string.dashboard_cell_hint_week_birthday_empty)
        },
        enabled = cell.weekBirthdaysTotal > 0,
        onClick = onClick
    )
}

/**
 * Shows currentMaterialButton when hasMaterialAvailable is true and a fixed subtitle otherwise.
 * The card is always enabled.
 */
@Composable
private fun CellMaterialView(
    modifier: Modifier = Modifier,
    cell: DashboardCellUi,
    onClick: () -> Unit
) {
    CellInfoCard(
        modifier = modifier,
        title = stringResource(R.string.my_cell_material_title),
        icon = ImageVector.vectorResource(R.drawable.ic_menu_readings_shortcut),
        subtitle = if (cell.hasMaterialAvailable) {
            cell.currentMaterialButton.orEmpty()
        } else {
            stringResource(R.string.my_cell_material_subtitle)
        },
        enabled = true,
        onClick = onClick
    )
}

/**
 * Shows pendingReportsMessage only when pendingReportsTotal is positive. The card stays enabled at
 * zero so a report can still be registered.
 */
@Composable
private fun CellReportsView(
    modifier: Modifier = Modifier,
    cell: DashboardCellUi,
    onClick: () -> Unit
) {
    CellInfoCard(
        modifier = modifier,
        title = stringResource(R.string.my_cell_report_title),
        icon = ImageVector.vectorResource(DsR.drawable.ic_ds_info),
        subtitle = if (cell.pendingReportsTotal > 0) {
            cell.pendingReportsMessage.orEmpty()
        } else {
            stringResource(R.string.my_cell_report_subtitle)
        },
        enabled = true,
        onClick = onClick
    )
}

/**
 * Shows the pending message and is enabled only when pendingIndicationsTotal is above zero. This
 * matches the rule for the top-bar action, which uses the sum over all cells.
 */
@Composable
private fun CellIndicationsView(
    modifier: Modifier = Modifier,
    cell: DashboardCellUi,
    onClick: () -> Unit
) {
    CellInfoCard(
        modifier = modifier,
        title = stringResource(R.string.my_cell_indication_title),
        icon = ImageVector.vectorResource(DsR.drawable.ic_ds_thumbs_up),
        subtitle = if (cell.pendingIndicationsTotal > 0) {
            cell.pendingIndicationMessage.orEmpty()
        } else {
            stringResource(R.string.my_cell_indication_subtitle)
        },
        enabled = cell.pendingIndicationsTotal > 0,
        onClick = onClick
    )
}

/**
 * Shared layout for the four cell cards: a title, an icon and subtitle row, and an optional
 * "access" link.
 */
@Composable
private fun CellInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The enabled flag goes to clickable, so a disabled card ignores taps and has no click
    // semantics.
    DsCard(
        modifier = modifier.clickable(
            enabled = enabled,
            onClick = { onClick() }
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(VelreRixTheme.spacing.x2),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.x1)
        ) {
            Text(
                text = title,
                color = VelreRixTheme.colors.contentPrimary,
                style = VelreRixTheme.typography.title.medium
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.x1),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is only decoration next to the subtitle, which carries the meaning, so
                // it has no content description.
                Icon(
                    modifier = Modifier
                        .size(16.dp),
                    imageVector = icon,
                    tint = VelreRixTheme.colors.outlineElementDefault,
                    contentDescription = null
                )

                Text(
                    text = subtitle,
                    color = VelreRixTheme.colors.outlineElementDefault,
                    style = VelreRixTheme.typography.text.medium
                )
            }

            // The access link is drawn only when the card is enabled, so the visible hint always
            // matches whether the card responds to taps.
            if (enabled) {
                Row(
                    modifier = Modifier.align(Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.x0_5)
                ) {
                    Text(
                        text = stringResource(R.string.label_access),
                        color = VelreRixTheme.colors.outlineElementDefault,
                        textDecoration = TextDecoration.Underline,
                        style = VelreRixTheme.typography.text.large
                    )

                    Icon(
                        modifier = Modifier
                            .size(20.dp),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                        tint = VelreRixTheme.colors.outlineElementDefault,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
