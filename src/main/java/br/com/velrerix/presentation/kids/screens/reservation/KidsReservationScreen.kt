/*
 * Lists the kid reservations and lets the user create a new one or cancel one or all of them.
 * KidsReservationScreen reloads on entry and collects the view model's load state. It passes that
 * state and the current reservation list to ScreenContent, which picks loading, list, empty or
 * error content. The card footers and the cancel-all button share two remembered values: the
 * reservations picked for cancelling and the dialog visibility flag. Each control fills the
 * selection first and then opens DeleteReservationWaningDialog. Confirming hides the dialog and
 * sends the selected ids to the view model's deleteReservation.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.KidsReservation
import app.ui.widgets.CustomLargeButton
import compose.screen.ErrorMessageScreen
import compose.screen.LoadingScreen
import kids.reservation.components.ReservationCard
import app.helper.DateFormatter
import app.navigation.KidsDestination
import app.search.state.UiState
import app.compose.AppTheme as VelrerixTheme
import app.topbar.TopBarComposable
import app.reservation.ui.ReservationUi

@Composable
@Suppress("ktlint:standard:function-naming")
fun KidsReservationScreen(
    viewModel: KidsReservationViewModel,
    navHostController: NavHostController,
) {
    // The collected state recomposes the screen on each emission of the load flow, while the
    // reservation list is read from reservationsState during each composition.
    val uiState by viewModel.loadStateFlow.collectAsState()
    val reservations = viewModel.reservationsState.value

    // Keyed on Unit, so the reload runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.reload()
    }

    VelrerixTheme {
        Scaffold(
            topBar = { ReservationToolbar(navController = navHostController) },
        ) { paddingValues ->
            ScreenContent(
                uiState,
                navHostController,
                viewModel,
                reservations,
                paddingValues,
            )
        }
    }
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun ReservationToolbar(navController: NavHostController) {
    TopBarComposable(
        title = stringResource(id = R.string.kid_reservation_toolbar_title),
        onBackPressed = { navController.popBackStack() },
    )
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun ScreenContent(
    uiState: UiState<*>,
    navController: NavHostController,
    viewModel: KidsReservationViewModel,
    reservations: ReservationUi,
    paddingValues: PaddingValues,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
    ) {
        // Holds the reservations picked for cancelling, shared by the card footers, the cancel-all
        // button and the dialog. It is remembered so it survives recomposition, but plain remember
        // does not keep it across configuration changes.
        val canceledReservationKid = remember { mutableStateOf<List<KidsReservation>>(emptyList()) }

        // Destructures the MutableState into its current value and a setter, and the setter is
        // what gets handed down to the cancel controls and the dialog.
        val (showDialog, setShowCancelReservationDialog) = remember { mutableStateOf(false) }

        // Any other UiState subtype renders no body here, though the dialog below is still
        // composed.
        when (uiState) {
            is UiState.Processing<*> -> {
                LoadingScreen(stringResource(R.string.kids_reservation_loading_label))
            }

            is UiState.Processed<*> -> {
                // weight(1f) lets the list take the height that is left over, which keeps the
                // action buttons under it at the bottom of the screen.
                Column(
                    modifier = Modifier.fillMaxSize().weight(1f),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // A successful load that returns no reservations shows the empty-state message
                    // instead of a list.
                    if (reservations.reservations.isEmpty()) {
                        ErrorMessageScreen(
                            icon = { Icon(painter = painterResource(id = R.drawable.ic_warning), contentDescription = null) },
                            title = stringResource(R.string.kids_reservation_empty_state_title),
                            description = stringResource(R.string.kids_reservation_empty_state_subtitle),
                        )
                    } else {
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            contentPadding = PaddingValues(16.dp),
                        ) {
                            reservationItems(reservations, canceledReservationKid, setShowCancelReservationDialog)
                        }
                    }
                }

                Column(
                    modifier =
                        Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    CreateReservationAction(navController)
                    // Cancel-all appears only when there is something to cancel, while the create
                    // button is always shown in the processed state.
                    if (reservations.reservations.isNotEmpty()) {
                        CancelReservationAction(reservations, canceledReservationKid, setShowCancelReservationDialog)
                    }
                }
            }

            is UiState.Error<*> -> NoReservationFoundScreen(navController)

            else -> {}
        }

        // Composed outside the when so the dialog can appear over whichever state is current, and
        // it reads the selection's value as of this composition.
        DeleteReservationWaningDialog(
            visible = showDialog,
            setShowDialog = setShowCancelReservationDialog,
            action = { deleteReservationsAction(viewModel, canceledReservationKid) },
            canceledReservationKid = canceledReservationKid.value,
        )
    }
}

private fun navigateToCreateReservation(navController: NavHostController) {
    KidsDestination.NewKidsReservation.navigate(navController)
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun CreateReservationAction(navController: NavHostController) {
    CustomLargeButton(
        text = stringResource(R.string.kids_create_reservation_label),
        onClick = { navigateToCreateReservation(navController) },
    )
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun CancelReservationAction(
    reservations: ReservationUi,
    canceledReservationKid: MutableState<List<KidsReservation>>,
    setShowCancelReservationDialog: (Boolean) -> Unit,
) {
    // Selects every loaded reservation, so three cards give a three-item list and the dialog shows
    // its text without a name.
    CustomLargeButton(
        hasBorder = true,
        text = stringResource(R.string.kids_cancel_all_reservations_label),
        onClick = {
            canceledReservationKid.value = reservations.reservations
            setShowCancelReservationDialog(true)
        },
    )
}

private fun cancelReservations(
    viewModel: KidsReservationViewModel,
    canceledReservationKid: MutableState<List<KidsReservation>>,
) {
    // Only non-null ids reach the view model, so reservations without an id are dropped, and a
    // selection with no ids sends an empty list.
    viewModel.deleteReservation(canceledReservationKid.value.mapNotNull { it?.id })
}

private fun LazyListScope.reservationItems(
    reservations: ReservationUi,
    canceledReservationKid: MutableState<List<KidsReservation>>,
    setShowCancelReservationDialog: (Boolean) -> Unit,
) {
    // A fixed title row comes before the cards, so the first list item is never a reservation.
    item(content = KidsReservationScreenComposables.titleItemLambda)

    items(reservations.reservations) { kidReservation ->
        val child = kidReservation.child
        val classRoom = kidReservation.classroom
        // A missing classroom or start date passes an empty string to the formatter.
        val formattedDate = DateFormatter.formatDate(classRoom?.startDate ?: "")
        // The subtitle prefers the nickname and falls back to the full name when the nickname is
        // empty or null. For example, an empty nickname with full name "A B" gives "A B".
        ReservationCard(
            name = child?.photo,
            subtitle = child?.nickname?.ifEmpty { child.fullname } ?: child?.fullname,
            classroomTag =
                stringResource(
                    R.string.kids_check_in_card_classroom_tag,
                    "${classRoom?.title} | $formattedDate",
                ),
            footer = {
                CancelLabelContent(canceledReservationKid, kidReservation, setShowCancelReservationDialog)
            },
        )
    }
}

/**
 * Passed as the dialog's confirm action, it forwards the current selection to cancelReservations.
 */
