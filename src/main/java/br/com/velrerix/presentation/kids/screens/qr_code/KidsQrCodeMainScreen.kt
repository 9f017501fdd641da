/*
 * Shows a QR code screen for a kids check-in or check-out flow, built from a QrCodeUI that the
 * previous screen leaves in its saved state. CheckInQrCodeMainScreen shows a loading screen until
 * that value arrives, then hands it to CheckInQrCodeScreen. That screen lays out the title, a card
 * with the QR image and today's label from the view model, and the kid cards. CheckInQrCodeScreen
 * owns a dialog flag: its button sets the flag to true, and QrCodeSuccessDialog reads the flag and
 * sets it back to false when closed. The dialog's buttons navigate to the check-in or check-out
 * destination, depending on isCheckIn.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import app.ui.widgets.CustomLargeButton
import androidx.compose.material.Divider as CustomDivider
import app.kids.card.KidsCard
import app.navigation.KidsDestination
import app.topbar.TopBarComposable as TopBar
import dialog.DescriptionTextButtonDialog as SuccessDialog
import compose.screen.LoadingScreen
import ui.iconWithText.TitleWithIcon

import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI

@Composable
fun CheckInQrCodeMainScreen(viewModel: QrCodeViewModel, navHostController: NavHostController) {
    // Starts as null, so the first composition always shows the loading screen until the effect
    // below sets a value.
    var qrCodeUI by remember { mutableStateOf<QrCodeUI?>(null) }

    // Reads the QR code handed over through the back stack entry's saved state
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. If there is no
        // previous entry or the key is absent, the value stays null and the loading screen stays.
        qrCodeUI = navHostController.previousBackStackEntry?.savedStateHandle?.get<QrCodeUI>(KidsDestination.CheckInQrCode.argumentKey)
    }

    Scaffold(
        topBar = { TopBar(title = qrCodeUI?.toolbarTitle.orEmpty(), onBackPressed = { navHostController.popBackStack() }) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (qrCodeUI != null) {
                // The null check above guards this assertion. A delegated local var cannot be
                // smart cast, so the check alone does not narrow the type.
                CheckInQrCodeScreen(viewModel, navHostController, qrCodeUI!!)
            } else {
                LoadingScreen()
            }
        }
    }
}

@Composable
fun CheckInQrCodeScreen(
    viewModel: QrCodeViewModel,
    navHostController: NavHostController,
    qrCodeUi: QrCodeUI
) {
    // Destructured into the current value and its setter. The setter is passed to the dialog so it
    // can hide itself.
    val (showSuccessDialog, setShowSuccessDialog) = remember { mutableStateOf(false) }

    // The dialog is composed on every pass, and its visibility comes only from the flag.
    QrCodeSuccessDialog(showSuccessDialog, setShowSuccessDialog, navHostController, qrCodeUi)

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1F) gives the scrolling area all the leftover height, so the button after it
        // stays fixed at the bottom while the content scrolls.
        Column(
            modifier = Modifier
                .weight(1F)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            TitleWithIcon(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                icon = DrawableResources.ic_checkin,
                iconSize = 24.dp,
                firstTitle = qrCodeUi.title,
                firstSubtitle = qrCodeUi.subtitle
            )

            Card(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = qrCodeUi.qrCodeTitle,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1
                    )

                    // generateQrCode is called again on every recomposition of this block, because
                    // the result is not remembered.
                    Image(
                        bitmap = viewModel.generateQrCode(qrCodeUi.code),
                        contentDescription = null
                    )

                    Text(
                        text = viewModel.getTodayLabel(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1
                    )

                    Column {
                        qrCodeUi.cardsUI.forEachIndexed { index, kidCardUI ->
                            // A divider separates the cards; none above the first one
                            if (index != qrCodeUi.cardsUI.indexOfFirst { true }) {
                                CustomDivider()
                            }
                            KidsCard(kidCardUI)
                        }
                    }
                }
            }
        }

        CustomLargeButton(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(StringResources.kids_qrcode_validated),
            onClick = { setShowSuccessDialog(true) }
        )
    }
}

@Composable
fun QrCodeSuccessDialog(
    showDialog: Boolean,
    onDismiss: (Boolean) -> Unit,
    navHostController: NavHostController,
    qrCodeUi: QrCodeUI
) {
    SuccessDialog(
        title = qrCodeUi.dialogTitle,
        description = qrCodeUi.dialogText,
        icon = { Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null) },
        textButtonContent = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // In check-in mode the dialog offers a primary button that goes to check-out. In
                // check-out mode only the back button appears.
                if (qrCodeUi.isCheckIn) {
                    CustomLargeButton(
                        text = stringResource(StringResources.kids_check_in_successful_action_label),
                        onClick = { KidsDestination.KidsCheckOut.navigate(navHostController) },
                        isPrimary = true
                    )
                }

                // This button leads back to the destination that matches the current mode.
                // Check-in returns to KidsCheckIn, and check-out to KidsCheckOut.
                CustomLargeButton(
                    text = stringResource(StringResources.label_back),
                    onClick = {
                        if (qrCodeUi.isCheckIn) KidsDestination.KidsCheckIn.navigate(navHostController)
                        else KidsDestination.KidsCheckOut.navigate(navHostController)
                    }
                )
            }
        },
        onButtonClick = { onDismiss(false) },
        isVisible = showDialog
    )
}
