/*
 * Renders the detail of a journey the user follows, with a progress card, a collapsible card per
 * stage listing its steps, and an abandon action, all fed by MyJourneyDetailViewModel.
 * MyJourneyDetailScreen reads the view model's journey data and state flows, shows a spinner while
 * loading and the item list once processed, and turns a processed abandon into navigation.
 * MyJourneyDetailItems builds the list and passes every user action back as an event through
 * onEvent to viewModel.onEvent. Opening a step's content first sends ToggleStepContent and then
 * launches an activity, whose boolean step result returns as ToggleJourneyStep.
 */
package br.com.velrerix.presentation.journey.screens.my_journey_detail

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import journey.JourneyStep as JourneyStepItem
import journeydetail.MyJourneyDetailEvent as JourneyStep
import journey.step.JourneyUI
import app.journey.MyJourneyStepItem
import br.com.velrerix.uids.widgets.card.ICCardCollapse
import br.com.velrerix.uids.widgets.card.ICExpandTrailIcon
import alert.WarningComponent as ICWarningComponent
import button.OutlinedButton
import br.com.velrerix.uids.widgets.card.ICImageCard
import ui.loading.AlertDialogWithButtons
import androidx.compose.material.LinearProgressIndicator
import app.topbar.TopBarComposable as topBar
import theme2.VelreRixTheme
import placeholder.ICLoading as CustomProgressBar
import app.navigation2.isOnBackStack
import app.journey.navigation.JourneyRoute
import app.search.state.UiState

/**
 * Entry composable for the screen; the top bar shows the trail name, or an empty title while
 * journeyTrail is null.
 */
@Composable
fun MyJourneyDetailScreen(
    navHostController: NavHostController,
    viewModel: MyJourneyDetailViewModel,
    onBackPressed: () -> Unit,
) {
    val journeyUi = viewModel.journeyUI.value
    // The detail load state picks what fills the body, while the step completion state is watched
    // separately so its errors surface whatever the body shows.
    val uiState = viewModel.myJourneyDetailState.collectAsState().value
    val toggleStepUiState = viewModel.stepCompletionState.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    Scaffold(
        topBar = {
            topBar(
                journeyUi.journeyTrail?.name ?: "",
                onBackPressed = onBackPressed,
            )
        },
        content = { innerPadding ->
            Box(
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Only Processed shows content; Error and Idle leave the body empty and Processing
                // shows a spinner centred by the Box.
                when (uiState) {
                    is UiState.Processing -> {
                        CustomProgressBar()
                    }
                    is UiState.Error -> Unit
                    is UiState.Idle -> Unit
                    is UiState.Processed -> {
                        // Abandon state is collected only once the detail is processed, so a
                        // finished abandon can navigate only from a loaded screen.
                        val abandonState = viewModel.abandonState.collectAsState().value
                        val isFromAvailableJourneys =
                            navHostController.isOnBackStack(JourneyRoute.AvailableJourneyDetailRoute.route)

                        // Keyed on abandonState, so the effect runs again each time the abandon
                        // state changes and navigates only when it reaches Processed.
                        LaunchedEffect(abandonState) {
                            if (abandonState is UiState.Processed) {
                                // When the available journeys detail is still on the back stack,
                                // popping to MyJourneyRoute with inclusive false keeps that route
                                // on top and drops the destinations above it; otherwise the screen
                                // just goes back.
                                if (isFromAvailableJourneys) {
                                    navHostController.popBackStack(route = JourneyRoute.MyJourneyRoute.route, inclusive = false)
                                } else {
                                    onBackPressed()
                                }
                            }
                        }

                        MyJourneyDetailItems(journeyUi) {
                            viewModel.onEvent(it)
                        }
                    }
                }

                // A failed step toggle shows a toast, checked on each composition of this content.
                if (toggleStepUiState is UiState.Error) {
                    context.showToast(stringResource(R.string.error_toggle_checked))
                }
            }
        }
    )
}

/**
 * Builds the scrollable detail list and the abandon dialog, sending every user action to onEvent
 * tagged with the step and stage ids it concerns.
 */
