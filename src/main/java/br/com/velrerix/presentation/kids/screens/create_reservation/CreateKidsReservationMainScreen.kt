/*
 * Builds the screen for creating a kids reservation, where the user picks a date, then a classroom
 * per kid, then saves. It reads the view model's day labels, classroom-search result and
 * reservation result as state, and two LaunchedEffect blocks turn each result's UiState into flags
 * for a shared loading dialog and several result dialogs. Picking a date calls the view model, and
 * the kid list with its save button appears only once the classroom search reaches Processed. The
 * save button calls saveReservation, and closing the success dialog pops the back stack.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.R
import app.ui.widgets.CustomLargeButton as PrimaryButton
import kids.checkin.KidCheckInCard
import dialogs.ActionsDialog
import ui.loading.LoadingDialog as LoadingThingDialog
import dialogs.showErrorDialog as SimpleDialog
import dropdown.DropDownSelector as DropdownField
import kids.reservation.NewReservationUI as CreateKidsReservationUi
import app.search.state.UiState
import app.compose.AppTheme as VelrerixTheme
import ui.iconWithText.TitleWithIcon
import app.topbar.TopBarComposable as AppTopBar
import androidx.compose.material.icons.filled.ArrowDropDown

@Composable
internal fun CreateKidsReservationMainScreen(
    viewModel: CreateKidsReservationViewModel,
    navHostController: NavHostController
) {
    // Read with .value on each composition rather than collected; the same snapshot feeds the kid
    // rows and the save button's enabled rule in EnableScreen.
    val reservationUI = viewModel.uiStateReadOnly.value

    val context = LocalContext.current
    // Kept here rather than in the view model, so the dropdown starts with an empty value and only
    // this screen remembers the pick across recompositions.
    val selectedDate = remember { mutableStateOf("") }

    val kidsValues = viewModel.dayLabelsFlow.collectAsState().value
    val availableState = viewModel.classroomsResultFlow.collectAsState().value
    val reservationState = viewModel.reservationResultFlow.collectAsState().value

    // Each dialog has its own visibility flag. The effects below set them, and each dialog's
    // action clears its own flag.
    var showReservationDoneDialog by remember { mutableStateOf(false) }
    var showAvailabilityErrorDialog by remember { mutableStateOf(false) }
    var showReservationErrorDialog by remember { mutableStateOf(false) }
    var showNoClassroomDialog by remember { mutableStateOf(false) }
    // One loading dialog serves both flows, so its text is whatever the most recent Processing
    // branch wrote, either saving or loading classrooms.
    var showLoadingDialog by remember { mutableStateOf(false) }
    var loadingDialogText by remember { mutableStateOf("") }

    VelrerixTheme {
        Scaffold(
            topBar = {
                AppTopBar(
                    stringResource(id = R.string.kid_new_reservation_toolbar_title),
                    { navHostController.popBackStack() }
                )
            }
        ) { paddingValues ->
            ReservationErrorDialog(
                show = showAvailabilityErrorDialog,
                action = { showAvailabilityErrorDialog = false },
                title = stringResource(id = R.string.kids_reservation_error_searching_availability)
            )

            SaveReservationDialog(
                show = showReservationDoneDialog,
                action = {
                    showReservationDoneDialog = false
                    navHostController.popBackStack()
                },
                kidsName = viewModel.getAvailableKids().map { it.fullName ?: "" }
            )

            NoReservationAvailableDialog(action = { showNoClassroomDialog = false }, show = showNoClassroomDialog)

            ReservationErrorDialog(
                show = showReservationErrorDialog,
                action = { showReservationErrorDialog = false },
                title = stringResource(id = R.string.kids_reservation_error_performing_reservation)
            )

            // The empty onDismiss means the user cannot close the loading dialog. It hides only
            // when one of the effects below sets showLoadingDialog to false.
            LoadingThingDialog(showLoadingDialog, loadingDialogText, onDismiss = {})

            // Keyed on the reservation state, so it reruns whenever the flow emits a different
            // UiState. Idle leaves every flag as it is.
            LaunchedEffect(reservationState) {
                when {
                    reservationState is UiState.Processing<*> -> {
                        loadingDialogText = context.getString(R.string.kids_saving_reservation)
                        showLoadingDialog = true
                    }

                    reservationState is UiState.Processed<*> -> {
                        showLoadingDialog = false
                        showReservationDoneDialog = true
                    }

                    reservationState is UiState.Error<*> -> {
                        showLoadingDialog = false
                        showReservationErrorDialog = true
                    }

                    reservationState is UiState.Idle<*> -> {}
                }
            }

            // Keyed on the classroom-search state. A Processed result alone does not open a
            // dialog; the no-classroom dialog appears only when hasAvailableClassrooms reports
            // false.
            LaunchedEffect(availableState) {
                when {
                    availableState is UiState.Processing<*> -> {
                        showLoadingDialog = true
                        loadingDialogText = context.getString(R.string.kids_loading_classrooms)
                    }

                    availableState is UiState.Processed<*> -> {
                        showLoadingDialog = false
                        if (!viewModel.hasAvailableClassrooms()) {
                            showNoClassroomDialog = true
                        }
                    }

                    availableState is UiState.Error<*> -> {
                        showLoadingDialog = false
                        showAvailabilityErrorDialog = true
                    }

                    availableState is UiState.Idle<*> -> {}
                }
            }

            Box(
                modifier = Modifier.padding(paddingValues)
            ) {
                Column {
                    TitleWithIcon(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp
                        ),
                        icon = R.drawable.ic_menu_diary,
                        firstTitle = stringResource(id = R.string.kid_new_reservation_first_title) + " ",
                        firstSubtitle = stringResource(id = R.string.kid_new_reservation_second_title)
                    )
                    Card(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        // The dropdown's items are the day labels collected from dayLabelsFlow. An
                        // empty list gives a dropdown with nothing to pick.
                        ReservationSurface(selectedDate, kidsValues, viewModel)
                    }

                    // Kids list and reservation button once the classrooms are loaded
                    if (availableState.isProcessed) {
                        EnableScreen(reservationUI, viewModel)
                    }
                }
            }
        }
    }
}

@Composable
private fun DateSelectionField(
    selectedDate: MutableState<String>,
    dates: List<String>,
    viewModel: CreateKidsReservationViewModel
) {
    // The local value is set before the view model is told, so the field shows the chosen label in
    // the same frame the selection is reported.
    DropdownField(
        label = stringResource(id = R.string.kids_select_reservation_date),
        items = dates,
        value = selectedDate.value,
        onValueChange = {
            selectedDate.value = it
            viewModel.onDateSelected(it)
        },
        collapsedIcon = Icons.Default.ArrowDropDown,
        expandedIcon = Icons.Default.ArrowDropDown
    )
}

@Composable
private fun ReservationSurface(
    selectedDate: MutableState<String>,
    dates: List<String>,
    viewModel: CreateKidsReservationViewModel
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        DateSelectionField(selectedDate, dates, viewModel)
    }
}

/**
 * Each kid's row looks up the three maps by kid.id. A kid missing from availableClassrooms gets a
 * disabled checkbox, an empty classroom list and the R.string.empty warning. A kid missing from
 * selectedKids is unchecked, and its classroom picker stays hidden because visible follows the
 * same checked value.
 */
