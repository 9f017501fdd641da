/*
 * Builds the kids checkout screen from two view-model state flows. The list state picks between a
 * loading screen, the paged checkout list and an empty screen. The create-checkout state drives a
 * loading dialog and an error dialog, and on success opens the QR code screen. Each outcome of
 * creating a checkout is followed by resetting that state. In the list, each card has a checkbox
 * that updates the view model's selection map, and the bottom button asks the view model to create
 * the checkout.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.compose.widgets.lazy_list.PagedLazyColumn
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import app.ui.widgets.CustomLargeButton
import compose.screen.ErrorMessageScreen
import compose.screen.LoadingScreen
import app.navigation.KidsDestination
import dialogs.showErrorDialog
import ui.loading.LoadingDialog
import app.helper.DateFormatter
import kids.reservation.components.ReservationCard
import app.search.state.UiState
import app.topbar.TopBarComposable

@Composable
fun KidsCheckoutMainScreen(
    viewModel: KidsCheckoutViewModel,
    navHostController: NavHostController,
) {
    // Intercepts the system back gesture and returns to KidsHome, the same target as the top bar's
    // back arrow.
    BackHandler {
        KidsDestination.KidsHome.backToScreen(navHostController)
    }

    Scaffold(
        topBar = {
            TopBarComposable(
                title = stringResource(id = StringResources.check_out_label),
                onBackPressed = { KidsDestination.KidsHome.backToScreen(navHostController) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Read on each recomposition; its cardsUI is handed to the QR code screen when a
            // checkout is created.
            val checkoutUI = viewModel.checkoutUI.value

            // Local states for error and loading dialog visibility
            var isLoading by remember { mutableStateOf(false) }
            // Both flags survive recomposition through remember and are set only by the
            // create-checkout branch below. Dismissing the error dialog clears isError.
            var isError by remember { mutableStateOf(false) }

            // Error dialog
            showErrorDialog(
                title = stringResource(id = StringResources.kids_checkout_error_title),
                description = stringResource(id = StringResources.kids_checkout_error_text),
                icon = KidsCheckoutMainScreenSingletons.warningIcon,
                isError = isError,
                onDismiss = { isError = false },
                buttonText = stringResource(id = StringResources.label_try_again)
            )

            // Loading dialog
            LoadingDialog(
                loading = isLoading,
                message = stringResource(id = StringResources.kids_checkout_validating_text)
            )

            // Idle draws nothing, and Error falls back to the same screen as an empty result.
            when (val uiState = viewModel.checkoutListState.collectAsState().value) {
                is UiState.Idle -> {
                    // No action needed for Idle state
                }

                is UiState.Processing -> LoadingScreen(
                    text = stringResource(id = StringResources.kids_checkout_loading_label)
                )

                is UiState.Processed -> {
                    // A successful load with zero checkouts shows the empty-state screen instead
                    // of a list with no rows.
                    if (uiState.data.isNotEmpty()) {
                        CheckoutListScreen(model = viewModel)
                    } else {
                        CheckoutEmptyStateScreen()
                    }
                }

                is UiState.Error -> CheckoutEmptyStateScreen()
            }

            // Handled after the list block, so the dialogs above appear over whatever the list
            // state is showing.
            when (val uiState = viewModel.createCheckoutState.collectAsState().value) {
                is UiState.Processing -> {
                    // While the checkout is being created, the loading dialog with the validating
                    // message covers the list.
                    isLoading = true
                }

                is UiState.Processed -> {
                    isLoading = false
                    // Navigate to checkout QRCode screen
                    val qrCodeUrl = uiState.data.code ?: ""

                    // The QR payload is the returned code, or an empty string when it is null. The
                    // built object is passed as the argument when navigating to the CheckInQrCode
                    // destination.
                    QrCodeUI(
                        qrCodeUrl,
                        checkoutUI.cardsUI,
                        title = stringResource(id = StringResources.kids_checkout_qrcode_title),
                        subtitle = stringResource(id = StringResources.kids_checkout_qrcode_subtitle),
                        qrCodeTitle = stringResource(id = StringResources.kids_qr_code_checkout_label),
                        dialogTitle = stringResource(id = StringResources.kids_checkout_success_title),
                        dialogText = stringResource(id = StringResources.kids_checkout_success_text),
                        toolbarTitle = stringResource(id = StringResources.check_out_label)
                    ).also { qrCodeUI ->
                        KidsDestination.CheckInQrCode.navigateWithArgument(
                            navHostController, qrCodeUI
                        )
                    }

                    // Resetting after navigating moves the view model out of Processed, so this
                    // branch does not keep rebuilding and navigating on later recompositions.
                    viewModel.resetCreateCheckoutState()
                }

                is UiState.Error -> {
                    // On failure, the loading dialog is hidden and the error dialog is shown. The
                    // state is then reset so this branch is not handled again.
                    isLoading = false
                    isError = true
                    viewModel.resetCreateCheckoutState()
                }

                is UiState.Idle -> {
                    // No action needed for Idle state
                }
            }
        }
    }
}

@Composable
private fun CheckoutListScreen(
    model: KidsCheckoutViewModel
) {

    // Supplies both the checkout rows and the selectedCheckouts map that the checkboxes read.
    val uiState = model.checkoutUI.value

    Column(modifier = Modifier.fillMaxSize()) {
        val uiData = model.loadMoreState.collectAsState().value
        // Evaluated once per composition. The loadMore lambda captures this value, so paging is
        // requested only if more checkouts were available at that time.
        val isSelecting = model.canLoadMoreCheckouts()

        // The reverse flag follows the load-more state's isProcessing value.
        PagedLazyColumn(
            modifier = Modifier.weight(1f),
            reverse = uiData.isProcessing,
            loadMore = {
                if (isSelecting) {
                    model.loadMoreCheckouts()
                }
            }
        ) {
            // Pinned above the rows while the list scrolls.
            this@PagedLazyColumn.stickyHeader { KidsCheckoutMainScreenSingletons.checkoutHeader(this) }

            items(uiState.checkouts) { checkout ->
                val child = checkout.child
                val classroom = checkout.classroom
                // A classroom or startDate that is null is formatted as an empty string.
                val startDate = DateFormatter.formatDate(classroom?.startDate ?: "")
                // A missing child photo or name is shown as an empty string. The classroom tag
                // joins the title and the formatted date with " | ".
                ReservationCard(
                    name = child?.photo ?: "",
                    subtitle = child?.fullname ?: "",
                    classroomTag = stringResource(
                        id = StringResources.kids_check_out_card_classroom_tag,
                        "${classroom?.title} | $startDate"
                    ),
                    header = {
                        val checked = uiState.selectedCheckouts[checkout.id] ?: false
                        val onCheckedChange: (Boolean) -> Unit = remember(model, checkout) {
                            // The remember call is keyed on model and checkout, so the same
                            // listener is reused across recompositions until either key changes. A
                            // checkout id that is absent from the map shows as unchecked.
                            CheckoutSelectionListener(model, checkout)
                        }

                        Checkbox(
                            checked = checked,
                            onCheckedChange = onCheckedChange
                        )
                    },
                )
            }
        }

        // Add generate QR code button at bottom
        CustomLargeButton(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(id = StringResources.generate_qr_code_label),
            onClick = { model.createCheckout() }
        )
    }

}

@Composable
private fun CheckoutEmptyStateScreen() {
    // Reuses the warning icon from the error dialog, with the empty-list title and message.
    ErrorMessageScreen(
        icon = KidsCheckoutMainScreenSingletons.warningIcon,
        title = stringResource(id = StringResources.kids_check_out_list_empty_title),
        description = stringResource(id = StringResources.kids_check_out_list_empty_message)
    )
}
