/*
 * Runs the kids check-in flow for a printer setup: it loads a PrinterUI from navigation saved
 * state, lists its cards and opens a QR scanner when asked. A scanned code is sent to the view
 * model together with the printer's resource map. The view model's UiState then drives a loading
 * dialog, an error dialog, a success dialog, or navigation to the QR-code check-in screen. Until
 * the PrinterUI arrives, a loading screen is shown. QRCodeReader asks for camera permission first
 * and starts the scanner only once it is granted.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import br.com.velrerix.R
import com.journeyapps.barcodescanner.CaptureActivity as QRCodeReaderActivity
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import app.ui.widgets.CustomLargeButton as Button
import kids.reservation.components.ReservationCard
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import dialog.BlockingResultDialog
import dialog.DescriptionTextButtonDialog
import ui.loading.LoadingDialog
import app.helper.DateFormatter
import compose.screen.LoadingScreen
import app.navigation.KidsDestination
import app.search.state.UiState
import app.topbar.TopBarComposable as TopBar

/**
 * Holds its screen state in local remembered variables. Only check-in creation and the reset of
 * that state go through the view model.
 */
@Composable
internal fun CheckInWithPrinterMainScreen(
    navHostController: NavHostController,
    viewModel: CheckInWithPrinterViewModel,
) {
    // Stays null until the effect below reads the saved state; while it is null the screen body
    // shows LoadingScreen instead of the cards.
    var printerUI by remember {
        mutableStateOf<PrinterUI?>(null)
    }

    // The printer configuration is handed over through the current back stack entry
    LaunchedEffect(Unit) {
        // Reads from the previous entry's savedStateHandle under the CheckInWithPrinter argument
        // key. If that entry, its handle or the key is missing, the value stays null.
        printerUI = navHostController.previousBackStackEntry
            ?.savedStateHandle
            ?.get<PrinterUI>(KidsDestination.CheckInWithPrinter.argumentKey)
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.check_in_label),
                onBackPressed = { navHostController.navigateUp() },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(
                        paddingValues = paddingValues,
                    )
                    .fillMaxSize(),
            ) {
                // These flags live inside the Scaffold content lambda, so they are remembered per
                // composition of that lambda, and only the effect below and the dialog buttons
                // change them.
                val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
                val (showSuccessDialog, setShowSuccessDialog) = remember { mutableStateOf(false) }
                val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }
                // A null message makes the error dialog fall back to the generic error title
                // string.
                var errorDialogMessage by remember { mutableStateOf<String?>(null) }

                // Read as a plain value on every recomposition; each new state instance restarts
                // the LaunchedEffect keyed on it.
                val checkInResponse = viewModel.state.collectAsState().value

                BlockingResultDialog(
                    isVisible = showErrorDialog,
                    title = errorDialogMessage ?: stringResource(id = R.string.kids_check_in_error_title),
                    onButtonClick = { setShowErrorDialog(false) },
                    icon = {
                        Icon(imageVector = Icons.Default.Warning, contentDescription = null)
                    },
                    buttonText = stringResource(id = R.string.label_try_again),
                )

                // The plural count is the number of cards, and the names are joined with ", ". For
                // example, two cards give count 2 and "first, second"; with no PrinterUI, the
                // count is 0 and the names are an empty string.
                DescriptionTextButtonDialog(
                    isVisible = showSuccessDialog,
                    title = stringResource(id = R.string.kids_check_in_success_title),
                    description = pluralStringResource(
                        id = R.plurals.kids_check_in_success_text,
                        printerUI?.cardsUI?.size ?: 0,
                        printerUI?.cardsUI?.map { it.fullName }?.joinToString(separator = ", ") ?: "",
                    ),
                    onButtonClick = { setShowSuccessDialog(false) },
                    icon = {
                        Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null)
                    },
                    textButtonContent = {
                        Button(
                            text = stringResource(id = R.string.label_back),
                            onClick = { navHostController.navigateUp() },
                        )
                    },
                )

                LoadingDialog(
                    loading = showLoadingDialog,
                    message = stringResource(id = R.string.kids_check_in_validating_text),
                )

                val context = LocalContext.current

                // Maps each UiState to dialog flags. Processing shows the loader; Error and
                // Processed hide it before acting.
                LaunchedEffect(checkInResponse) {
                    checkInResponse.run {
                        when (this) {
                            is UiState.Error -> {
                                setShowLoadingDialog(false)
                                setShowErrorDialog(true)
                                // The message comes from the Error state, and a null one falls
                                // back to the generic title.
                                errorDialogMessage = message
                            }
                            is UiState.Idle -> {}
                            is UiState.Processed -> {
                                setShowLoadingDialog(false)

                                // Null and false both take the QR-code branch, so only an explicit
                                // true leads to the in-place success dialog.
                                if (data.automaticCheckIn != true) {
                                    // Builds every display string from context resources here,
                                    // because this runs in a coroutine and not in a composable
                                    // scope. A null code becomes an empty string.
                                    KidsDestination.CheckInQrCode.navigateWithArgument(
                                        navHostController = navHostController,
                                        argument = QrCodeUI(
                                            code = data.code ?: "",
                                            cardsUI = printerUI?.cardsUI ?: emptyList(),
                                            title = context.getString(R.string.kids_check_in_qrcode_title),
                                            subtitle = context.getString(R.string.kids_check_in_qrcode_subtitle),
                                            qrCodeTitle = context.getString(R.string.kids_qr_code_check_in_label),
                                            dialogTitle = context.getString(R.string.kids_check_in_success_title),
                                            dialogText = context.resources.getQuantityString(
                                                R.plurals.kids_check_in_success_text,
                                                printerUI?.cardsUI?.size ?: 0,
                                                printerUI?.cardsUI?.map { it.fullName }?.joinToString(separator = ", ") ?: "",
                                            ),
                                            toolbarTitle = context.getString(R.string.check_in_label),
                                        ),
                                    )

                                    // Called only after navigating. The automatic branch keeps the
                                    // Processed state as it is.
                                    viewModel.resetCreateCheckInState()
                                } else {
                                    // The dialog's back button leaves the screen with navigateUp.
                                    // Its own onButtonClick only hides it.
                                    setShowSuccessDialog(true)
                                }
                            }
                            is UiState.Processing -> setShowLoadingDialog(true)
                        }
                    }
                }

                if (printerUI != null) {
                    // Remembered inside the non-null branch, so the flag is kept only while
                    // printerUI stays non-null.
                    var openQrCodeReader by remember { mutableStateOf(false) }

                    PrinterMainScreen(
                        onReadQrCodeClick = { openQrCodeReader = true },
                        printerUI = printerUI,
                    )

                    if (openQrCodeReader) {
                        // Composing QRCodeReader is what starts permission handling and the scan.
                        // The flag is cleared in the callback, which removes the reader from
                        // composition again.
                        QRCodeReader(
                            onResult = { code ->
                                openQrCodeReader = false
                                // An empty code means the scanner was cancelled
                                if (code.isNotEmpty()) {
                                    // Falls back to an empty map when there is no PrinterUI,
                                    // although this branch only runs while printerUI is non-null.
                                    viewModel.createCheckIn(code, printerUI?.kidAndClassroomResourceUri ?: emptyMap())
                                }
                            },
                        )
                    }
                } else {
                    LoadingScreen()
                }
            }
        },
    )
}