private fun LazyListScope.classroomItems(reservationUI: CreateKidsReservationUi, viewModel: CreateKidsReservationViewModel) {
    items(reservationUI.kids) { kid ->
        KidCheckInCard(
            speakerImageUrl = kid.photo,
            speakerName = kid.fullName,
            selectedClassroomName = reservationUI.selectedClassrooms[kid.id]?.title ?: "",
            onSelectClassroom = { viewModel.updateClassroom(kid.id, it) },
            headerIcon = {
                Checkbox(
                    checked = reservationUI.selectedKids[kid.id] ?: false,
                    onCheckedChange = { viewModel.setKidBooked(kid.id, it) },
                    enabled = reservationUI.availableClassrooms[kid.id]?.hasAvailableClassrooms() ?: false
                )
            },
            availableClassrooms = reservationUI.availableClassrooms[kid.id]?.getAvailableClassrooms() ?: emptyList(),
            visible = reservationUI.selectedKids[kid.id] ?: false,
            reservationWarning = stringResource(
                id = reservationUI.availableClassrooms[kid.id]?.getWarning()?.stringRes ?: R.string.empty
            ),
            selectClassLabelMessage = stringResource(id = R.string.kids_select_class_for_reservation)
        )
    }
}

/**
 * Shows the kid list and the save button, and is composed only after the classroom search has been
 * processed.
 */
@Composable
private fun EnableScreen(
    reservationUI: CreateKidsReservationUi,
    viewModel: CreateKidsReservationViewModel
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            classroomItems(reservationUI, viewModel)
        }
        // Both checks run over the whole maps, not kid by kid. For example, selectedKids {1: true,
        // 2: false} with a classroom chosen only for kid 2 still enables the button, since one
        // value is true and the classroom map is not empty.
        val enableButton = reservationUI.selectedKids.any { it.value } && reservationUI.selectedClassrooms.isNotEmpty()
        PrimaryButton(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            text = stringResource(id = R.string.label_reservation),
            onClick = { viewModel.saveReservation() },
            enabled = enableButton
        )
    }
}

@Composable
fun NoReservationAvailableDialog(action: () -> Unit, show: Boolean) {
    SimpleDialog(
        stringResource(id = R.string.kid_new_reservation_error_title),
        stringResource(id = R.string.kid_new_reservation_error_text),
        { Icon(Icons.Default.Info, contentDescription = null) },
        show,
        action,
        stringResource(id = R.string.label_back)
    )
}

@Composable
fun SaveReservationDialog(show: Boolean, action: () -> Unit, kidsName: List<String>) {
    // One bullet line per kid, then a blank line and the success message
    val builder = StringBuilder()
    for (name in kidsName) {
        builder.append("\u2022 $name")
        builder.append('\n')
    }
    builder.append('\n').append(stringResource(id = R.string.kids_reservation_success_text))
    val title = stringResource(id = R.string.kids_reservation_success_title)
    ActionsDialog(
        icon = { Icon(Icons.Default.CheckCircle, contentDescription = null) },
        title = title,
        text = builder.toString(),
        buttons = {
            PrimaryButton(
                text = stringResource(id = R.string.label_close),
                onClick = action,
                backgroundColor = MaterialTheme.colors.primary
            )
        },
        onDismissRequest = action,
        show = show
    )
}

@Composable
fun ReservationErrorDialog(show: Boolean, action: () -> Unit, title: String) {
    ActionsDialog(
        icon = { Icon(Icons.Default.Warning, contentDescription = null) },
        title = title,
        buttons = {
            PrimaryButton(
                text = stringResource(id = R.string.label_back),
                onClick = action
            )
        },
        onDismissRequest = action,
        show = show
    )
}
