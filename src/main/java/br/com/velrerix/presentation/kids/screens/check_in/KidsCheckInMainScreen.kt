/*
 * Shows the kids check-in screen: it picks the body from the view model's load state, lets the
 * user select kids either from their reservations or from all kids with a chosen classroom, and
 * then starts a check-in. Selection changes and submission go back to the view model as
 * CheckInEvent values. When a printer is enabled, the resulting cards go to the printer
 * destination through a callback. Otherwise the creation result comes back through the view
 * model's createEvents flow, which drives a loading dialog, an error dialog or navigation to the
 * QR code screen.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.check_in.ui.CheckInPages
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import app.ui.widgets.CustomLargeButton as PrimaryButton
import checkin.CheckInEvent
import checkin.CheckInUiState as CheckInUI
import app.ui.dialog.ErrorDialog
import ui.loading.LoadingDialog
import feedback.InfoMessage
import compose.screen.LoadingScreen as LoadingContent
import app.helper.DateFormatter
import kotlinx.coroutines.launch
import kids.reservation.components.ReservationCard
import app.navigation.KidsDestination as KidsRoutes
import kids.checkin.KidCheckInCard as KidSelectionCard
import app.search.state.UiState
import app.topbar.TopBarComposable as TopBar

@Composable
fun KidsCheckInMainScreen(
    viewModel: KidsCheckInViewModel,
    navHostController: NavHostController,
) {
    // System back goes straight to the kids home destination, the same target as the top bar's
    // back arrow, instead of popping whatever is below this screen.
    BackHandler { KidsRoutes.KidsHome.navigate(navHostController) }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.check_in_label),
                onBackPressed = {
                    KidsRoutes.KidsHome.navigate(navHostController)
                },
            )
        },
    ) { paddingValues ->
        val context = LocalContext.current
        // Dialog flags live inside the Scaffold content and are only changed from the
        // LaunchedEffect below or from the error dialog's dismiss callback.
        val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
        val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }
        // Holds the message from the last creation error and is never cleared on dismiss. When it
        // is null, the error dialog falls back to the generic check-in error string.
        var errorDialogMessage by remember { mutableStateOf<String?>(null) }

        // Collected here so that it can key the LaunchedEffect below; each new value emitted by
        // createEvents restarts that effect.
        val createCheckInResponse = viewModel.createEvents.collectAsState().value

        // Read once per recomposition and passed down unchanged, so both pager pages and the
        // continue button see the same snapshot of selections and lists.
        val checkInUI = viewModel.uiState.value

        // The load state only decides what fills the body. Idle draws nothing, and the loading and
        // error dialogs below are composed whatever this state is.
        when (viewModel.loadEvents.collectAsState().value) {
            is UiState.Error<*> -> CheckInScreenErrorMessage()
            is UiState.Idle<*> -> {}
            is UiState.Processed -> {
                // Content is drawn only once loading is Processed. The scaffold padding is applied
                // here so that the pager sits below the top bar.
                KidsCheckInScreen(
                    modifier = Modifier.padding(paddingValues),
                    checkInUI = checkInUI,
                    onEvent = { event -> viewModel.onEvent(event) },
                    onCardsSubmitted = { cardsUI ->
                        KidsRoutes.CheckInWithPrinter.navigateWithArgument(
                            navHostController = navHostController,
                            argument =
                                PrinterUI(
                                    cardsUI,
                                    cardsUI.associate {
                                        // Builds the printer argument's map from child URI to
                                        // class URI. Null URIs become empty strings, and a later
                                        // card with the same key overwrites an earlier one, so two
                                        // cards without a child URI leave a single entry.
                                        it.childUri.orEmpty() to it.classUri.orEmpty()
                                    },
                                ),
                        )
                    },
                )
            }

            is UiState.Processing -> {
                // Shown while the initial data is loading; it replaces the whole body, so no
                // selection is possible during that time.
                LoadingContent(
                    text = stringResource(R.string.loading),
                )
            }
        }

        // loading dialog while the check-in is being created
        LoadingDialog(showLoadingDialog, stringResource(R.string.creating_check_in_label))

        // check-in creation error dialog
        ErrorDialog(
            title = errorDialogMessage ?: stringResource(R.string.check_in_error_label),
            dismissButtonLabel = stringResource(R.string.label_back),
            onDismiss = { setShowErrorDialog(false) },
            errorDialogShow = showErrorDialog,
        )

        // Runs on the main composition scope whenever the creation state changes. Processing shows
        // the loading dialog, Error swaps it for the error dialog, and Processed hides it and
        // navigates.
        LaunchedEffect(createCheckInResponse) {
            when (createCheckInResponse) {
                is UiState.Error<*> -> {
                    // The loading dialog is hidden before the error dialog is shown, so the two
                    // never appear together.
                    setShowLoadingDialog(false)
                    setShowErrorDialog(true)
                    // Assigned after the flag is set, but both writes land in the same frame, so
                    // the dialog opens with the new message.
                    errorDialogMessage = createCheckInResponse.message
                }

                is UiState.Idle<*> -> {}
                is UiState.Processed -> {
                    // Hidden first, so the dialog is not left open over the screen this branch
                    // navigates to.
                    setShowLoadingDialog(false)

                    createCheckInResponse.data.let { qrCodeModel ->
                        val kidCardList = qrCodeModel.kids
                        // A missing code becomes an empty string rather than failing the
                        // navigation.
                        val qrCode = qrCodeModel.data.code.orEmpty()
                        // Strings come from the Context rather than stringResource because this
                        // code runs inside a coroutine, where composable calls are not allowed.
                        val title = context.getString(R.string.kids_check_in_qrcode_title)
                        val description = context.getString(R.string.kids_check_in_qrcode_subtitle)
                        val qrCodeLabel = context.getString(R.string.kids_qr_code_check_in_label)
                        val successTitle = context.getString(R.string.kids_check_in_success_title)
                        // The kid count picks the plural form, and the names are joined with the
                        // default ", " separator, so kids A and B give the plural text with "A,
                        // B".
                        val successText =
                            context.resources.getQuantityString(
                                R.plurals.kids_check_in_success_text,
                                kidCardList.size,
                                kidCardList.map { it.fullName }.joinToString(),
                            )
                        val checkInButton = context.getString(R.string.check_in_label)
                        // Everything the QR code screen shows is packed into one argument, so that
                        // screen needs no access to this view model.
                        navigateToQrCode(
                            navHostController = navHostController,
                            qrCodeUI =
                                QrCodeUI(
                                    qrCode,
                                    kidCardList,
                                    title,
                                    description,
                                    qrCodeLabel,
                                    successTitle,
                                    successText,
                                    checkInButton,
                                ),
                        )
                    }

                    // Called only after navigation has been issued, so the reset cannot happen
                    // before the QR code data has been read out of the Processed state.
                    viewModel.resetCreateCheckInState()
                }

                is UiState.Processing -> {
                    // Only the dialog flag is set here; the body stays composed underneath it.
                    setShowLoadingDialog(true)
                }
            }
        }
    }
}

/**
 * Lays out the optional section buttons above a two-page pager, with a continue button laid over
 * the bottom of the same Box. It also needs the opt-in annotation because the pager is an
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KidsCheckInScreen(
    modifier: Modifier = Modifier,
    checkInUI: CheckInUI,
    onEvent: (CheckInEvent) -> Unit,
    onCardsSubmitted: (List<KidCardUI>) -> Unit,
) {
    Box(
        modifier =
            modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Decides both the first page shown and whether the section buttons exist.
            val hasNoReservations = checkInUI.reservations.isEmpty()

            // The pager has one page per enum entry, and each page is matched back to its section
            // by its ordinal.
            val sections = CheckInPages.entries
            val sectionsCount = sections.size
            // With no reservations, the pager opens on the page listing all kids; otherwise it
            // opens on the reservations page.
            val initialPage =
                if (hasNoReservations) {
                    CheckInPages.WithoutReservation.ordinal
                } else {
                    CheckInPages.WithReservation.ordinal
                }
            // The remembered pager state uses initialPage only when it is first created, so if
            // reservations appear or vanish later, the current page does not move by itself.
            val pagerState =
                rememberPagerState(
                    initialPage = initialPage,
                    pageCount = { sectionsCount },
                )

            // With no reservations there are no buttons, and because user scrolling is disabled
            // below, the pager stays on the page listing all kids.
            if (!hasNoReservations) {
                CheckInSectionButtons(
                    pagerState = pagerState,
                )
            }

            // Swiping is off, so the page changes only through the section buttons. The weight
            // lets the pager fill the space left under the buttons.
            HorizontalPager(
                state = pagerState,
                modifier =
                    Modifier
                        .weight(1f),
                userScrollEnabled = false,
            ) { page ->
                when (page) {
                    // Pages are matched by ordinal, so reordering the CheckInPages entries changes
                    // which page each index shows, and the section buttons' literal 0 and 1 must
                    // match that order.
                    CheckInPages.WithReservation.ordinal -> {
                        KidsCheckInWithReservation(
                            checkInUI = checkInUI,
                            onEvent = onEvent,
                        )
                    }

                    CheckInPages.WithoutReservation.ordinal -> {
                        KidsCheckInWithoutReservation(checkInUI, onEvent)
                    }
                }
            }
        }

        // selectedKids maps a resource URI to a flag, and entries set to false count as
        // unselected. For example, {a=false, b=true} enables the button, while {a=false} does not.
        val isAnySelected = checkInUI.selectedKids.any { kidIdAndSelect -> kidIdAndSelect.value }

        // Aligned to the bottom of the Box and drawn over the pager, which is why both lists
        // reserve 80dp of bottom padding.
        PrimaryButton(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
            text = stringResource(R.string.label_continue),
            onClick = {
                if (isAnySelected) {
                    // The click is already guarded by isAnySelected, matching the enabled flag. A
                    // printer-enabled state sends an event whose callback hands the cards to
                    // onCardsSubmitted; any other state sends a plain CreateCheckIn, whose result
                    // arrives through createEvents.
                    when {
                        checkInUI.printerEnabled -> {
                            onEvent(
                                CheckInEvent.CreateCheckInForPrinter { cardsUI ->
                                    onCardsSubmitted(cardsUI)
                                },
                            )
                        }

                        else -> {
                            onEvent(
                                CheckInEvent.CreateCheckIn,
                            )
                        }
                    }
                }
            },
            enabled = isAnySelected,
        )
    }
}

@Composable
fun CheckInSectionButtons(pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    // Composable lambda so that it can read MaterialTheme. The selected button gets the primary
    // color, the other gets surface, and contentColorFor picks the matching text color for each
    // background.
    val colors: @Composable (Boolean) -> ButtonColors = { isSelected ->
        val backgroundColor =
            if (isSelected) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.surface
            }
        ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColorFor(backgroundColor),
        )
    }

    // Both buttons use zero elevation, so the row reads as a flat segmented control on this
    // surface.
    Surface(
        shape = MaterialTheme.shapes.small,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Highlighted when the pager shows page 0. Tapping it animates to page 0, the first
            // CheckInPages entry.
            Button(
                modifier =
                    Modifier
                        .weight(1f),
                shape = MaterialTheme.shapes.small,
                colors = colors(pagerState.currentPage == 0),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                onClick = {
                    scope.launch {
                        // animateScrollToPage is a suspend function, so it runs in a coroutine
                        // scope tied to this composable rather than in the click handler directly.
                        pagerState.animateScrollToPage(0)
                    }
                },
            ) {
                // The weight and single ellipsized line keep long labels from pushing the two
                // buttons to unequal widths.
                Text(
                    text = stringResource(R.string.check_in_reservation_section_title),
                    style = MaterialTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                )
            }
            // Highlighted when the pager shows page 1. Tapping it animates to page 1, the second
            // CheckInPages entry.
            Button(
                modifier =
                    Modifier
                        .weight(1f),
                shape = MaterialTheme.shapes.small,
                colors = colors(pagerState.currentPage == 1),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                onClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(1)
                    }
                },
            ) {
                // Same layout rules as the first button's label.
                Text(
                    text = stringResource(R.string.check_in_any_kid_section_title),
                    style = MaterialTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
fun KidsCheckInWithReservation(
    checkInUI: CheckInUI,
    onEvent: (CheckInEvent) -> Unit,
) {
    // Lists only reserved kids; each row's checkbox is keyed by the reserved child's resource URI.
    val cardUIList = checkInUI.reservations

    if (cardUIList.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding =
                PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 80.dp, // to avoid conflicts with the button below
                ),
        ) {
            // Section title as the first list item, so it scrolls with the cards.
            item { Text(text = stringResource(R.string.check_in_reservation_section_title)) }

            items(cardUIList) { reservationUIModel ->

                val child = reservationUIModel.child
                // Both child and classroom may be null, so every use below is null-safe and can
                // show the text "null" in the tag.
                val classroom = reservationUIModel.classroom
                // When the classroom or its start date is missing, an empty string is formatted
                // instead.
                val formattedDate = DateFormatter.formatDate(classroom?.startDate ?: "")

                ReservationCard(
                    name = child?.photo,
                    subtitle = child?.fullname, // Nome do Kid Completo
                    classroomTag =
                        stringResource(
                            R.string.kids_check_in_card_classroom_tag,
                            "${classroom?.title} | $formattedDate", // "assunto | data"
                        ),
                    header = {
                        Checkbox(
                            checked = checkInUI.selectedKids[child?.resourceUri] == true,
                            onCheckedChange = {
                                onEvent(
                                    CheckInEvent.SelectKid(
                                        resourceUri = reservationUIModel.child?.resourceUri,
                                        isChecked = it,
                                    ),
                                )
                            },
                        )
                    },
                )
            }
        }
    } else {
        // Shown when the reservation list is empty.
        NoKidsForCheckInMessage()
    }
}

@Composable
fun KidsCheckInWithoutReservation(
    checkInUI: CheckInUI,
    onEvent: (CheckInEvent) -> Unit,
) {
    // Lists every kid, with classroom choice and a warning text per kid.
    val kidList = checkInUI.kids

    if (kidList.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding =
                PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 80.dp, // to avoid conflicts with the button below
                ),
        ) {
            item { Text(text = stringResource(R.string.check_in_any_kid_section_title)) }

            items(kidList) { kid ->

                val kidAndKidStatus = checkInUI.kidClassrooms[kid.id]
                // Despite its name, this value only enables the checkbox; kids without available
                // classrooms, or without an entry, cannot be selected.
                val isChecked = kidAndKidStatus?.hasAvailableClassrooms() ?: false

                // The classroom currently chosen for this kid; with none, the title is empty.
                val kidClassroom = checkInUI.classroomsByUri[kid.resourceUri]
                val classroomTitle = kidClassroom?.title.orEmpty()

                val availableClassrooms = kid.availableClassrooms.orEmpty()

                // Falls back to the empty string resource when the kid has no entry or no warning.
                val supportingText =
                    stringResource(checkInUI.kidClassrooms[kid.id]?.getWarning()?.stringRes ?: R.string.empty)
                // Computed the same way as isChecked, so a card is expanded exactly when its
                // checkbox is enabled.
                val isExpanded = checkInUI.kidClassrooms[kid.id]?.hasAvailableClassrooms() ?: false
                val selectClassLabel = stringResource(R.string.kids_select_class_for_check_in)

                // Arguments are passed by position, so their order must match the card's parameter
                // list. The classroom callback sends the kid's URI, or an empty string, together
                // with the picked classroom.
                KidSelectionCard(
                    kid.photo,
                    kid.fullName, // Nome do Kid Completo
                    classroomTitle,
                    { selectedClassroom ->
                        onEvent(
                            CheckInEvent.SelectClassroom(
                                resourceUri = kid.resourceUri.orEmpty(),
                                classroom = selectedClassroom,
                            ),
                        )
                    },
                    {
                        // Reads selection from the same map as the continue button, so checking a
                        // box here is what enables continuing.
                        Checkbox(
                            checked = checkInUI.selectedKids[kid.resourceUri] == true,
                            onCheckedChange = { isCheckedChange ->
                                onEvent(
                                    CheckInEvent.SelectKid(
                                        resourceUri =
                                            kid.resourceUri.orEmpty(),
                                        isChecked = isCheckedChange,
                                    ),
                                )
                            },
                            enabled = isChecked,
                        )
                    },
                    availableClassrooms,
                    isExpanded,
                    supportingText,
                    selectClassLabel,
                )
            }
        }
    } else {
        // Shown when the list of all kids is empty.
        NoReservationsMessage()
    }
}

/**
 * Full-screen informational message used on the reservations page when it has no cards.
 */