/**
 * Stacks a header item and one ReservationCard per card in a weighted LazyColumn, with the read
 * button pinned below the list.
 */
@Composable
private fun PrinterMainScreen(onReadQrCodeClick: () -> Unit, printerUI: PrinterUI?) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                space = 16.dp,
            ),
            contentPadding = PaddingValues(all = 16.dp),
        ) {
            item {
                Text(
                    text = stringResource(id = R.string.kids_check_in_printer_title),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // A null PrinterUI or a null card list renders only the header.
            items(printerUI?.cardsUI ?: listOf()) { card ->
                ReservationCard(
                    name = card.photoUrl,
                    subtitle = card.fullName,
                    classroomTag = stringResource(
                        id = R.string.kids_check_out_card_classroom_tag,
                        "${card.className} | ${DateFormatter.formatDate(card.initDate ?: "")}",
                    ),
                )
            }
        }

        // Lies outside the LazyColumn, so it stays visible while the list scrolls.
        Button(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            text = stringResource(id = R.string.read_qrcode_label),
            onClick = onReadQrCodeClick,
        )
    }
}

/**
 * Reports the scanned text through onResult, or an empty string when the scan result has no
 * contents.
 */
@Composable
private fun QRCodeReader(onResult: (String) -> Unit) {
    val context = LocalContext.current

    // Checked once, at first composition; afterwards only the permission launcher's result updates
    // it.
    var hasCameraPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED,
        )
    }

    // A denial leaves the flag false, so no scanner is registered or launched and onResult is not
    // called.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            hasCameraPermission = isGranted
        },
    )

    // Keyed on Unit, so the permission request is made at most once while this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        if (hasCameraPermission.not()) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // The scanner launcher is registered only in this branch, which means it first appears once
    // permission is true.
    if (hasCameraPermission) {
        val scannerLauncher = rememberLauncherForActivityResult(
            contract = ScanContract(),
            onResult = { result ->
                onResult(result.contents ?: "")
            },
        )

        // Opens the scanner as soon as the camera permission is available
        SideEffect {
            // SideEffect runs after every successful recomposition of this branch, not just once.
            scannerLauncher.launch(
                ScanOptions().apply {
                    // Restricts decoding to QR codes and sets the prompt from the scan label
                    // resource.
                    setDesiredBarcodeFormats("QR_CODE")
                    setPrompt(context.getString(R.string.scan_qrcode_label))
                    // Uses camera index 0, disables the beep and the saved barcode image, and
                    // locks the orientation.
                    setCameraId(0)
                    setBeepEnabled(false)
                    setOrientationLocked(true)
                    setCaptureActivity(QRCodeReaderActivity::class.java)
                    setBarcodeImageEnabled(false)
                },
            )
        }
    }
}