private fun deleteReservationsAction(
    viewModel: KidsReservationViewModel,
    canceledReservationKid: MutableState<List<KidsReservation>>,
) {
    cancelReservations(viewModel, canceledReservationKid)
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun NoReservationFoundScreen(navController: NavHostController) {
    // Shown on a load error. weight(1f) on the message pushes the create button to the bottom, and
    // that button navigates to the same destination as CreateReservationAction.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
    ) {
        ErrorMessageScreen(
            icon = { Icon(painter = painterResource(id = R.drawable.ic_warning), contentDescription = null) },
            title = stringResource(R.string.kids_reservation_empty_state_title),
            description = stringResource(R.string.kids_reservation_empty_state_subtitle),
            modifier = Modifier.weight(1f),
        )
        CustomLargeButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.kids_create_reservation_label),
            onClick = {
                KidsDestination.NewKidsReservation.navigate(navController)
            },
        )
    }
}

/**
 * Draws nothing unless visible is true. Dismissing and both buttons close it through
 * setShowDialog, and only the yes button runs action.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun DeleteReservationWaningDialog(
    visible: Boolean,
    setShowDialog: (Boolean) -> Unit,
    action: () -> Unit,
    canceledReservationKid: List<KidsReservation>,
) {
    // Exactly one selected reservation picks the text formatted with that child's full name, left
    // blank when the child or the name is null. Any other count, including zero, uses the text
    // without a name. This is resolved on every composition because it runs before the visibility
    // check.
    val warningText =
        if (canceledReservationKid.size == 1) {
            stringResource(
                id = R.string.kids_cancel_all_reservation_dialog_text,
                canceledReservationKid.firstOrNull()?.child?.fullname ?: "",
            )
        } else {
            stringResource(id = R.string.kids_cancel_reservation_dialog_text)
        }

    if (visible) {
        Dialog(
            onDismissRequest = { setShowDialog(false) },
            content = {
                Surface(
                    shape = MaterialTheme.shapes.large,
                    color = MaterialTheme.colors.surface,
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_warning),
                            contentDescription = null,
                            tint = colorResource(id = R.color.warning),
                            modifier = Modifier.size(48.dp),
                        )

                        Text(
                            text = "${stringResource(R.string.label_attention)}!",
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )

                        Text(
                            text = warningText,
                            color = colorResource(id = R.color.on_surface_variant),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )

                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            CustomLargeButton(
                                text = stringResource(R.string.label_no),
                                hasBorder = true,
                                overrideTextColor = MaterialTheme.colors.primary,
                                onClick = {
                                    setShowDialog(false)
                                },
                            )

                            // Hides the dialog before running the action, and the selection list
                            // stays as it is until the next tap on a cancel control replaces it.
                            CustomLargeButton(
                                text = stringResource(R.string.label_yes),
                                onClick = {
                                    setShowDialog(false)
                                    action()
                                },
                            )
                        }
                    }
                }
            },
        )
    }
}
