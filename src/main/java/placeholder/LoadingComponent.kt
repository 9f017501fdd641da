/*
 * A loading indicator with a caption, stacked vertically and centred across the available width,
 * using the theme's spacing, colours and type.
 */
package placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/** A loading state with its message: the spinner with the text below it (the starter drawer's menu). */
@Composable
fun LoadingComponent(text: String, modifier: Modifier = Modifier) {
    // The padding follows fillMaxWidth, so it is inset within the full width; spacedBy puts the
    // small gap only between the spinner and the text.
    Column(
        modifier = modifier.fillMaxWidth().padding(VelreRixTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = VelreRixTheme.colors.primary)
        Text(text = text, color = VelreRixTheme.colors.onSurface, style = VelreRixTheme.typography.body.medium)
    }
}