@Composable
private fun MyJourneyDetailItems(
    journeyUi: JourneyUI,
    onEvent: (JourneyStep) -> Unit,
) {
    // Dialog visibility lives here, so the abandon button and the dialog in the same list item
    // share one flag.
    val isAbandonDialogOpen = remember { mutableStateOf(false) }
    // Handles the return from a step's content screen; only RESULT_OK with the step_result extra
    // present produces an event, because getBooleanExtra alone would report false when the extra
    // is missing.
    val contentDetailLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.takeIf { data -> data.hasExtra("br.com.velrerix.domain.model.journey.step_result") }
                ?.getBooleanExtra("br.com.velrerix.domain.model.journey.step_result", false)
                ?.let { checked ->
                    journeyUi.stepContentClicked?.let { journeyStepContent ->
                        onEvent(
                            JourneyStep.ToggleJourneyStep(
                                journeyStepContent.stepId,
                                checked,
                                journeyStepContent.stageId,
                            )
                        )
                    }
                }
        }
    }

    // With no trail loaded, steps count as concludable and the hint below is hidden.
    val userCanConcludeSteps = journeyUi.journeyTrail?.userCanConcludeSteps ?: true

    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
            contentPadding = PaddingValues(
                start = VelreRixTheme.spacing.medium,
                end = VelreRixTheme.spacing.medium,
                bottom = VelreRixTheme.spacing.medium,
            ),
        ) {
            // The trail image goes into the progress card's text parameter, which that card passes
            // on as its image.
            item {
                MyJourneyDetailProgress(
                    text = journeyUi.journeyTrail?.image ?: "",
                    progress = journeyUi.completionPercentage.toFloat(),
                )
            }

            if (!userCanConcludeSteps) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = VelreRixTheme.spacing.medium),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.my_journeys_can_conclude_steps_message),
                            style = VelreRixTheme.typography.body.medium.copy(
                                textAlign = TextAlign.Center
                            ),
                            color = VelreRixTheme.colors.primaryText,
                        )
                    }
                }
            }

            // A null trail yields no stages, and a null inOrder treats the trail as
            // non-sequential.
            val stages = journeyUi.journeyTrail?.journeyStage.orEmpty()
            val hasStagesSequence = journeyUi.journeyTrail?.inOrder ?: false
            val userCanCompleteSteps = journeyUi.journeyTrail?.userCanConcludeSteps ?: true

            itemsIndexed(stages) { index, stage ->
                // In a sequential trail a stage can start only after every previous stage is completed
                val canStartStage = !hasStagesSequence || (0 until index).all {
                    // Example: with stages A, B, C and only A completed, B can start but C cannot,
                    // since B is missing from the completion map or false there.
                    journeyUi.stagesCompletionMap[stages[it].id] == true
                }

                // Checkbox changes send PostJourneyStep, while content actions send
                // ToggleStepContent and then launch the returned intent, both carrying this
                // stage's id.
                MyJourneyStageCard(
                    title = stage.name,
                    isCompleted = journeyUi.stagesCompletionMap[stage.id] ?: false,
                    responsible = stage.responsible,
                    steps = journeyUi.stagesToStepsMap[stage.id].orEmpty(),
                    daysUntilAbandon = stage.daysUntilAbandon,
                    hasStagesSequence = hasStagesSequence,
                    onStepComplete = { stepId, completed ->
                        onEvent(JourneyStep.PostJourneyStep(stepId, completed, stage.id))
                    },
                    userCanConcludeSteps = userCanCompleteSteps,
                    canStartStage = canStartStage,
                    onActionClick = { stepId, intent ->
                        onEvent(JourneyStep.ToggleStepContent(stepId, stage.id))
                        contentDetailLauncher.launch(intent)
                    },
                )
            }

            // The abandon button and its dialog appear only below 100 percent, so a journey at
            // exactly 100 can no longer be abandoned here.
            if (journeyUi.completionPercentage < 100) {
                item {
                    OutlinedButton(
                        modifier = Modifier.padding(top = VelreRixTheme.spacing.large),
                        text = stringResource(R.string.abandon_journey_button),
                        onClick = {
                            isAbandonDialogOpen.value = true
                        },
                        textColor = VelreRixTheme.colors.primaryText,
                    )

                    // Confirming sends Abandon, and the outer screen reacts to the resulting
                    // abandon state by navigating away.
                    DialogAbandonTrail(
                        onConfirm = {
                            onEvent(JourneyStep.Abandon)
                        },
                        open = isAbandonDialogOpen.value,
                        onOpenChange = {
                            isAbandonDialogOpen.value = it
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shows the completion as a bar and a label, with progress given on a 0 to 100 scale.
 */
@Composable
private fun MyJourneyDetailProgress(modifier: Modifier = Modifier, text: String, progress: Float) {
    ICImageCard(
        modifier = modifier,
        image = text,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The indicator takes a fraction, so 45 becomes 0.45.
                LinearProgressIndicator(
                    progress = progress / 100,
                )

                // toInt truncates, so 45.7 is shown as "45%".
                Text(
                    text = "${progress.toInt()}%",
                    style = VelreRixTheme.typography.heading.small,
                    color = VelreRixTheme.colors.primary,
                )
            }
        }
    )
}

/**
 * One collapsible stage card; canStartStage and hasStagesSequence together decide whether its
 * steps can be acted on.
 */
@Composable
private fun MyJourneyStageCard(
    modifier: Modifier = Modifier,
    title: String,
    isCompleted: Boolean,
    responsible: String?,
    steps: List<JourneyStepItem>,
    daysUntilAbandon: Int?,
    hasStagesSequence: Boolean,
    onStepComplete: (Long, Boolean) -> Unit,
    userCanConcludeSteps: Boolean = true,
    canStartStage: Boolean,
    onActionClick: (Long, Intent) -> Unit,
    ) {
    // Cards start collapsed, and the flag is kept only while the card stays composed.
    val isExpanded = remember { mutableStateOf(false) }

    ICCardCollapse(
        modifier = modifier,
        title = title,
        isExpanded = isExpanded.value,
        onExpand = {
            isExpanded.value = it
        },
        trailIcon = {
            if (!isCompleted) {
                ICExpandTrailIcon(
                    isExpanded = isExpanded.value,
                    expandText = stringResource(R.string.label_expand),
                    hideText = stringResource(R.string.label_hide),
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_outlined_circle_check),
                    contentDescription = null,
                    tint = VelreRixTheme.colors.success,
                )
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium)
            ) {
                // The responsible name and its label are shown only when a responsible is set.
                if (responsible != null) {
                    Column {
                        Text(
                            text = responsible,
                            style = VelreRixTheme.typography.body.large,
                            color = VelreRixTheme.colors.primaryText,
                        )

                        Text(
                            text = stringResource(R.string.journey_step_responsible),
                            style = VelreRixTheme.typography.body.medium,
                            color = VelreRixTheme.colors.primary,
                        )
                    }
                }

                // The abandonment warning needs a nonzero day count on an incomplete stage; for 3
                // days the plural resource gets 3 both as quantity and as format argument.
                if (daysUntilAbandon != null && daysUntilAbandon != 0 && !isCompleted) {
                    ICWarningComponent(
                        text = pluralStringResource(
                            R.plurals.journey_abandonment_alert,
                            daysUntilAbandon,
                            daysUntilAbandon,
                        )
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium)
                ) {
                    // Dividers go only between steps, so three steps get two dividers.
                    steps.forEachIndexed { index, item ->
                        if (index > 0) {
                            Divider(color = VelreRixTheme.colors.divider)
                        }

                        // Steps are enabled only when the user may conclude them and, in a sequential trail,
                        // the stage can already be started
                        val showCheckBox =
                            userCanConcludeSteps && (hasStagesSequence && canStartStage || !hasStagesSequence)

                        // The computed flag goes in as actionEnabled, while the check and content
                        // callbacks are passed in every case.
                        MyJourneyStepItem(
                            name = item.name,
                            description = item.description,
                            checked = item.isCompleted,
                            onCheckedChange = {
                                onStepComplete(item.id, it)
                            },
                            actionEnabled = showCheckBox,
                            action = item.action,
                            onStepContentClick = {
                                onActionClick(item.id, it)
                            },
                        )
                    }
                }
            }
        },
    )
}

/**
 * Every way out of the dialog closes it through onOpenChange(false), and the positive button runs
 * onConfirm before closing.
 */
@Composable
private fun DialogAbandonTrail(onConfirm: () -> Unit, open: Boolean, onOpenChange: (Boolean) -> Unit) {
    AlertDialogWithButtons(
        title = stringResource(R.string.abandon_journey_button),
        message = stringResource(R.string.abandon_journey_message),
        positiveButtonText = stringResource(R.string.label_yes),
        negativeButtonText = stringResource(R.string.label_no),
        show = open,
        positiveButtonAction = {
            onConfirm()
            onOpenChange(false)
        },
        dismissAction = { onOpenChange(false) },
        negativeButtonAction = { onOpenChange(false) },
    )
}
