package br.com.velrerix.presentation.home.components.nearby_church

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R

/**
 * Offers a guest the church picker when the home opens: confirming runs [onConfirm]; either
 * answer closes the dialog. Its icon is the default icon set's pin, 24dp (as
 * ICNearbyChurchDialogSingletons holds it in compiled form).
 */
@Composable
fun NearbyChurchDialog(onConfirm: () -> Unit) {
    var visible by rememberSaveable { mutableStateOf(true) }
    if (!visible) return

    AlertDialog(
        onDismissRequest = { visible = false },
        icon = { Icon(Icons.Filled.LocationOn, contentDescription = null, modifier = Modifier.size(24.dp)) },
        title = { Text(stringResource(R.string.nearby_church_dialog_title)) },
        text = { Text(stringResource(R.string.nearby_church_dialog_message)) },
        confirmButton = {
            TextButton(onClick = {
                visible = false
                onConfirm()
            }) { Text(stringResource(R.string.label_ok)) }
        },
        dismissButton = {
            TextButton(onClick = { visible = false }) { Text(stringResource(R.string.label_cancel)) }
        },
    )
}
