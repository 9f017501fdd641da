/*
 * Shows a modal bottom sheet, always fully expanded, that asks the user to confirm including a
 * cell. It shows a success icon, a title and the view model's firstNomenclature. Two paths close
 * the sheet in the same two steps: the sheet's own dismissal and the decline button. First the
 * caller's visibility callback gets false, then a coroutine animates the sheet away. The confirm
 * button first calls includeMyCell with the cellId, then closes the sheet the same way.
 */
package br.com.velrerix.presentation.cell.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import button.ICButton
import button.ICElevatedButton
import kotlinx.coroutines.launch
import textstyle.bold as emphasized
import theme2.VelreRixTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CellBottomSheetInclusion(
    modifier: Modifier = Modifier,
    viewModel: CellIndicationViewModel,
    setBottomSheetInclusionVisible: (Boolean) -> Unit,
    cellId: Long
) {
    // skipPartiallyExpanded = true means the sheet moves only between hidden and fully expanded,
    // with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // SheetState.hide is a suspend function, so closing the sheet needs a coroutine scope. This
    // scope is tied to this composable's place in the composition.
    val scope = rememberCoroutineScope()

    // Swiping the sheet down or tapping the scrim raises onDismissRequest. The scrim is black at
    // 15% alpha, so the screen behind is only lightly dimmed.
    ModalBottomSheet(
        onDismissRequest = { hideBottomSheet(setBottomSheetInclusionVisible, scope, bottomSheetState) },
        modifier = modifier.fillMaxWidth(),
        sheetState = bottomSheetState,
        containerColor = VelreRixTheme.colors.surface,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        scrimColor = Color.Black.copy(alpha = 0.15f),
    ) {
        // The lambda passed as onRecuse serves both the decline button and the step after a
        // confirmed inclusion, so every exit from inside the sheet closes it the same way.
        CellSheetContent(viewModel, { hideBottomSheetOnDismiss(setBottomSheetInclusionVisible, scope, bottomSheetState) }, cellId)
    }
}

/**
 * Sets the caller's flag to false at once, then starts the hide animation in scope. The flag
 * change does not wait for the animation to finish. The body is identical to hideBottomSheet, so a
 * change to the closing steps must be made in both.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun hideBottomSheetOnDismiss(
    setBottomSheetInclusionVisible: (Boolean) -> Unit,
    scope: kotlinx.coroutines.CoroutineScope,
    bottomSheetState: androidx.compose.material3.SheetState
) {
    setBottomSheetInclusionVisible(false)
    scope.launch {
        bottomSheetState.hide()
    }
}

/**
 * Handles dismissals that the sheet itself raises, with the same two steps in the same order.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun hideBottomSheet(
    setBottomSheetInclusionVisible: (Boolean) -> Unit,
    scope: kotlinx.coroutines.CoroutineScope,
    bottomSheetState: androidx.compose.material3.SheetState
) {
    setBottomSheetInclusionVisible(false)
    scope.launch {
        bottomSheetState.hide()
    }
}

@Composable
fun CellSheetContent(viewModel: CellIndicationViewModel, onRecuse: () -> Unit, cellId: Long) {

    // Reads the current state value when this runs. Only firstNomenclature is taken from it.
    val item = viewModel.uiState.value
    // One 16 dp value serves as the outer padding, the gap between children and the height of the
    // trailing spacer.
    val padding = 16.dp

    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.spacedBy(padding)
    ) {
        // The icon is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painter = painterResource(DrawableResources.ic_ds_success_outline),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(StringResources.cell_title_bottom_sheet_inclusion),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = VelreRixTheme.typography.title.large.emphasized()
        )
        Text(
            text = item.firstNomenclature,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = VelreRixTheme.colors.onSurface,
            style = VelreRixTheme.typography.body.medium,
            textAlign = TextAlign.Center
        )
        // The inner column spaces the two buttons 8 dp apart, tighter than the outer column's 16
        // dp gap.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Confirm records the inclusion for cellId, then closes the sheet.
            ICButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.cell_indication_confirm_button_bottom_sheet),
                onClick = {  concludeCell(viewModel, cellId, onRecuse) },
            )
            // Decline only closes the sheet and never calls the view model.
            ICElevatedButton(modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.cell_indication_recuse_button_bottom_sheet),
                onClick = onRecuse
            )
            // Below the decline button come the 8 dp spacedBy gap, this 16 dp spacer and the outer
            // 16 dp padding, for 40 dp in total.
            Spacer(Modifier.height(padding))
        }
    }
}

/**
 * includeMyCell runs before onRecuse, so the request is issued before the sheet starts to close.
 * The status passed is always the fixed string "concluded".
 */
private fun concludeCell(viewModel: CellIndicationViewModel, cellId: Long, onRecuse: () -> Unit) {
    viewModel.includeMyCell(cellId, "concluded")
    onRecuse()
}
