/*
 * Renders the available-journey search screen. A search shell sends each query change to the view
 * model, and the results area draws one of five outcomes: nothing, a loading indicator, an
 * empty-result message, a clickable list of trails, or an error with a retry button. The load
 * state in uiStateFlow picks the outcome, while the trails themselves come from searchState, so
 * the two must agree when Processed arrives. Tapping a trail opens its detail route with that
 * trail as the argument, and retry asks the view model to load journeys again.
 */
package br.com.velrerix.presentation.journey.screens.available_journey_search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.journey.screens.available_journey.components.AvailableJourneyItem as AvailableJourneyCard
import br.com.velrerix.presentation.search.new_.ICSearchScreen

import app.journey.navigation.JourneyRoute
import app.search.state.UiState
import app.ui.message.ScreenMessageError

import journey.search.AvailableJourneySearchUI as AvailableJourneySearchUi

import placeholder.ICErrorBody
import placeholder.ICLoading as LoadingIndicator

import theme2.VelreRixTheme

/**
 * Uses the theme's screen spacing both as the padding around the list and as the gap between
 * cards, so edges and gaps stay equal.
 */
@Composable
fun AvailableJourneyList(list: List<AvailableJourneyTrail>, onItemClick: (AvailableJourneyTrail) -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(VelreRixTheme.spacing.screen),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.screen),
    ) {
        addJourneyItems(list, onItemClick)
    }
}

/**
 * Adds one card per trail, in list order. A null image becomes an empty string, so the card always
 * gets a non-null value. Each card's click hands its own trail to onItemClick.
 */
internal fun LazyListScope.addJourneyItems(list: List<AvailableJourneyTrail>, onItemClick: (AvailableJourneyTrail) -> Unit) {
    items(list) { trail ->
        AvailableJourneyCard(
            Modifier.clickable(onClick = { onItemClick(trail) }),
            trail.image ?: "",
            trail.name,
            trail.totalStages,
        )
    }
}

@Composable
fun AvailableJourneySearchScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    navHostController: NavHostController,
    viewModel: AvailableJourneySearchViewModel
) {
    // The search type is fixed to AVAILABLE_JOURNEY. Query edits go to the view model through
    // onQueryChanged, and the results area is drawn by searchContent.
    ICSearchScreen(
        modifier = modifier,
        onQueryChanged = { onQueryChanged(viewModel, it) },
        onBackPressed = onBackPressed,
        searchType = SearchType.AVAILABLE_JOURNEY,
        content = { searchContent(viewModel, navHostController) },
    )
}

internal fun onQueryChanged(viewModel: AvailableJourneySearchViewModel, newQuery: String) {
    viewModel.updateQuery(newQuery)
}

@Composable
internal fun searchContent(viewModel: AvailableJourneySearchViewModel, navHostController: NavHostController) {
    AvailableJourneySearchView(viewModel = viewModel, navHostController = navHostController)
}

@Composable
fun AvailableJourneySearchView(
    modifier: Modifier = Modifier,
    viewModel: AvailableJourneySearchViewModel,
    navHostController: NavHostController
) {
    // Both states are read once, before the layout is emitted
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    // Only the Processed branch uses this, to get its trail list. The branch choice itself rests
    // only on uiState.
    val searchUi: AvailableJourneySearchUi = viewModel.searchState.value

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (uiState) {
            is UiState.Idle -> Unit

            is UiState.Processing -> LoadingIndicator()

            is UiState.Processed -> {
                // A finished search with zero trails shows the empty-search message instead of a
                // blank list, which keeps it apart from Idle, where nothing is drawn.
                if (searchUi.trails.isEmpty()) {
                    ICErrorBody(
                        icon = { Icon(imageVector = Icons.Default.Menu, contentDescription = null) },
                        text = { Text(text = stringResource(StringResources.available_journey_search_empty)) },
                    )
                } else {
                    // The item click only navigates and does not change any view-model state.
                    AvailableJourneyList(searchUi.trails) { availableTrail ->
                        navigateToTrail(navHostController, availableTrail)
                    }
                }
            }

            is UiState.Error -> {
                // Both strings are resolved during composition, because stringResource is a
                // composable call and cannot run inside the button's action lambda.
                val errorMessage = stringResource(StringResources.journey_loading_error)
                val tryAgainMessage = stringResource(StringResources.journey_loading_try_again_button)
                ScreenMessageError(
                    text = errorMessage,
                    buttonText = tryAgainMessage,
                    action = { onRetryClick(viewModel) }
                )
            }
        }
    }
}

internal fun navigateToTrail(
    navHostController: NavHostController,
    availableTrail: AvailableJourneyTrail
) {
    // The whole trail object goes along as the navigation argument, not an id.
    JourneyRoute.AvailableJourneyDetailRoute.navigateWithArgument(navHostController, availableTrail)
}

internal fun onRetryClick(viewModel: AvailableJourneySearchViewModel) {
    // Retry starts loadAvailableJourneys. Whatever state that sets in uiStateFlow decides what
    // this view shows next.
    viewModel.loadAvailableJourneys()
}
