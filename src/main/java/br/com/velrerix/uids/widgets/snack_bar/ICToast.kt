/*
 * Shows a short, colored toast message in a Compose dialog window that hides itself after a set
 * time. The SnackBarState overload reads title, description and message type from the manager's
 * model, then hands them on together with the manager's visibility state and a callback that
 * resets the manager. The second overload draws nothing unless that visibility flag is true. While
 * the flag is true, it starts a timer that clears the flag, and it opens an undimmed dialog placed
 * by the gravity value. ToastTypeView picks an icon and color for each message type, and
 * CustomToastView draws the card.
 */
package br.com.velrerix.uids.widgets.snack_bar

import android.view.Gravity
import android.view.WindowManager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import kotlinx.coroutines.delay

import resources.R

import theme2.VelreRixTheme

@Composable
fun ICToast(
    toastManager: SnackBarState,
    duration: ToastDuration = ToastDuration.Long,
    gravity: Int = Gravity.BOTTOM,
) {
    // The three values are copied out of the model as plain parameters, so a later model change
    // reaches the toast only when this function recomposes.
    val title = toastManager.getModel().value.title
    val description = toastManager.getModel().value.description
    val messageType = toastManager.getModel().value.messageType

    // Here onDismiss resets the manager after the timer runs out or after the dialog reports a
    // dismiss request.
    ICToast(
        title = title,
        description = description,
        messageType = messageType,
        duration = duration,
        gravity = gravity,
        showToast = toastManager.getVisible(),
        onDismiss = { toastManager.reset() },
    )
}

@Composable
fun ICToast(
    title: String,
    description: String?,
    messageType: MessageType,
    duration: ToastDuration = ToastDuration.Long,
    gravity: Int = Gravity.BOTTOM,
    showToast: MutableState<Boolean>,
    onDismiss: () -> Unit = {},
) {
    // The timer and the dialog both live inside this branch. Setting the flag to false removes
    // them from composition and cancels a pending delay.
    if (showToast.value) {
        // The effect is keyed on the flag and runs only while the flag is true, so it starts once
        // each time the toast appears. For example, if duration.millis were 3000, the flag would
        // clear three seconds after the toast shows.
        LaunchedEffect(showToast.value) {
            delay(timeMillis = duration.millis)
            // The flag is cleared before the callback runs, so the dialog leaves composition even
            // if onDismiss does nothing.
            showToast.value = false
            onDismiss.invoke()
        }

        // A back press or an outside tap only calls onDismiss and does not clear the flag, so the
        // toast stays until onDismiss changes it or the timer runs out. Turning off
        // usePlatformDefaultWidth lets the card size itself instead of taking the platform dialog
        // width.
        Dialog(
            onDismissRequest = { onDismiss.invoke() },
            properties =
                DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    usePlatformDefaultWidth = false,
                ),
        ) {
            // Position the dialog window and remove the dimmed background behind it.
            val window = (LocalView.current.parent as DialogWindowProvider).window
            // The cast depends on Compose hosting dialog content in a view whose parent implements
            // DialogWindowProvider. The gravity value takes android.view.Gravity constants, and
            // these window calls repeat on each recomposition.
            window.setGravity(gravity)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            Box(
                modifier = Modifier
                    .padding(VelreRixTheme.spacing.md),
            ) {
                // The close icon only sets the flag to false, which removes the dialog on the next
                // recomposition; it does not call onDismiss.
                ToastTypeView(
                    title = title,
                    description = description,
                    dismissAction = { showToast.value = false },
                    messageType = messageType,
                )
            }
        }
    }
}

@Composable
fun ToastTypeView(
    title: String,
    description: String?,
    dismissAction: () -> Unit,
    messageType: MessageType,
) {
    // Each of the four message types maps to its own container color, but Warning and Info use the
    // same info icon.
    when (messageType) {
        MessageType.Success -> {
            CustomToastView(
                painter = painterResource(id = R.drawable.ic_ds_circle_success),
                title = title,
                description = description,
                containerColor = VelreRixTheme.colors.green600,
                onDismiss = dismissAction,
            )
        }
        MessageType.Warning -> {
            CustomToastView(
                painter = painterResource(id = R.drawable.ic_ds_circle_info),
                title = title,
                description = description,
                containerColor = VelreRixTheme.colors.yellow600,
                onDismiss = dismissAction,
            )
        }

        MessageType.Error -> {
            CustomToastView(
                painter = painterResource(id = R.drawable.ic_ds_circle_close),
                title = title,
                description = description,
                containerColor = VelreRixTheme.colors.red600,
                onDismiss = dismissAction,
            )
        }
        MessageType.Info -> {
            CustomToastView(
                painter = painterResource(id = R.drawable.ic_ds_circle_info),
                title = title,
                description = description,
                containerColor = VelreRixTheme.colors.blue600,
                onDismiss = dismissAction,
            )
        }
    }
}

@Composable
private fun CustomToastView(painter: Painter, title: String, description: String?, containerColor: Color, onDismiss: () -> Unit) {
    // White content color gives the card's icons and text a white tint unless a style sets its own
    // color.
    val cardColors = CardDefaults.cardColors(
        containerColor = containerColor,
        contentColor = VelreRixTheme.colors.white,
    )

    Card(
        shape = VelreRixTheme.shapes.small,
        colors = cardColors,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The weights split the width 10 to 1, so on a 330 dp row the title group gets 300 dp
            // and the close icon slot gets 30 dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    // The title is held to one line and ends in an ellipsis, so a long title never
                    // pushes the close icon out of its slot.
                    Text(
                        text = title,
                        style = VelreRixTheme.typography
                            .title.medium.copy(color = VelreRixTheme.colors.white),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // A remembered interaction source keeps click state across recompositions, and
                // indication = null means a tap shows no ripple.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.1f)
                        .size(24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onDismiss.invoke() },
                )
            }

            // This block is drawn only when the description is not null. An empty string still
            // adds an empty Text below the 8 dp gap, and longer text is cut to three lines.
            description?.let {
                Text(
                    text = it,
                    style = VelreRixTheme.typography
                        .body.medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
        }
    }
}
