/*
 * Shows the details of a trail that can be started: a top bar with its name, an image card with
 * its stage count and description, and a button that starts the plan. The button calls the view
 * model's startJourneyPlan, and the screen watches the view model's state flow. An effect keyed on
 * that state turns a local loading flag on while the request is Processing and off on Error or
 * Processed. On Processed it navigates to the started journey's detail.
 */
package br.com.velrerix.presentation.journey.screens.available_journey_detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.com.velrerix.R
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.uids.widgets.card.ICImageCard

import button.ICButton


import ui.loading.LoadingDialog

import app.navigation2.navigateWithPopUp

import app.journey.navigation.JourneyRoute

import app.search.state.UiState

import theme2.VelreRixTheme

import app.topbar.TopBarComposable as ICTopBar

/**
 * Navigation happens here through navHostController, while onBackPressed is only wired to the top
 * bar's back action.
 */
@Composable
internal fun AvailableJourneyDetailScreen(
    navHostController: NavHostController,
    viewModel: AvailableJourneyDetailViewModel,
    onBackPressed: () -> Unit,
) {
    // The trail may be null. Each use below falls back to a default: an empty name, an empty
    // image, zero stages and an empty description.
    val trail = viewModel.trail
    // Only the effect below writes this flag, so the dialog follows the request state rather than
    // the button tap.
    val showLoadingDialog = remember { mutableStateOf(false) }
    // Each new state value recomposes the screen. Because the effect below is keyed on this value,
    // the effect also restarts.
    val startJourneyTrailPlanState = viewModel.state.collectAsState().value

    Scaffold(
        topBar = {
            ICTopBar(
                trail?.name.orEmpty(),
                { onBackPressed() },
            )
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(
                        start = VelreRixTheme.spacing.medium,
                        end = VelreRixTheme.spacing.medium,
                        bottom = VelreRixTheme.spacing.medium,
                    )
                    .verticalScroll(
                        state = rememberScrollState(),
                    ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The dialog is placed inside the column, but its visibility depends only on the flag.
            LoadingDialog(
                showLoadingDialog.value,
                stringResource(R.string.loading),
            )

            AvailableJourneyDetailItem(
                image = trail?.image ?: "",
                stage = trail?.totalStages ?: 0,
                description = trail?.description ?: "",
            )
            Spacer(modifier = Modifier.weight(1f))
            ICButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.start_plan),
                onClick = {
                    viewModel.startJourneyPlan()
                },
            )

            // Reacts to the start-plan request: toggles the loading dialog and opens the journey once started.
            LaunchedEffect(startJourneyTrailPlanState) {
                // Idle changes nothing. On Error the dialog is hidden, but no message is shown
                // here.
                when (startJourneyTrailPlanState) {
                    is UiState.Error -> showLoadingDialog.value = false
                    is UiState.Idle -> { }
                    is UiState.Processed -> {
                        // The dialog is hidden before navigating, so it is not left showing once
                        // this screen leaves.
                        showLoadingDialog.value = false

                        // The two navigation calls run in this order: navigateWithPopUp with the
                        // menu and my-journey routes first, then the detail route.
                        navHostController.navigateWithPopUp(
                            JourneyRoute.JourneyMenuRoute.route,
                            JourneyRoute.MyJourneyRoute.route,
                        )

                        // The smart cast to Processed gives access to data. Its id fills the
                        // detail route.
                        navHostController.navigate(
                            JourneyRoute.MyJourneyDetailRoute.buildRoute(
                                startJourneyTrailPlanState.data.id,
                            ),
                        )
                    }
                    is UiState.Processing -> {
                        // This is the only branch that shows the dialog.
                        showLoadingDialog.value = true
                    }
                }
            }
        }
    }
}

/**
 * The card's content is built only from the given values, with no view model access.
 */
@Composable
private fun AvailableJourneyDetailItem(
    modifier: Modifier = Modifier,
    image: String,
    stage: Int,
    description: String?,
) {
    ICImageCard(modifier, image) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
        ) {
            // The plural form is chosen by the count and then uppercased. For example, a count of
            // 3 gives "3 " plus the uppercased form for 3. A null trail gives a count of 0.
            val stagesLabel = pluralStringResource(R.plurals.journey_stages, stage).uppercase()
            Text(
                text = "$stage $stagesLabel",
                color = VelreRixTheme.colors.primary,
                style = VelreRixTheme.typography.label.medium,
            )
            // The description is skipped when it is null, empty or only whitespace. The empty
            // fallback for a null trail therefore shows no text.
            if (!description.isNullOrBlank()) {
                Text(
                    text = description,
                    color = VelreRixTheme.colors.textSecondary,
                    style = VelreRixTheme.typography.body.medium,
                )
            }
        }
    }
}
