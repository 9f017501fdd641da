package br.com.velrerix.presentation.home.components.notification

import android.app.Activity
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import badge.ICBadgedBox
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.presentation.notification.NotificationListActivity
import model.HomeNotificationModel
import org.koin.androidx.compose.koinViewModel
import app.search.state.UiState

@Composable
fun ICHomeNotification(modifier: Modifier = Modifier, model: HomeNotificationViewModel = koinViewModel()) {
    // getActivity is used so that the click handler can start NotificationListActivity from an
    // Activity.
    val context: Activity = LocalContext.current.getActivity()
    // The flag is only ever set to true here, so after a count above zero the badge stays visible
    // even if a later count is zero.
    var badgeVisible by remember { mutableStateOf(false) }
    val uiState by model.uiState.collectAsState()
    // The cast assumes Processed always holds a HomeNotificationModel; any other data type would
    // throw a ClassCastException.
    if ((uiState is UiState.Processed<*>) && ((uiState as UiState.Processed<*>).data as HomeNotificationModel).count > 0) {
        badgeVisible = true
    }
    ICBadgedBox(showBadge = badgeVisible) {
        ICHomeNotificationContent(context, modifier)
    }
}

@Composable
private fun ICHomeNotificationContent(context: Activity, modifier: Modifier) {
    IconButton(
        onClick = { context.openNotifications() },
        modifier = modifier,
        content = { Icon(painterResource(R.drawable.ic_menu_notification), null, Modifier.size(24.dp), colorResource(R.color.on_primary)) }
    )
}

private fun Activity.openNotifications() {
    NotificationListActivity.start(this)
}
