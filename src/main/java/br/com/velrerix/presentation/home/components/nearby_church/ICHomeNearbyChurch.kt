/*
 * A Compose icon button that shows the location pin drawable at 24dp, tinted with the on_primary
 * color. The caller's modifier sizes and places the button, and onClick is its only behavior.
 */
package br.com.velrerix.presentation.home.components.nearby_church

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R

/**
 * The pro header's location-pin button for a guest: it opens the church picker. The icon is the
 * one ICHomeNearbyChurchSingletons holds in compiled form (24dp, tinted on_primary).
 */
@Composable
fun HomeNearbyChurch(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The modifier goes on the button, so the touch area follows it while the icon stays at 24dp.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_menu_location_pin),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.on_primary),
        )
    }
}
