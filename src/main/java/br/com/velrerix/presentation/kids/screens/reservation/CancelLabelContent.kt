/*
 * Renders the cancel link in a single reservation card's footer, aligned to the end. Tapping
 * anywhere across the full-width row, with no ripple, makes this reservation the only entry in the
 * shared cancel selection. It then asks the caller to show the confirmation dialog, so the dialog
 * reads a one-item list.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.presentation.base.compose.noRippleClickable

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun CancelLabelContent(
    canceledReservations: MutableState<List<KidsReservation>>,
    reservation: KidsReservation,
    setShowCancelReservationDialog: (Boolean) -> Unit,
) {
    // The full-width Box makes the whole row the tap target, while the label itself sits at the
    // end edge.
    Box(
        Modifier
            .fillMaxWidth()
            .noRippleClickable({
                // This replaces any earlier selection rather than adding to it, so a previous
                // cancel-all choice is discarded.
                canceledReservations.value = listOf(reservation)
                setShowCancelReservationDialog(true)
            }),
    ) {
        Text(
            text = stringResource(id = R.string.kids_label_cancel_reservation),
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(vertical = 8.dp),
            style = MaterialTheme.typography.button,
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.Medium,
        )
    }
}
