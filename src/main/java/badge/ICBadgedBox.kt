/*
 * Puts any composable inside Material 3's BadgedBox so that a dot in the theme's error colour can
 * sit over its corner.
 */
package badge

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/**
 * The home's notification button with its unread mark (ICHomeNotification): the content, and a
 * plain badge dot over its corner while showBadge is set.
 */
@Composable
fun ICBadgedBox(
    showBadge: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The badge slot is always passed, but it draws nothing while showBadge is false, so the dot
    // is the only thing that toggles.
    BadgedBox(
        modifier = modifier,
        badge = { if (showBadge) Badge(containerColor = VelreRixTheme.colors.error) },
    ) {
        content()
    }
}
