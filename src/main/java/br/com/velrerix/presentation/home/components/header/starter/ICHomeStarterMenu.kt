/*
 * Renders the home starter section: a feeling button driven by FeelingButtonViewModel, followed by
 * a three-column grid of menu tiles built from a UiState<Menu>. ICHomeStarterMenu collects the
 * view model state, retries when a refresh starts, passes each feeling state up to the caller, and
 * hands everything to StaterMenuComponent. That component picks what to draw from the menu state:
 * one placeholder tile while processing, nothing for Idle or Error, and clickable tiles once
 * processed. Each tile sends its HomeAction to a HomeActionRouter along with the current Android
 * context.
 */
package br.com.velrerix.presentation.home.components.header.starter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.shared.feature.feeling.presentation.FeelingButtonViewModel
import app.home.action.HomeAction
import app.home.action.HomeActionRouter
import app.feeling.model2.LatestFeeling
import app.home.feeling.ICFeelingButton as FeelingButton
import home.menu.MenuItem
import org.koin.compose.viewmodel.koinViewModel
import placeholder.Placeholder as SkeletonLoading
import app.search.state.UiState
import theme2.VelreRixTheme

@Composable
fun ICHomeStarterMenu(
    modifier: Modifier = Modifier,
    menuState: UiState<Menu>,
    viewModel: FeelingButtonViewModel = koinViewModel(),
    onStateChange: (UiState<*>) -> Unit,
    isRefreshing: Boolean
) {
    val context = LocalContext.current
    val feelingState = viewModel.uiState.collectAsState().value

    // The effect is keyed on isRefreshing, so it restarts each time the flag changes, and retry
    // runs only when the flag becomes true; a first value of false does nothing.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) viewModel.retry()
    }

    // This runs again whenever the collected feeling state changes, so the caller receives every
    // distinct state, the first one included.
    LaunchedEffect(feelingState) { onStateChange(feelingState) }

    val uiState = viewModel.uiState.collectAsState().value
    val feeling = viewModel.feelingState.value

    // The menu callback creates a new HomeActionRouter for each action and runs it with the
    // context read at the top of this function.
    StaterMenuComponent(
        modifier = modifier,
        uiState = uiState,
        feeling = feeling,
        onFeelingClick = { viewModel.retry() },
        feelingState = menuState,
        onStateChange = { action -> HomeActionRouter().execute(action, context) }
    )
}

@Composable
private fun StaterMenuComponent(
    modifier: Modifier = Modifier,
    uiState: UiState<*>,
    feeling: LatestFeeling?,
    onFeelingClick: () -> Unit,
    feelingState: UiState<Menu>,
    onStateChange: (HomeAction) -> Unit
) {
    val spacing = VelreRixTheme.spacing

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingSmall)
    ) {
        FeelingButton(
            feelingState = uiState,
            latestFeeling = feeling,
            afterFeelingSent = onFeelingClick
        )

        // Despite its name, feelingState here is the menu state passed in by the caller, not the
        // view model state; Idle and Error leave only the feeling button visible.
        when (feelingState) {
            is UiState.Idle -> {}
            is UiState.Processing -> StarterMenuGrid(columns = MENU_ITEM_COLUMNS) {
                // Only one placeholder is drawn. It takes its width from weight inside the FlowRow
                // row and stays square.
                SkeletonLoading(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                )
            }

            is UiState.Error -> {}

            is UiState.Processed -> {
                BoxWithConstraints(modifier = modifier) {
                    // Each menu tile takes a third of the row minus the grid spacing
                    val squareSize = maxWidth / MENU_ITEM_COLUMNS - VelreRixTheme.spacing.spacingXSmall
                    
                    // With maxWidth 360.dp and spacingXSmall 4.dp, each tile is 360 / 3 − 4 =
                    // 116.dp wide, so three tiles plus two 4.dp gaps use 356.dp and fit on one
                    // row.
                    StarterMenuGrid(columns = MENU_ITEM_COLUMNS) {
                        // Entries that are not MenuItem are skipped, and the grid wraps to a new
                        // row after every three tiles.
                        for (item in feelingState.data.items.filterIsInstance<MenuItem>()) {
                            // Each tile loads its painter during composition from the item's image
                            // resource.
                            val painter = painterResource(item.image)
                            HomeStaterMenuItem(
                                painter = painter,
                                title = item.title,
                                onClick = { onStateChange(item.action) },
                                modifier = Modifier
                                    .width(squareSize)
                                    .aspectRatio(1f)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun HomeStaterMenuItem(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    onClick: () -> Unit
) {
    // Passing onClick to Surface makes the whole tile clickable, clipped to the theme's surface
    // shape.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = VelreRixTheme.shape.surface
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.spacingXSmall),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon stays between 24 and 36 dp on each axis. Its content description is
                // null, so accessibility services skip it and read only the title.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.sizeIn(
                        minWidth = 24.dp,
                        maxWidth = 36.dp,
                        minHeight = 24.dp,
                        maxHeight = 36.dp
                    )
                )
                // Long titles stay on a single line and end with an ellipsis instead of making the
                // tile taller.
                Text(
                    text = title,
                    style = VelreRixTheme.typography.label.small,
                    overflow = TextOverflow.Ellipsis,
                    color = VelreRixTheme.colors.textPrimary,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
private fun StarterMenuGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    content: @Composable FlowRowScope.() -> Unit
) {
    val spacing = VelreRixTheme.spacing
    // maxItemsInEachRow starts a new row after columns items, and the same spacingXSmall gap is
    // used between items and between rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.spacingXSmall),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingXSmall),
        maxItemsInEachRow = columns
    ) {
        content()
    }
}

/**
 * The placeholder grid, the tile grid and the tile-width division all use this count, so changing
 * it changes all three together.
 */
private const val MENU_ITEM_COLUMNS = 3
