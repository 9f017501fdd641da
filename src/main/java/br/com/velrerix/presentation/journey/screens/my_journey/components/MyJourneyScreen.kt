/*
 * Shows the user's journeys as a list screen. MyJourneyScreen reads the view model's UiState, asks
 * the view model to refresh whenever the lifecycle reaches ON_START, and chooses between a loading
 * placeholder, an error message with a retry button, or MyJourneyList. MyJourneyList draws one
 * MyJourneyItem per JourneyTrail and turns a tap into navigation to the detail route built from
 * that trail's id. MyJourneyItem draws an image card with a progress bar, the trail name and a
 * whole-number percent label.
 */
package br.com.velrerix.presentation.journey.screens.my_journey.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.uids.widgets.card.ICImageCard
import journey.JourneyTrail
import app.ui.message.ScreenMessageError
import app.journey.navigation.JourneyRoute
import placeholder.ICLoading as LoadingPlaceholder
import progressbar.JourneyProgressBar
import typography.toTextStyle as adjustTextStyle
import theme2.VelreRixTheme
import app.topbar.TopBarComposable as topBar
import app.search.state.UiState

@Composable
fun MyJourneyScreen(
    navHostController: NavHostController,
    onBackPressed: () -> Unit,
    viewModel: MyJourneyViewModel,
) {
    // Reading value from the collected State subscribes this composable, so it recomposes and the
    // branch below is chosen again each time the view model emits a new state.
    val state = viewModel.state.collectAsState().value
    val lifecycleOwner = LocalLifecycleOwner.current

    // The refresh runs on every ON_START of the current lifecycle owner, not only on the first
    // composition, so the list is reloaded each time the screen becomes started again, such as
    // when the app returns to the foreground.
    LifecycleEventEffect(
        Lifecycle.Event.ON_START,
        lifecycleOwner,
    ) {
        viewModel.refresh()
    }

    Scaffold(
        topBar = {
            topBar(
                title = stringResource(StringResources.my_journeys),
                onBackPressed = { onBackPressed.invoke() },
            )
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Processing and Error each replace the whole content, and Idle draws nothing below
            // the top bar.
            when (state) {
                is UiState.Processing -> {
                    LoadingPlaceholder()
                }

                is UiState.Processed -> {
                    val journeys = state.data
                    // A successful but empty result is shown as an error message, with the same
                    // retry action as a failed load.
                    if (journeys.isEmpty()) {
                        ScreenMessageError(
                            text = stringResource(StringResources.journey_empty_error),
                            buttonText = stringResource(StringResources.journey_loading_try_again_button),
                            action = { viewModel.refresh() },
                        )
                    } else {
                        // Only the tapped trail's id leaves the list, and the detail route is
                        // built from that id alone.
                        MyJourneyList(
                            journeys = journeys,
                            onItemClick = { journeyTrailId ->
                                navHostController.navigate(
                                    JourneyRoute.MyJourneyDetailRoute.buildRoute(journeyTrailId),
                                )
                            },
                        )
                    }
                }

                is UiState.Error -> {
                    ScreenMessageError(
                        text = stringResource(StringResources.journey_loading_error),
                        buttonText = stringResource(StringResources.journey_loading_try_again_button),
                        action = { viewModel.refresh() },
                    )
                }

                is UiState.Idle -> {}
            }
        }
    }
}

/**
 * Lays out the trails in a lazily composed column with medium side and bottom padding and 16 dp
 * between cards, and reports taps upward by id only.
 */
@Composable
fun MyJourneyList(
    journeys: List<JourneyTrail>,
    onItemClick: (Long) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = VelreRixTheme.spacing.medium,
            end = VelreRixTheme.spacing.medium,
            bottom = VelreRixTheme.spacing.medium,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are tracked by position because no key is given. The clickable modifier is applied
        // to the card itself, so the whole card is the tap target. A trail whose nested trail is
        // null still gets a card, with an empty image URL and an empty name.
        items(journeys) { journey ->
            MyJourneyItem(
                modifier = Modifier
                    .clickable {
                        onItemClick(journey.id)
                    },
                imageUrl = journey.trail?.image ?: "",
                name = journey.trail?.name ?: "",
                completionPercentage = journey.completionPercentage.toFloat(),
            )
        }
    }
}

/**
 * Expects completionPercentage on a 0 to 100 scale and uses the same value for both the bar and
 * the label.
 */
@Composable
fun MyJourneyItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    name: String,
    completionPercentage: Float,
) {
    ICImageCard(
        image = imageUrl,
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // completionPercentage goes from 0 to 100, the bar takes a fraction
                JourneyProgressBar(
                    progress = completionPercentage / 100,
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight makes the name take only the width left over after the percent
                    // label, so a long name is cut with an ellipsis on one line while the label
                    // stays visible.
                    Text(
                        text = name,
                        modifier = Modifier.weight(1f),
                        color = VelreRixTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = adjustTextStyle(VelreRixTheme.typography.body.medium),
                    )

                    // toInt truncates rather than rounds: for 66.7 the label shows "66%", while
                    // the bar above receives 0.667.
                    Text(
                        text = "${completionPercentage.toInt()}%",
                        color = VelreRixTheme.colors.textSecondary,
                        style = VelreRixTheme.typography.caption.medium,
                    )
                }
            }
        },
    )
}