@Composable
fun NoKidsForCheckInMessage() {
    InfoMessage(
        modifier = Modifier.fillMaxSize(),
        icon = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) },
        title = stringResource(R.string.kids_no_check_in_found_title),
        description = stringResource(R.string.kids_no_check_in_found_text),
    )
}

/**
 * Full-screen informational message used on the page listing all kids when it has none.
 */
@Composable
fun NoReservationsMessage() {
    InfoMessage(
        modifier = Modifier.fillMaxSize(),
        icon = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) },
        title = stringResource(R.string.kids_check_in_no_reservation_found_title),
        description = stringResource(R.string.kids_check_in_no_reservation_found_text),
    )
}

/**
 * Shown in place of the body when loading fails, with a warning icon and no description.
 */
@Composable
fun CheckInScreenErrorMessage() {
    InfoMessage(
        modifier = Modifier.fillMaxSize(),
        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
        title = stringResource(R.string.kids_checkout_error_searching_availability),
    )
}

/**
 * A plain function rather than a composable, so it can be called from the LaunchedEffect coroutine
 * above.
 */
fun navigateToQrCode(
    navHostController: NavHostController,
    qrCodeUI: QrCodeUI,
) {
    KidsRoutes.CheckInQrCode.navigateWithArgument(
        navHostController = navHostController,
        argument = qrCodeUI,
    )
}
