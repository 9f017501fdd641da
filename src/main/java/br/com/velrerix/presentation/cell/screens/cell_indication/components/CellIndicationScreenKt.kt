/*
 * Renders a two-tab screen that lists either cell indications or cell contacts. Each tab's
 * loading, error and loaded state comes from its own UiState flow on CellIndicationViewModel,
 * while the list items come from viewModel.uiState. The tab row reports the chosen index up to
 * CellIndicationScreen, which swaps the content and calls reset on the shared SnackBarState. On
 * the indication tab, card buttons call the view model directly; on the contact tab they open an
 * inclusion or exclusion bottom sheet for the tapped contact's id. HandleToast watches three
 * action flows and turns each Processed or Error into a success or error toast, shown by the
 * ToastDialog at the bottom of the column.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.cell.CellIndicationContactOption
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import br.com.velrerix.presentation.cell.widget.CellBottomSheetExclusion
import br.com.velrerix.presentation.cell.widget.CellBottomSheetInclusion
import br.com.velrerix.presentation.cell.widget.ScreenEmptyListMessage
import br.com.velrerix.presentation.cell.widget.ScreenErrorMessage
import br.com.velrerix.uids.widgets.card.ICCard
import br.com.velrerix.uids.widgets.image.ICImage
import br.com.velrerix.uids.widgets.snack_bar.MessageType
import br.com.velrerix.uids.widgets.snack_bar.SnackBarState
import br.com.velrerix.uids.widgets.snack_bar.ToastDialog
import button.ICButton
import button.TextButton as ICTextButton
import chip.TagChip
import placeholder.ICLoading as LoadingIndicator
import app.search.state.UiState
import theme2.VelreRixTheme
import topbar.ICTopBar as topBar
import indication.CellIndicationState

/**
 * Hosts the tab switcher, the active tab's content and the toast. cellId is used here only by the
 * retry clicks on the two error messages.
 */
