/*
 * Renders the journey home screen: a scaffold whose top-bar back action goes through the
 * activity's back dispatcher, above a column listing the user's own trails and the available
 * trails. Each list is driven by its own UiState flow from the view model, so one list can show a
 * skeleton while the other already shows data. An error from either flow leads to a single retry
 * message below the lists, and that message calls refresh on the view model. An empty-result
 * message appears only when both lists finished loading with no items. Taps on headers and entries
 * become navigation calls through the private helpers at the end.
 */
package br.com.velrerix.presentation.journey.screens.home.components

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.presentation.journey.screens.home.JourneyHomeViewModel
import app.ui.message.ScreenMessageError as ScreenMessageEmpty
import app.ui.message.ScreenMessageError
import app.journey.navigation.JourneyRoute
import org.koin.compose.viewmodel.koinViewModel
import app.search.state.UiState
import theme2.AppTheme
import app.topbar.TopBarComposable as AppTopBar

/**
 * The view model defaults to one resolved through Koin. The controller and dispatcher are used
 * only inside callbacks, never while composing.
 */
@Composable
fun JourneyHomeScreen(
    navHostController: NavHostController,
    backPressedDispatcher: OnBackPressedDispatcher,
    model: JourneyHomeViewModel = koinViewModel(),
) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.option_journey),
                onBackPressed = {
                    backPressedDispatcher.onBackPressed()
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.contentSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both flows are collected inside this column. A new emission from either one
            // recomposes the column, and with it the message conditions below.
            val myJourneyState = model.myJourney.collectAsState().value
            val availableJourneyState = model.availableJourney.collectAsState().value

            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Error and Idle draw nothing here, so a failed list simply disappears and the
                // shared error message stands in for it.
                when (myJourneyState) {
                    is UiState.Error -> {
                        // Errors are reported below the lists
                    }

                    is UiState.Idle -> {
                        // Do nothing
                    }

                    is UiState.Processed -> {
                        // The header callback opens the full list, while an entry tap passes that
                        // entry's Long id to the detail route.
                        JourneyHomeMyTrails(
                            navigateToMyJourney = { navigateToMyTrails(navHostController) },
                            navigateToMyJourneyDetail = { navigateToJourney(navHostController, it) },
                            journeyTrailList = myJourneyState.data,
                        )
                    }

                    is UiState.Processing -> {
                        // The skeleton fills this slot for as long as the flow reports Processing.
                        MyJourneySkeleton()
                    }
                }

                when (availableJourneyState) {
                    is UiState.Error -> {
                        // Errors are reported below the lists
                    }

                    is UiState.Idle -> {
                        // Do nothing
                    }

                    is UiState.Processed -> {
                        // Unlike my trails, an entry tap here passes the whole
                        // AvailableJourneyTrail to the route helper rather than an id.
                        JourneyHomeAvailableTrails(
                            navigateToAvailableJourney = { navigateToAvailableTrails(navHostController) },
                            navigateToAvailableJourneyDetail = { navigateToTrail(navHostController, it) },
                            availableTrailList = availableJourneyState.data,
                        )
                    }

                    is UiState.Processing -> {
                        AvailableTrailsSkeleton()
                    }
                }
            }

            // One message covers both flows. If only one flow failed, the other list still shows
            // above this message.
            if (myJourneyState.isError || availableJourneyState.isError) {
                ScreenMessageError(
                    text = stringResource(R.string.journey_loading_error),
                    buttonText = stringResource(R.string.journey_loading_try_again_button),
                    action = {
                        retryLoad(model)
                    },
                )
            }

            // Both flows must be Processed and empty. For example, an empty own list next to three
            // available trails shows only the available list and no empty message.
            if (
                myJourneyState is UiState.Processed && myJourneyState.data.isEmpty() &&
                availableJourneyState is UiState.Processed && availableJourneyState.data.isEmpty()
            ) {
                ScreenMessageEmpty(
                    text = { Text(text = stringResource(R.string.journey_empty_error), color = AppTheme.colors.onSurface, style = AppTheme.typography.title.large) },
                )
            }
        }
    }
}

/**
 * The trail object is handed to the route's own argument handling instead of a route string being
 * built here.
 */
private fun navigateToTrail(navController: NavHostController, availableJourneyTrail: AvailableJourneyTrail) {
    JourneyRoute.AvailableJourneyDetailRoute.navigateWithArgument(navController, availableJourneyTrail)
}

private fun navigateToMyTrails(navController: NavHostController) {
    navController.navigate(JourneyRoute.MyJourneyRoute.route)
}

/**
 * The destination comes from buildRoute with the id as its argument, so each id opens its own
 * detail entry.
 */
private fun navigateToJourney(navController: NavHostController, id: Long) {
    navController.navigate(route = JourneyRoute.MyJourneyDetailRoute.buildRoute(argument = id))
}

private fun navigateToAvailableTrails(navController: NavHostController) {
    navController.navigate(JourneyRoute.AvailableJourneyRoute.route)
}

/**
 * A single refresh call is made no matter which of the two flows failed.
 */
private fun retryLoad(
    model: JourneyHomeViewModel,
) {
    model.refresh()
}
