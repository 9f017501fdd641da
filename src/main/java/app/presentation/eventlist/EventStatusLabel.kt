/*
 * Renders an event's sign-up status as a small rounded label with a 1 dp neutral border, or as an
 * empty spacer when no sign-up applies.
 */
package app.presentation.eventlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.velrerix.shared.feature.event.domain.model.EventInscriptionStatus
import theme.AppTheme

/**
 * An event's sign-up status in a bordered pill, OPEN highlighted; an event that needs no sign-up
 * shows none. (EventStatusLabelKt.kt holds this composable in compiled form and stays out; its text
 * colours, neutral on accent and accent on neutral, are both dark in our palette, so the text takes
 * the colours made to be read on them.)
 */
@Composable
fun EventStatusLabel(
    modifier: Modifier = Modifier,
    status: EventInscriptionStatus,
) {
    if (status == EventInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION) {
        // The Spacer still takes the modifier, so any size or padding the caller set is kept in
        // the layout even when there is no label.
        Spacer(modifier)
        return
    }
    val highlighted = status == EventInscriptionStatus.OPEN
    // OPEN takes the accent fill with onAccent text. Any other status takes the neutral fill with
    // surface-coloured text, and the border stays neutral in both cases.
    Surface(
        modifier = modifier,
        shape = AppTheme.shapes.rounded,
        color = if (highlighted) AppTheme.colors.accent else AppTheme.colors.neutral,
        contentColor = if (highlighted) AppTheme.colors.onAccent else AppTheme.colors.surface,
        border = BorderStroke(1.dp, AppTheme.colors.neutral),
    ) {
        Text(
            text = status.getString(),
            modifier = Modifier.padding(horizontal = AppTheme.spacing.s),
            style = AppTheme.typography.bodySmall.regular,
        )
    }
}
