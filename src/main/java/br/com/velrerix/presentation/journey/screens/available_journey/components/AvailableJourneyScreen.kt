/*
 * Renders the list of available journey trails from the view model's state flow.
 * AvailableJourneyScreen collects the state and wraps the content in a scaffold whose top bar
 * offers back navigation and a search shortcut. It then picks what to show from the UiState:
 * nothing when idle, a loader while processing, and an error message with retry on failure. A
 * processed result shows the same retry message when it is empty; otherwise it shows
 * AvailableJourneyList, whose rows are AvailableJourneyItem cards, and tapping a row hands the
 * trail to the detail route.
 */
package br.com.velrerix.presentation.journey.screens.available_journey.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.StringIds
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.uids.widgets.card.ICImageCard as ImageCard
import app.journey.navigation.JourneyRoute
import app.search.state.UiState
import app.ui.message.ScreenMessageError
import placeholder.ICLoading as LoadingPlaceholder
import theme2.AppTheme
import app.topbar.TopBarComposable as ICTopBar

/**
 * Shows a trail's name and stage count inside an ImageCard built from the given image string. The
 * caller's modifier goes to the card, so a click handler added by the list covers the whole card.
 */
@Composable
fun AvailableJourneyItem(
    modifier: Modifier = Modifier,
    image: String,
    name: String,
    totalStages: Int,
) {
    ImageCard(
        modifier = modifier,
        image = image,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                name,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body.medium,
            )

            // The count selects the plural form, for example one stage versus many. The number
            // itself is written separately in the Text below, so totalStages of 3 renders as "3 "
            // followed by the uppercased plural word.
            val stages =
                pluralStringResource(StringIds.journey_stages, totalStages).uppercase()

            Text(
                "$totalStages $stages",
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body.medium,
            )
        }
    }
}

@Composable
fun AvailableJourneyList(
    list: List<AvailableJourneyTrail>,
    onItemClick: (AvailableJourneyTrail) -> Unit,
) {
    val spacing = AppTheme.spacing.medium

    // Top padding is zero so the first card sits directly under the top bar. The sides and bottom
    // use the same medium spacing as the gap between cards.
    LazyColumn(
        contentPadding =
            PaddingValues(
                start = spacing,
                top = 0.dp,
                end = spacing,
                bottom = spacing,
            ),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // A null trail image becomes an empty string through orEmpty, so the card always receives
        // a non-null String.
        items(list) { trail ->
            AvailableJourneyItem(
                modifier =
                    Modifier
                        .clickable { onItemClick(trail) },
                image = trail.image.orEmpty(),
                name = trail.name,
                totalStages = trail.totalStages,
            )
        }
    }
}

@Composable
fun AvailableJourneyScreen(
    modifier: Modifier = Modifier,
    navHostController: NavHostController,
    viewModel: AvailableJourneyViewModel,
    onBackPressed: () -> Unit,
) {
    // The state is read with .value during composition, so each new emission from the flow
    // recomposes this screen with the latest UiState.
    val state = viewModel.state.collectAsState().value

    // The search icon navigates to the search route on the same NavHostController, while back
    // handling is left to the caller's onBackPressed.
    Scaffold(
        topBar = {
            ICTopBar(
                title = stringResource(StringResources.available_journey),
                onBackPressed = { onBackPressed() },
                topBarContent = {
                    IconButton(
                        onClick = {
                            navHostController.navigate(JourneyRoute.AvailableJourneySearchRoute.route)
                        },
                        content = AvailableJourneyComposables.searchIconComposable,
                    )
                },
            )
        },
    ) { paddingValues ->

        Column(
            modifier =
                modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Idle draws nothing, so the column stays blank until the view model moves to
            // Processing, Processed or Error.
            when (val uiState = state) {
                is UiState.Idle ->{}

                is UiState.Error ->
                    ScreenMessageError(
                        text = stringResource(StringResources.journey_loading_error),
                        buttonText = stringResource(StringResources.journey_loading_try_again_button),
                        action = { viewModel.retry() },
                    )

                is UiState.Processing ->
                    LoadingPlaceholder()

                is UiState.Processed -> {
                    val list = uiState.data

                    // An empty result reuses the error message layout with its own text but the
                    // same retry action, so the user can ask the view model to load again.
                    if (list.isEmpty()) {
                        ScreenMessageError(
                            text = stringResource(StringResources.journey_empty_error),
                            buttonText = stringResource(StringResources.journey_loading_try_again_button),
                            action = { viewModel.retry() },
                        )
                    } else {
                        // A tap passes the whole selected trail to navigateWithArgument together
                        // with the controller, which opens the detail route for that trail.
                        AvailableJourneyList(list = list) { trail ->
                            JourneyRoute.AvailableJourneyDetailRoute.navigateWithArgument(
                                navHostController,
                                trail,
                            )
                        }
                    }
                }
            }
        }
    }
}
