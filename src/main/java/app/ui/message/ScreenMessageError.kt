package app.ui.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import button.ICButton
import theme2.VelreRixTheme

/**
 * Message with a content and an action.
 *
 * @param modifier compose modifier.
 * @param text the content message.
 * @param buttonText the error text button.
 * @param action error button onClick callback.
 */
@Composable
fun ScreenMessageError(
    modifier: Modifier = Modifier,
    text: String,
    buttonText: String,
    action: () -> Unit,
) {
    // Centres the message horizontally across the whole width on the theme background colour.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = VelreRixTheme.colors.background,
            ),
    ) {
        // Medium theme spacing keeps the text and the button apart.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = text,
                color = VelreRixTheme.colors.onBackground,
                style = VelreRixTheme.typography.body.regular,
            )

            ICButton(
                text = buttonText,
                onClick = action,
                backgroundColor = VelreRixTheme.colors.primary,
            )
        }
    }
}

/**
 * Message built from composable slots. Optional header and footer.
 *
 * @param modifier compose modifier.
 * @param header the header composable.
 * @param text the message composable.
 * @param footer the footer composable.
 */
@Composable
fun ScreenMessageError(
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit,
    footer: (@Composable () -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = VelreRixTheme.colors.background,
            ),
    ) {
        // Medium spacing goes only between the slots that emit content; an absent header or footer
        // adds no gap.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null header is skipped, and the elvis keeps the expression typed as Unit.
            header?.invoke() ?: Unit

            text()

            // As with the header, a null footer draws nothing.
            footer?.invoke() ?: Unit
        }
    }
}
