/*
 * Shows the guardians linked to a kid and lets the user open, add or unlink them.
 * KidsGuardiansScreen reads the kid from the previous back stack entry's saved state and hands it
 * to the view model. It then renders the kid's name and the rows from getRelatives(). Each row,
 * and the add button, stores the kid in the current entry's saved state before navigating to the
 * guardian form, passing either a guardian id or null. The view model's eventFlow drives a
 * progress dialog and, once an operation is Processed, navigation to the kids home. RemoveGuardian
 * adds a delete icon with a confirmation dialog to each row that canDeleteGuardian allows, and
 * calls deleteGuardian on confirm.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import app.ui.widgets.CustomLargeButton as PrimaryButton
import app.navigation.KidsDestination
import app.ui.dialog.CustomSmallAlertDialog
import ui.loading.LoadingDialog as ProgressDialog
import guardians.GuardianItem
import app.compose.AppTheme
import app.topbar.TopBarComposable as InchurchTopAppBar
import app.search.state.UiState

@Composable
fun KidsGuardiansScreen(
    viewModel: KidsGuardiansViewModel,
    navHostController: NavHostController,
) {
    AppTheme {
        Scaffold(
            topBar = {
                InchurchTopAppBar(
                    title = stringResource(id = R.string.kids_guardians_toolbar_title),
                    onBackPressed = { navHostController.popBackStack() }
                )
            },
            content = { padding ->
                LaunchedEffect(true) {
                    // The kid is handed over by the previous screen through its saved state
                    val kidIdValue = navHostController.previousBackStackEntry?.savedStateHandle?.get<Kid>(KidsDestination.KidsGuardians.argumentKey)

                    // The surrounding effect is keyed on a constant, so the kid is read and pushed
                    // once when this content enters composition, not on every recomposition. The
                    // value is null when there is no previous entry or nothing was saved under the
                    // key.
                    viewModel.updateKid(kidIdValue)
                }

                val guardianUi = viewModel.state.value
                val guardiansOperation by viewModel.eventFlow.collectAsState(initial = UiState.Idle())

                val (showProgress, setShowProgress) = remember { mutableStateOf(false) }

                when (guardiansOperation) {
                    is UiState.Error -> setShowProgress(false)

                    is UiState.Idle -> Unit

                    is UiState.Processed -> LaunchedEffect(guardiansOperation) {
                        // The effect is keyed on the Processed value itself, so navigation runs
                        // once per new event rather than on each recomposition while that state is
                        // held.
                        KidsDestination.KidsHome.navigate(navHostController)
                    }

                    is UiState.Processing -> setShowProgress(true)
                }

                ProgressDialog(
                    showProgress,
                    stringResource(id = R.string.creating_guardian_dialog_text)
                ) { setShowProgress(false) }

                Box(
                    modifier =
                    Modifier
                        .padding(padding)
                ) {
                    // SpaceBetween keeps the card at the top and the optional add button at the
                    // bottom of the padded area.
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        Card {
                            Column(modifier = Modifier.padding(16.dp)) {
                                // The nickname wins unless it is null or empty, in which case
                                // fullName is used; for example, nickname "" with fullName "Ana
                                // Souza" gives "Ana Souza". With no kid, both branches give null.
                                val name =
                                    if (guardianUi.kid?.nickname.isNullOrEmpty()) guardianUi.kid?.fullName else guardianUi.kid?.nickname

                                // A null name is formatted into the title as an empty string, so
                                // the title still renders before the kid arrives.
                                Text(
                                    stringResource(R.string.guardians_list_title, name ?: ""),
                                    color = MaterialTheme.colors.onSurface,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                )

                                LazyColumn {
                                    // Rows come from viewModel.getRelatives(), not from
                                    // guardianUi, so what the list shows depends on that call at
                                    // each recomposition.
                                    items(viewModel.getRelatives()) { guardian ->

                                        GuardianItem(
                                            modifier = Modifier
                                                .clip(MaterialTheme.shapes.medium)
                                                .clickable {
                                                    // The kid must be stored on the current entry before
                                                    // navigate, so the form screen can read it from its
                                                    // previous entry, the same way this screen receives
                                                    // its kid.
                                                    navHostController.currentBackStackEntry?.savedStateHandle?.set(
                                                        KidsDestination.KidsGuardiansForm.argumentKey,
                                                        guardianUi.kid
                                                    )
                                                    // The tapped guardian's id goes into the route, so
                                                    // the form receives which guardian was chosen.
                                                    navHostController.navigate(KidsDestination.KidsGuardiansForm.buildRoute(guardian.id))
                                                },
                                            guardian = guardian,
                                            endContent = {
                                                RemoveGuardian(viewModel, guardian)
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        // Only the main guardian may add further guardians
                        if (viewModel.getCurrentUserGuardian()?.isMain == true) {
                            // Same kid hand-off as a row tap, but buildRoute(null) carries no
                            // guardian id. The button is also hidden when getCurrentUserGuardian()
                            // returns null.
                            PrimaryButton(
                                text = stringResource(R.string.guardian_section_add_guardian_button),
                                onClick = {
                                    navHostController.currentBackStackEntry?.savedStateHandle?.set(
                                        KidsDestination.KidsGuardiansForm.argumentKey,
                                        guardianUi.kid
                                    )
                                    navHostController.navigate(KidsDestination.KidsGuardiansForm.buildRoute(null))
                                },
                                backgroundColor = MaterialTheme.colors.secondary
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Emits nothing when canDeleteGuardian(guardian) is false, leaving the row's end slot empty.
 */
@Composable
fun RemoveGuardian(
    viewModel: KidsGuardiansViewModel,
    guardian: Guardian
) {
    if (viewModel.canDeleteGuardian(guardian)) {
        // Visibility is remembered separately for each row and starts hidden, so opening one row's
        // dialog does not affect the others.
        val (isDialogVisible, setDialogVisible) = remember { mutableStateOf(false) }

        // Only the unlink button acts, calling deleteGuardian with this row's id. The back
        // button's handler is empty, and showing or hiding is left to visible and onVisibleChange.
        CustomSmallAlertDialog(
            description = stringResource(R.string.guardian_section_dialog_text),
            primaryButtonText = stringResource(id = R.string.label_back),
            secondaryButtonText = stringResource(id = R.string.label_unlink),
            onButtonSecondaryClick = { viewModel.deleteGuardian(guardian.id) },
            onButtonPrimaryClick = {},
            visible = isDialogVisible,
            onVisibleChange = setDialogVisible,
        )

        // A tap only reveals the confirmation dialog; no deletion happens until unlink is chosen
        // there.
        IconButton(
            onClick = {
                setDialogVisible(true)
            },
        ) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
}
