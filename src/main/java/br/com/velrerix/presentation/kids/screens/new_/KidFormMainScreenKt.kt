/*
 * Builds the screen for registering a new kid or editing an existing one: a scaffold with a top
 * bar, three status dialogs, and a two-page form. On entry, the view model is seeded from a Kid
 * left in the previous back stack entry's saved state. After that, the view model's event flow
 * drives three remembered dialog flags: loading, error and success. The success and error dialogs
 * route the user back to the kids home or on to the guardians screen. KidFormScreen shows either
 * the paged form with its progress bar and buttons, or the term page, depending on the view
 * model's expanded state.
 */
package br.com.velrerix.presentation.kids.screens.new_

import app.compose.AppTheme
import app.navigation.KidsDestination
import app.search.state.UiState
import app.topbar.TopBarComposable
import app.ui.dialog.CustomAlertDialog
import ui.loading.LoadingDialog
import app.ui.widgets.CustomLargeButton

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.new.components.ButtonContainer
import br.com.velrerix.presentation.kids.screens.new.components.ProgressContainer
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidSection
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidTermPage
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.RestrictionsSection

import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope

/**
 * The caller's coroutine scope and bottom-sheet state are not used here; they are passed down to
 * KidSection and ButtonContainer.
 */
@ExperimentalFoundationApi
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KidFormMainScreen(scope: CoroutineScope, state: ModalBottomSheetState, viewModel: KidsNewViewModel, navHostController: NavHostController) {
    val scaffoldState = rememberScaffoldState()

    // Loads the kid kept in the back stack entry's saved state, if there is one.
    LaunchedEffect(scaffoldState) {
        // The safe-call chain passes null when there is no previous entry or no value under the
        // argument key.
        viewModel.populateFromKid(navHostController.previousBackStackEntry?.savedStateHandle?.get<Kid?>(KidsDestination.KidsNew.argumentKey))
    }

    // The top bar shows the kid's full name when one is set, otherwise the default new-kid title.
    val kidsNewUi = viewModel.stepState.value

    AppTheme {
        Scaffold(
            topBar = {
                TopBarComposable(
                    title = kidsNewUi.kid?.fullName ?: stringResource(StringResources.kids_new_toolbar_title),
                    onBackPressed = { navHostController.navigateUp() }
                )
            },
        ) { paddingValues ->
            Box(
                Modifier
                    .padding(paddingValues),
            ) {
                // Holds the kid returned by a Processed event so the success dialog's guardian
                // button can forward it; it stays null until such an event arrives.
                val kidResponse = remember {
                    mutableStateOf<Kid?>(null)
                }
                // Destructuring a MutableState yields its current value and its setter, so each
                // dialog gets a plain Boolean plus a (Boolean) -> Unit.
                val (isLoading, setShowLoadingDialog) = remember { mutableStateOf(false) }
                val (showSuccessDialog, setShowSuccessDialog) = remember { mutableStateOf(false) }
                val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }

                // Picks the edit wording when the view model already has a kid, and the creation
                // wording otherwise.
                val successMessage = if (viewModel.hasKid()) {
                    stringResource(StringResources.kids_edit_success_message)
                } else {
                    stringResource(StringResources.kids_new_success_message)
                }

                // Until the flow emits, Idle is used, so no dialog is shown on first composition.
                val creationUiState = viewModel.eventFlow.collectAsState(initial = UiState.Idle()).value

                LoadingDialog(
                    loading = isLoading,
                    message = stringResource(id = StringResources.creating_kid_dialog_text),
                    onDismiss = { hideDialog(setShowLoadingDialog) },
                )

                // Error dialog: its text comes from the step state, and both OK and dismiss lead
                // back to the kids home.
                FinishRegistrationDialog(
                    icon = { Icon(painterResource(DrawableResources.ic_error), null, Modifier.size(48.dp), colorResource(ColorResources.error)) },
                    title = stringResource(StringResources.kid_section_negative_dialog_title),
                    text = kidsNewUi.kidsRegistrationError,
                    showDialog = showErrorDialog,
                    setShowDialog = setShowErrorDialog,
                    firstButtonText = stringResource(StringResources.label_ok),
                    firstButtonAction = { navigateToKidsDashboard(navHostController) },
                    dismissAction = { navigateToKidsDashboardAfterError(navHostController) },
                )

                // Success dialog: the finalize button goes to the kids home, and the second button
                // opens the guardians screen with the stored kid.
                FinishRegistrationDialog(
                    icon = { Icon(painterResource(DrawableResources.ic_success), null, Modifier.size(48.dp), colorResource(ColorResources.success)) },
                    title = successMessage,
                    text = stringResource(StringResources.kid_section_positive_dialog_text),
                    showDialog = showSuccessDialog,
                    setShowDialog = setShowSuccessDialog,
                    firstButtonText = stringResource(StringResources.kid_section_positive_dialog_finalize_button),
                    firstButtonAction = { navigateToKidsDashboardAfterSuccess(navHostController) },
                    secondButtonText = stringResource(StringResources.kid_section_positive_dialog_add_guardian_button),
                    secondButtonAction = { navigateToAddGuardian(navHostController, kidResponse) },
                )

                // Keyed on the collected state, so the effect reruns only when a state unequal to
                // the previous one arrives. For example, Processing followed by Processed first
                // shows the loading dialog, then hides it and shows success. Idle leaves all flags
                // as they were.
                LaunchedEffect(creationUiState) {
                    when (creationUiState) {
                        is UiState.Processing -> setShowLoadingDialog(true)
                        is UiState.Error -> {
                            setShowLoadingDialog(false)
                            setShowErrorDialog(true)
                        }

                        is UiState.Processed -> {
                            // The kid is stored before the success dialog appears, so the guardian
                            // button reads a filled value.
                            kidResponse.value = creationUiState.data
                            setShowLoadingDialog(false)
                            setShowSuccessDialog(true)
                        }

                        is UiState.Idle -> {}
                    }
                }

                KidFormScreen(
                    viewModel = viewModel,
                    state = state,
                    scope = scope
                )
            }
        }
    }
}

