/*
 * Draws a small circular button with an add-photo icon on the theme surface colour and passes each
 * tap to onClick.
 */
package app.home.starter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.DrawableResources
import theme2.AppTheme

@Composable
fun HomeStarterImagePicker(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Order matters here: clip comes first so the background and click ripple stay inside the
    // circle, and padding comes after clickable so the extra-small inset still counts as touch
    // area around the 16 dp icon.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(AppTheme.colors.surface)
            .clickable(onClick = { onClick() })
            .padding(AppTheme.spacing.extraSmall),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_add_a_photo_24px),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.onSurface,
        )
    }
}
