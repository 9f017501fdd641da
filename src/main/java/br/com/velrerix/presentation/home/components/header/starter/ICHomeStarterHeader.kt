/*
 * Draws the home screen's starter header. The public composable passes its arguments to a private
 * one, which lays a card on a neutral background and places a top bar inside it. The top bar shows
 * the given image, and its start slot holds a menu button that calls onOpenDrawer.
 */
package br.com.velrerix.presentation.home.components.header.starter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.velrerix.uids.widgets.card.ICCard as AppCard
import app.home.header.HomeTopBar
import theme2.AppTheme

@Composable
fun ICHomeStarterHeader(modifier: Modifier = Modifier, image: String, onOpenDrawer: () -> Unit) {
    // The callback is wrapped in a new lambda rather than passed straight through, but tapping the
    // menu still runs the caller's onOpenDrawer.
    HomeStarterHeader(modifier, image, onOpenDrawer = { onOpenDrawer() })
}

@Composable
private fun HomeStarterHeader(
    modifier: Modifier = Modifier,
    image: String,
    onOpenDrawer: () -> Unit,
) {
    // The background is chained after the caller's modifier, so any padding the caller passes sits
    // outside the painted area.
    Box(modifier = modifier.background(AppTheme.colors.neutralLightest)) {
        // Only the top corners are squared off
        AppCard(
            shape = AppTheme.shapes.medium.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp)
            ),
        ) {
            // The trailing content lambda is empty, so the top bar receives only the image and the
            // start button.
            HomeTopBar(
                image = image,
                startContent = {
                    IconButton(onClick = onOpenDrawer) {
                        Icon(
                            imageVector = Icons.Rounded.Menu,
                            contentDescription = null
                        )
                    }
                },
            ) {}
        }
    }
}