@Composable
fun CellIndicationScreen(
    viewModel: CellIndicationViewModel,
    navHostController: NavHostController,
    cellId: Long,
) {
    // Both tabs take their list data from this snapshot, while the per-tab flows below only choose
    // between loading, empty, list and error.
    val cellIndicationUI = viewModel.uiState.value
    // rememberSaveable keeps the chosen tab across recreation of the screen; 0 is the indication
    // tab.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(0) }

    // One SnackBarState is shared by the tab callback, HandleToast and ToastDialog, and remember
    // keeps it for as long as this composable stays in composition.
    val toastManager = remember { SnackBarState() }

    // These tab indexes are matched against selectedIndexState and follow the order of the two
    // titles in CellIndicationSelectableButton: 0 is the indication tab and 1 is the contact tab.
    val selectedIndex = 0
    val contactIndex = 1

    Scaffold(
        topBar = {
            topBar(
                title = stringResource(StringResources.cell_indication_title),
                onBackClick = {
                    navHostController.popBackStack()
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier =
                Modifier
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Choosing a tab stores the new index and resets the toast state, so a toast
                // raised on one tab is not carried over to the next.
                CellIndicationSelectableButton(
                    onSelectionChange = { index ->
                        selectedIndexState.intValue = index
                        toastManager.reset()
                    },
                )

                // Any index other than 0 or 1 falls to the else branch and shows no content.
                when (selectedIndexState.intValue) {
                    selectedIndex -> {
                        // collectAsState is only called while this branch is composed, so
                        // switching tabs stops collecting the other tab's flow.
                        val state = viewModel.cellIndicationFlow.collectAsState().value
                        when (state) {
                            is UiState.Processing -> LoadingIndicator()
                            is UiState.Processed -> {
                                // Processed alone does not mean there are items. Emptiness is
                                // judged from the uiState list, not from the flow's payload.
                                if (cellIndicationUI.cellIndications.isEmpty()) {
                                    ScreenEmptyListMessage(
                                        text = stringResource(StringResources.cell_indication_empty_list),
                                    )
                                } else {
                                    CellIndicationList(cellIndicationUI = cellIndicationUI, viewModel = viewModel)
                                }
                            }
                            is UiState.Error -> {
                                // The whole error message is clickable and retries the indication
                                // load for the same cellId.
                                ScreenErrorMessage(
                                    modifier =
                                    Modifier.clickable {
                                        viewModel.loadCellIndication(cellId)
                                    },
                                    text = stringResource(StringResources.cell_indication_error),
                                )
                            }
                            is UiState.Idle -> Unit
                        }
                    }
                    contactIndex -> {
                        // On this tab Processing renders nothing, whereas the indication tab shows
                        // the loading indicator.
                        val state = viewModel.cellAllIndicationFlow.collectAsState().value
                        when (state) {
                            is UiState.Processing -> Unit
                            is UiState.Processed -> {
                                if (cellIndicationUI.cellContacts.isEmpty()) {
                                    ScreenEmptyListMessage(
                                        text = stringResource(StringResources.cell_contact_empty_list),
                                    )
                                } else {
                                    CellContactList(cellIndicationUI = cellIndicationUI, viewModel = viewModel)
                                }
                            }
                            is UiState.Error -> {
                                ScreenErrorMessage(
                                    modifier =
                                    Modifier.clickable {
                                        // A retry on this tab reloads contacts rather than
                                        // indications.
                                        viewModel.loadCellContact(cellId)
                                    },
                                    text = stringResource(StringResources.cell_indication_error),
                                )
                            }
                            is UiState.Idle -> Unit
                        }
                    }
                    else -> Unit
                }

                // HandleToast is composed whichever tab is active, so toasts from all three action
                // flows can appear on either tab.
                HandleToast(viewModel = viewModel, toastManager = toastManager)

                // Title, description and message type are read from the toast model on each
                // recomposition, and visibility comes from getVisible.
                ToastDialog(
                    title = toastManager.getModel().value.title,
                    description = toastManager.getModel().value.description,
                    messageType = toastManager.getModel().value.messageType,
                    showToast = toastManager.getVisible(),
                )
            }
        },
    )
}

/**
 * Draws two equal-width toggle boxes, one per title in list order. The tapped index is kept
 * locally for the highlight and is also passed up through onSelectionChange.
 */
@Composable
fun CellIndicationSelectableButton(onSelectionChange: (Int) -> Unit) {
    // The local highlight starts at 0 and uses plain remember, separate from the parent's saved
    // index.
    val selectedState = remember { mutableIntStateOf(0) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        listOf(
            stringResource(StringResources.cell_indication_button),
            stringResource(StringResources.cell_contact_button),
        ).forEachIndexed { index, title ->
            val interactionSource = remember { MutableInteractionSource() }
            // The selected box is filled with primary and its text uses onPrimary. The unselected
            // box is filled with onPrimary and its text uses onSurface. Both boxes draw the same
            // onPrimary border.
            val backgroundColor =
                if (selectedState.intValue == index) {
                    VelreRixTheme.colors.primary
                } else {
                    VelreRixTheme.colors.onPrimary
                }
            // Passing indication = null removes the tap ripple; weight(1f) splits the row evenly
            // between the two boxes.
            Box(
                modifier =
                Modifier
                    .weight(1f)
                    .height(38.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // The local highlight is updated before the parent is told, and both
                        // changes land in the same recomposition.
                        selectedState.intValue = index
                        onSelectionChange(index)
                    }
                    .background(backgroundColor, VelreRixTheme.shape.strong)
                    .border(
                        BorderStroke(1.dp, VelreRixTheme.colors.onPrimary),
                        VelreRixTheme.shape.strong,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    color =
                    if (selectedState.intValue == index) {
                        VelreRixTheme.colors.onPrimary
                    } else {
                        VelreRixTheme.colors.onSurface
                    },
                )
            }
        }
    }
}

/**
 * Every card here gets isSelected = false, so its main button runs onIndicationStart. All three
 * callbacks start a contact for the indication's id through the view model.
 */
@Composable
private fun CellIndicationList(
    modifier: Modifier = Modifier,
    cellIndicationUI: CellIndicationState,
    viewModel: CellIndicationViewModel,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = VelreRixTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Names are cut to their first two space-separated words, so "first second third" becomes
        // "first second". Tags hold at most the one category display value, which is dropped when
        // it is null.
        items(cellIndicationUI.cellIndications) { cellIndication ->
            CellListItem(
                photo = cellIndication.photo,
                name = cellIndication.fullName.split(" ").take(2).joinToString(" "),
                email = cellIndication.email,
                phone = cellIndication.cellPhone,
                tags = listOfNotNull(cellIndication.cellInformation.categoryDisplay),
                buttonText = stringResource(StringResources.cell_indication_button),
                days = cellIndication.waitingTime,
                option = cellIndication.contactOption,
                onEmailClick = {
                    viewModel.startCellIndicationContact(cellIndication.id)
                },
                isSelected = false,
                onIndicationStart = {
                    viewModel.startCellIndicationContact(cellIndication.id)
                },
                onContactClick = {
                    viewModel.startCellIndicationContact(cellIndication.id)
                },
            )
        }
    }
}