/**
 * Each button and the dismiss callback first hide the dialog through setShowDialog(false) and then
 * run their own action; dismissAction defaults to doing nothing.
 */
@Composable
fun FinishRegistrationDialog(
    icon: @Composable () -> Unit,
    title: String,
    text: String,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    firstButtonText: String,
    firstButtonAction: () -> Unit,
    secondButtonText: String? = null,
    secondButtonAction: (() -> Unit)? = null,
    dismissAction: () -> Unit = {},
) {
    CustomAlertDialog(
        dialogIcon = icon,
        dialogTitle = title,
        dialogText = text,
        firstButtonComponent = {
            CustomLargeButton(
                text = firstButtonText,
                onClick = {
                    setShowDialog(false)
                    firstButtonAction()
                },
                backgroundColor = MaterialTheme.colors.primary,
            )
        },
        secondButtonComponent = {
            if (secondButtonText != null && secondButtonAction != null) {
                // The second button is drawn only when both its text and its action are non-null,
                // so the error dialog shows one button.
                CustomLargeButton(
                    text = secondButtonText,
                    onClick = {
                        setShowDialog(false)
                        secondButtonAction()
                    },
                    backgroundColor = MaterialTheme.colors.primary,
                    hasBorder = true,
                )
            }
        },
        showDialog = showDialog,
        onDismiss = {
            setShowDialog(false)
            dismissAction()
        })
}

/**
 * Each of the three home helpers calls KidsHome.navigateWithArgument with true in the same way.
 */
private fun navigateToKidsDashboard(navHostController: NavHostController) {
    KidsDestination.KidsHome.navigateWithArgument(navHostController, true)
}

private fun navigateToKidsDashboardAfterError(navHostController: NavHostController) {
    KidsDestination.KidsHome.navigateWithArgument(navHostController, true)
}

private fun navigateToKidsDashboardAfterSuccess(navHostController: NavHostController) {
    KidsDestination.KidsHome.navigateWithArgument(navHostController, true)
}

/**
 * The kid is read at click time, giving whatever the last Processed event stored, or null if none
 * arrived.
 */
private fun navigateToAddGuardian(navHostController: NavHostController, kidResponse: MutableState<Kid?>) {
    KidsDestination.KidsGuardians.navigateWithArgument(navHostController, kidResponse.value)
}

/**
 * Only clears the flag through the given setter; it does not touch the view model's state.
 */
private fun hideDialog(setShowDialog: (Boolean) -> Unit) {
    setShowDialog(false)
}

/**
 * Lays out the form as a pager, a progress bar and a button row while expanded, or the term page
 * when not.
 */
@ExperimentalFoundationApi
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KidFormScreen(
    viewModel: KidsNewViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // Step 0 gives alpha 0f and padding 20.dp; any step above 0 gives 1f and 0.dp. These values
    // feed ButtonContainer's offset parameters.
    val step = viewModel.stepState.value.step
    // Starts as true, so the paged form shows until expandedState delivers false.
    val expanded = viewModel.expandedState.observeAsState(initial = true).value
    val alpha = if (step > 0) 1f else 0f
    val padding = (if (step > 0) 0 else 20).dp

    // Two pages match the two branches below; because swiping is off, page changes can only come
    // from code holding this state, which is also given to ButtonContainer.
    val pagerState = rememberPagerState(pageCount = { 2 })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (expanded) {
            // weight(1f) lets the pager take the remaining height, keeping the buttons below it.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Progress uses a fixed total of 2 and the view model's step, not the pager's
                // current page.
                ProgressContainer(total = 2, current = step)
                HorizontalPager(
                    modifier = Modifier.padding(12.dp),
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                    // Swiping between pages is disabled.
                    userScrollEnabled = false,
                ) {
                    // Page 0 is the kid data section, which needs the sheet state and scope; page
                    // 1 is the restrictions section. Any other index draws nothing.
                    when (it) {
                        0 -> KidSection(
                            modalBottomSheetState = state,
                            coroutineScope = scope,
                            viewModel = viewModel,
                        )

                        1 -> RestrictionsSection(
                            viewModel = viewModel,
                        )
                    }
                }
            }
            ButtonContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                viewModel = viewModel,
                step = step,
                actionVerticalOffset = alpha,
                buttonVerticalOffset = padding,
                pagerState = pagerState,
                scope = scope,
            )
            // Adds an 8 dp gap beneath the button row.
            Spacer(modifier = Modifier.padding(8.dp))
        } else {
            // When not expanded, the term page replaces the progress bar, pager and buttons
            // together.
            KidTermPage(
                model = viewModel,
            )
        }
    }
}
