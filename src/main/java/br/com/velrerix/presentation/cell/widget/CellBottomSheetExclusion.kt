/*
 * Shows a modal bottom sheet that asks for a written justification and, once text is entered,
 * closes a cell indication through the view model. CellBottomSheetExclusion owns the sheet state
 * and follows keyboard visibility with a view-tree layout listener. It turns the root window's IME
 * bottom inset into padding and passes that padding down to CellSheetContent. CellSheetContent
 * keeps the typed text and an error flag, and both close paths report false to the caller before
 * animating the sheet hidden in a coroutine.
 */
package br.com.velrerix.presentation.cell.widget

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import button.ICButton
import button.ICElevatedButton
import textfield.textArea
import theme2.VelreRixTheme
import textstyle.bold as emphasized
import kotlinx.coroutines.launch

/**
 * The caller decides whether this sheet is composed and learns of every close through
 * setBottomSheetExclusionVisible(false). cellId is passed through unchanged as the indication id
 * that the confirm button closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CellBottomSheetExclusion(
    modifier: Modifier = Modifier,
    viewModel: CellIndicationViewModel,
    cellId: Long,
    setBottomSheetExclusionVisible: (Boolean) -> Unit,
) {
    val state = rememberModalBottomSheetState(
        // Pular o estado parcialmente expandido
        skipPartiallyExpanded = true
    )
    // This scope is bound to the composition and lets the non-suspending click and dismiss
    // callbacks start the suspending hide() animation.
    val scope = rememberCoroutineScope()
    val view = androidx.compose.ui.platform.LocalView.current
    // The view's insets are not Compose state, so a global layout listener copies the keyboard
    // visibility into Compose state and recomposes this composable when the keyboard opens or hides.
    val keyboardVisible = remember { mutableStateOf(view.isKeyboardVisible()) }
    // Keyed on view, so a new LocalView replaces the listener. onDispose removes it, so it does
    // not outlive the sheet's composition.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            keyboardVisible.value = view.isKeyboardVisible()
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    val density = LocalDensity.current
    // The insets are read once per composition and are not observed, so this value refreshes only
    // when something else triggers recomposition, such as the listener flipping keyboardVisible.
    // For example, an IME bottom of 840 px at density 2.625 becomes 320.dp, and missing root
    // insets give 0.dp.
    val ime = ViewCompat.getRootWindowInsets(view)
    val paddingBottom = ime?.getInsets(WindowInsetsCompat.Type.ime())
        ?.let { insets ->
            with(density) { insets.bottom.toDp() }
        } ?: 0.dp

    // Overwritten on every composition below, so it always mirrors the latest keyboard state
    // rather than keeping an older inset.
    val paddingValue = remember { mutableStateOf(0.dp) }

    // When the keyboard is hidden, the padding is forced to 0.dp even if the inset read above is
    // still non-zero.
    if (keyboardVisible.value) {
        paddingValue.value = paddingBottom
    } else {
        paddingValue.value = 0.dp
    }

    // onDismissRequest covers swipe-down, scrim taps and back presses, and it runs the same two
    // steps as the content's onClose.
    ModalBottomSheet(
        onDismissRequest = {
            setBottomSheetExclusionVisible(false)
            scope.launch {
                // hide() suspends until the slide-out animation ends. Launching it lets the
                // callback return at once, after the visibility flag has already been reported as
                // false.
                state.hide()
            }
        },

        modifier = modifier
            .fillMaxWidth(),
        sheetState = state,
        shape = RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp
        ),
        containerColor = VelreRixTheme.colors.surface,
        scrimColor = Color.Black.copy(
            alpha = 0.15f
        )
    ) {
        CellSheetContent(
            model = viewModel,
            onClose = {
                setBottomSheetExclusionVisible(false)
                scope.launch {
                    state.hide()
                }
            },
            cellId = cellId,
            paddingValue = paddingValue.value
        )
    }
}

/**
 * Returns true only when root insets exist and mark the IME as visible. When the view has no root
 * insets yet, the result is false.
 */
fun View.isKeyboardVisible(): Boolean {
    return ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}

@Composable
private fun CellSheetContent(
    model: CellIndicationViewModel,
    onClose: () -> Unit,
    cellId: Long,
    paddingValue: Dp,
) {
    // These are remembered without keys, so text and error survive recomposition but start over
    // each time the sheet content enters composition.
    var inputText by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }

    // The bottom padding sits outside verticalScroll, so the scrollable area itself shrinks above
    // the keyboard instead of scrolling under it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = paddingValue)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Cabeçalho - headline
        Image(
            painter = painterResource(id = DrawableResources.ic_ds_alert_outline),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = StringResources.cell_title_bottom_sheet_exclusion),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = VelreRixTheme.typography.headline.small.emphasized()
        )

        // Corpo - body
        Text(
            text = stringResource(id = StringResources.cell_subtitle_bottom_sheet_exclusion),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = VelreRixTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = VelreRixTheme.typography.body.medium
        )

        // Campo de texto para entrada - text field input
        textArea(
            value = inputText,
            onValueChange = {
                inputText = it
                showError = false
            },
            placeholder = stringResource(id = StringResources.cell_title_placeholder_bottom_sheet_exclusion),
            hint = stringResource(id = StringResources.cell_content_hint_placeholder_bottom_sheet_exclusion),
            isError = showError,
            errorText = stringResource(id = StringResources.cell_close_contact_error_place_holder)
        )

        // Cabeçalho - headline
        Text(
            text = stringResource(id = StringResources.cell_confirm_title_bottom_sheet_exclusion),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = VelreRixTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = VelreRixTheme.typography.body.medium
        )

        // Botões de confirmar e recusar - buttons
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ICButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    id = StringResources.cell_indication_confirm_button_bottom_sheet
                ),
                onClick = {
                    if (inputText.isEmpty()) {
                        // isEmpty only rejects zero-length text, so whitespace-only input such as
                        // "  " passes. The error shows until the next edit in the text area clears
                        // it.
                        showError = true
                    } else {
                        // The status sent is the fixed string "closed", and the raw typed text is
                        // sent as the justification. The sheet is closed only after this call
                        // returns.
                        model.cellIndicationCloseContact(
                            cellIndicationId = cellId,
                            indicationStatus = "closed",
                            indicationJustification = inputText
                        )
                        onClose()
                    }
                }
            )
            // Refusing only closes the sheet without contacting the view model, and any typed text
            // is dropped with the composition.
            ICElevatedButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    id = StringResources.cell_indication_recuse_button_bottom_sheet
                ),
                onClick = onClose
            )
        }

        // Espaço extra no final
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