/**
 * Remembers which contact was tapped and which sheet is open. Cards get isSelected = true, so the
 * main button runs onEmailClick, which opens the inclusion sheet; the end-contact button opens the
 * exclusion sheet instead.
 */
@Composable
private fun CellContactList(
    modifier: Modifier = Modifier,
    cellIndicationUI: CellIndicationState,
    viewModel: CellIndicationViewModel,
) {
    // cellId stays null until a card is tapped. The destructured setters are handed straight to
    // the sheets so each sheet can change its own visibility.
    val (cellId, setCellId) = remember { mutableStateOf<Long?>(null) }
    val (showInclusion, setShowInclusion) = remember { mutableStateOf(false) }
    val (showExclusion, setShowExclusion) = remember { mutableStateOf(false) }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = VelreRixTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Uses the same name trimming and tag rule as the indication list. Here the buttons only
        // set local state; the view model is reached through the sheets.
        items(cellIndicationUI.cellContacts) { cellContact ->
            CellListItem(
                photo = cellContact.photo,
                name = cellContact.fullName.split(" ").take(2).joinToString(" "),
                email = cellContact.email,
                phone = cellContact.cellPhone,
                tags = listOfNotNull(cellContact.cellInformation.categoryDisplay),
                buttonText = stringResource(StringResources.cell_contact_button),
                days = cellContact.waitingTime,
                option = cellContact.contactOption,
                onEmailClick = {
                    setCellId(cellContact.id)
                    setShowInclusion(true)
                },
                isSelected = true,
                onIndicationStart = {
                    setCellId(cellContact.id)
                    setShowInclusion(true)
                },
                onContactClick = {
                    setCellId(cellContact.id)
                    setShowExclusion(true)
                },
            )
        }
    }

    // The sheet composes only while its flag is true. Every click that sets a flag first sets the
    // id, so the 0L fallback is only reached if cellId is still null.
    if (showInclusion) {
        CellBottomSheetInclusion(
            viewModel = viewModel,
            setBottomSheetInclusionVisible = setShowInclusion,
            cellId = cellId ?: 0L,
        )
    }

    // The exclusion sheet receives the same remembered id and the setter that controls its own
    // flag.
    if (showExclusion) {
        CellBottomSheetExclusion(
            viewModel = viewModel,
            cellId = cellId ?: 0L,
            setBottomSheetExclusionVisible = setShowExclusion,
        )
    }
}

/**
 * Collects three action flows and launches one effect per flow, keyed by that flow's current
 * state. The toast fires when a value differs from the previous key; an equal value does not
 * relaunch the effect. On first composition each effect runs once with the current value, so a
 * flow that is already Processed shows its toast again.
 */
