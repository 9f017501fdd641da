/*
 * Shows a one-row Compose view driven by a UiState of SybeZa. Idle draws nothing, Processing draws
 * a 40dp shimmer placeholder, and Error lays out the caller's onError content inside the row.
 * Processed calls onSuccess and then draws sybeZaContent, a clickable 40dp bar that shows the room
 * label and the date-time.
 */
package jalleno

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import placeholder.Placeholder as IcBaseShimmer
import sybeza.SybeZa
import theme2.VelreRixTheme
import app.search.state.UiState

@Composable
fun SybeZa(
    modifier: Modifier = Modifier,
    sybeZaState: UiState<SybeZa>,
    onClick: () -> Unit,
    onSuccess: () -> Unit,
    onError: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
    ) {
        when (sybeZaState) {
            is UiState.Idle -> {}
            is UiState.Processing -> {
                IcBaseShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                )
            }

            is UiState.Processed -> {
                val room = sybeZaState.data
                // Called during composition, so it runs again on every recomposition while the
                // state stays Processed.
                onSuccess()
                sybeZaContent(room, onClick)
            }

            is UiState.Error -> {
                // onError has RowScope as its receiver, so whatever it emits is laid out as
                // children of this Row.
                onError()
            }
        }
    }
}

@Composable
fun sybeZaContent(
    sybeZa: SybeZa,
    onClick: () -> Unit,
) {
    // Background and clickable come before padding, so the tinted, clickable area covers the
    // padding too, while the content is inset 28dp horizontally and 8dp vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                color = VelreRixTheme.colors.eggShell,
                shape = VelreRixTheme.shapes.medium,
            ).clickable(
                onClick = { onClick() },
            ).padding(
                horizontal = 28.dp,
                vertical = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the label fill the width that is left and pushes the date-time to the end;
        // maxLines 1 keeps both texts on a single line.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1.0f),
            color = VelreRixTheme.colors.textTertiary,
            text = sybeZa.labelRoom,
            maxLines = 1,
            style = VelreRixTheme.typography.label.medium,
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = sybeZa.dateTime,
            color = VelreRixTheme.colors.textTertiary,
            maxLines = 1,
            style = VelreRixTheme.typography.body.small,
        )
    }
}
