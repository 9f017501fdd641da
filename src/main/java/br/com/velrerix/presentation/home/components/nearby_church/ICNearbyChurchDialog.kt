/*
 * Draws an elevated card with a pin icon, a title, a message and Cancel and OK buttons, and hides
 * itself after either button is pressed. Visibility lives in rememberSaveable state inside the
 * composable, so the caller only decides whether to include it and what confirming does.
 */
package br.com.velrerix.presentation.home.components.nearby_church

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import theme2.VelreRixTheme

/**
 * Offers a guest the church picker on the home: a card drawn over the header (the header draws it
 * outside its card so the card's shape does not clip it). Confirming runs [onConfirm]; either
 * answer closes it. Its icon is the default icon set's pin, 24dp (as
 * ICNearbyChurchDialogSingletons holds it in compiled form).
 */
@Composable
fun NearbyChurchDialog(onConfirm: () -> Unit) {
    // rememberSaveable keeps a dismissal across configuration changes, so the card does not come
    // back after a rotation.
    var visible by rememberSaveable { mutableStateOf(true) }
    // Once hidden, nothing is composed, not even the Surface.
    if (!visible) return

    // The outer padding separates the card from its surroundings; the inner padding below keeps
    // the content away from the card's edge.
    Surface(
        modifier = Modifier.padding(VelreRixTheme.spacing.medium),
        shape = VelreRixTheme.shapes.medium,
        shadowElevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.padding(VelreRixTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.LocationOn, contentDescription = null, modifier = Modifier.size(24.dp))
                Text(stringResource(R.string.nearby_church_dialog_title), style = VelreRixTheme.typography.title.medium)
            }
            Text(stringResource(R.string.nearby_church_dialog_message), style = VelreRixTheme.typography.body.medium)
            // align(Alignment.End) is the Column's scope modifier and pushes both buttons to the
            // trailing edge.
            Row(modifier = Modifier.align(Alignment.End)) {
                TextButton(onClick = { visible = false }) { Text(stringResource(R.string.label_cancel)) }
                // visible is cleared before onConfirm runs, so the card is already gone if the
                // action leaves the screen.
                TextButton(onClick = {
                    visible = false
                    onConfirm()
                }) { Text(stringResource(R.string.label_ok)) }
            }
        }
    }
}
