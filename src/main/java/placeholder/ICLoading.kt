/*
 * Full-area loading indicator drawn in the theme's primary colour.
 */
package placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/** The design-system loading state: a spinner centred in the available space. */
@Composable
fun ICLoading(modifier: Modifier = Modifier) {
    // fillMaxSize comes after the caller's modifier, so the box fills whatever room that modifier
    // leaves and centres the spinner in it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = VelreRixTheme.colors.primary)
    }
}