@Composable
fun HandleToast(
    viewModel: CellIndicationViewModel,
    toastManager: SnackBarState,
) {
    val initCellIndicationContactState = viewModel.cellContactFlow.collectAsState().value
    val includeMyCellState = viewModel.cellAllContactFlow.collectAsState().value
    val cellIndicationCloseContactState = viewModel.contactActionFlow.collectAsState().value
    // The uiState snapshot supplies the body text for the inclusion toast; all titles come from
    // string resources.
    val cellIndicationUI = viewModel.uiState.value

    // The context is captured here so getString can be called inside the effect coroutines, where
    // stringResource is not available.
    val context = LocalContext.current

    LaunchedEffect(initCellIndicationContactState) {
        showContactToast(
            toastManager = toastManager,
            state = initCellIndicationContactState,
            successTitle = context.getString(StringResources.cell_indication_success_contact_title),
            successMessage = context.getString(StringResources.cell_indication_success_contact_message),
            errorTitle = context.getString(StringResources.cell_indication_error_contact_title),
            errorMessage = context.getString(StringResources.cell_indication_error_contact_message),
        )
    }

    // Only this toast takes its success and error text from view-model state, read when the effect
    // launches.
    LaunchedEffect(includeMyCellState) {
        showContactToast(
            toastManager = toastManager,
            state = includeMyCellState,
            successTitle = context.getString(StringResources.cell_contact_success_include_title),
            successMessage = cellIndicationUI.thirdNomenclature,
            errorTitle = context.getString(StringResources.cell_contact_error_include_title),
            errorMessage = cellIndicationUI.fourthNomenclature,
        )
    }

    LaunchedEffect(cellIndicationCloseContactState) {
        showContactToast(
            toastManager = toastManager,
            state = cellIndicationCloseContactState,
            successTitle = context.getString(StringResources.cell_close_contact_success__title),
            successMessage = context.getString(StringResources.cell_close_contact_success_message),
            errorTitle = context.getString(StringResources.cell_close_contact_error_title),
            errorMessage = context.getString(StringResources.cell_close_contact_error_message),
        )
    }
}

/**
 * Maps a state to a toast: Processed shows the success pair and Error shows the error pair, while
 * Idle and Processing show nothing. Because it is not composable, the caller must resolve every
 * string first.
 */
private fun showContactToast(
    toastManager: SnackBarState,
    state: UiState<*>,
    successTitle: String,
    successMessage: String,
    errorTitle: String,
    errorMessage: String,
) {
    when (state) {
        is UiState.Processed -> toastManager.show(successTitle, successMessage, MessageType.Success)
        is UiState.Error -> toastManager.show(errorTitle, errorMessage, MessageType.Error)
        is UiState.Idle -> Unit
        is UiState.Processing -> Unit
    }
}

/**
 * Builds one card with an avatar, the trimmed name, a waiting-time label coloured by age, tags, an
 * optional contact line, the main button and an optional end-contact button.
 */
