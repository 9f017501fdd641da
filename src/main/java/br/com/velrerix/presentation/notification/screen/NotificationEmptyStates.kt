/*
 * Provides two empty-state layouts that differ only in their icon. Both delegate to a private
 * column that centres the icon above a centred message.
 */
package br.com.velrerix.presentation.notification.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.R as DesignSystemR
import theme2.VelreRixTheme

/** The empty state of the new-notifications tab: an icon over the title. */
@Composable
fun FaceAndEmpty(title: String) {
    // contentDescription is null because the icon is decorative; the text below it carries the
    // meaning for screen readers.
    EmptyNotifications(icon = { Icon(imageVector = Icons.Outlined.Notifications, contentDescription = null, tint = VelreRixTheme.colors.secondary) }, text = title)
}

/** The empty state of the read tab: the outline cube over the message. */
@Composable
fun CubeAndEmpty(message: String) {
    // The cube is a design-system drawable, so it is drawn from a painter rather than from a
    // vector in the Material icon set.
    EmptyNotifications(
        icon = { Icon(painter = painterResource(DesignSystemR.drawable.ic_ds_outline_cube), contentDescription = null, tint = VelreRixTheme.colors.secondary) },
        text = message,
    )
}

@Composable
private fun EmptyNotifications(icon: @Composable () -> Unit, text: String) {
    // Filling the whole size and centring both ways places the pair in the middle of whatever
    // space the tab gives.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        icon()
        Text(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            text = text,
            color = VelreRixTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