@Composable
private fun CellListItem(
    modifier: Modifier = Modifier,
    photo: String? = null,
    name: String,
    email: String? = null,
    phone: String? = null,
    tags: List<String>,
    buttonText: String,
    days: Int,
    option: CellIndicationContactOption? = null,
    onEmailClick: () -> Unit,
    isSelected: Boolean = false,
    onIndicationStart: () -> Unit,
    onContactClick: () -> Unit,
) {
    // The label and colour use different bands. For example, 14 days gets the more-than-two-weeks
    // label in the warning colour, while 15 days keeps that label but switches to the error
    // colour.
    val daysText = formatDaysText(days)
    val daysColor = formatColorTextDays(days)

    ICCard {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null photo is passed to ICImage as an empty string.
                ICImage(
                    modifier = Modifier.size(40.dp),
                    image = photo ?: "",
                    contentScale = ContentScale.Crop,
                    placeholderBackground = Color.Transparent,
                    placeholderSize = 24.dp,
                    shape = CircleShape,
                )

                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    color = VelreRixTheme.colors.onSurface,
                    style = VelreRixTheme.typography.title.medium,
                )

                Text(
                    text = daysText,
                    color = daysColor,
                    style = VelreRixTheme.typography.body.medium,
                )
            }

            CellTagList(tags = tags)

            // This contact row, and the end-contact button further down, appear only when email is
            // non-null, even when the option is CELLPHONE.
            if (email != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // CELLPHONE picks the WhatsApp icon; EMAIL, null and any other option pick the
                    // email icon.
                    val icon =
                        when (option) {
                            CellIndicationContactOption.EMAIL -> painterResource(DrawableResources.ic_ds_email)
                            CellIndicationContactOption.CELLPHONE -> painterResource(DrawableResources.ic_ds_whatsapp)
                            else -> painterResource(DrawableResources.ic_ds_email)
                        }

                    Icon(
                        painter = icon,
                        contentDescription = null,
                    )

                    Text(
                        text =
                        when (option) {
                            // When option is CELLPHONE and email is present, phone must be
                            // non-null, or the !! throws a NullPointerException.
                            CellIndicationContactOption.CELLPHONE -> phone!!
                            else -> email
                        },
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = VelreRixTheme.colors.onSurface,
                        style = VelreRixTheme.typography.body.small,
                    )
                }
            }

            // isSelected picks which callback the main button runs: onEmailClick when true,
            // onIndicationStart when false.
            ICButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                onClick = if (isSelected) onEmailClick else onIndicationStart,
            )

            // Shown under the same email check as the contact row; tapping it runs onContactClick.
            if (email != null) {
                ICTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringResources.cell_contact_end_button),
                    onClick = onContactClick,
                    color = VelreRixTheme.colors.error,
                )
            }
        }
    }
}

/**
 * Lays tags out in a FlowRow that wraps onto new lines when the row is full. An empty list renders
 * an empty row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CellTagList(
    modifier: Modifier = Modifier,
    tags: List<String>,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
    ) {
        for (tag in tags) {
            // One chip is drawn per tag in list order, and its click does nothing.
            TagChip(
                text = tag,
                onClick = {},
                padding = VelreRixTheme.spacing.extraSmall,
            )
        }
    }
}

// Label for how many days have passed since the indication.
@Composable
private fun formatDaysText(days: Int): String {
    // Resources are read from LocalContext, which is why this function has to be @Composable.
    val resources = LocalContext.current.resources
    // Bands are checked from the top: 0, 1, 2–6, 7, 8–13, 14–20, 21–27, 28–29 and 30. Anything
    // else, including negative values and 31 or more, gets the more-than-a-month string. For
    // example, 29 falls in 28..29 and reads as more than four weeks.
    return when {
        days == 0 -> resources.getString(StringResources.cell_indication_day)
        days == 1 -> resources.getString(StringResources.cell_indication_one_day)
        // Only this band puts the number into the text; for example, 5 is formatted into the days
        // string with the default locale.
        days in 2..6 -> String.format(resources.getString(StringResources.cell_indication_days), days)
        days == 7 -> resources.getString(StringResources.cell_indication_week)
        days in 8..13 -> resources.getString(StringResources.cell_indication_more_than_a_week)
        days in 14..20 -> resources.getString(StringResources.cell_indication_more_two_weeks)
        days in 21..27 -> resources.getString(StringResources.cell_indication_more_three_weeks)
        days in 28..29 -> resources.getString(StringResources.cell_indication_more_four_weeks)
        days == 30 -> resources.getString(StringResources.cell_indication_one_month)
        else -> resources.getString(StringResources.cell_indication_more_one_month)
    }
}

/**
 * Colour bands: 0–7 is success, 8–14 is warning, and everything else, including negative values,
 * is error. For example, 7 gives success and 8 gives warning.
 */
@Composable
private fun formatColorTextDays(days: Int): Color =
    when (days) {
        in 0..7 -> VelreRixTheme.colors.success
        in 8..14 -> VelreRixTheme.colors.warning
        else -> VelreRixTheme.colors.error
    }
