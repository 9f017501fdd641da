/*
 * Renders an error state as one column padded by 16 dp and centred horizontally: the caller's icon
 * on top, then the title, then an optional description. The caller supplies both the icon content
 * and the outer modifier, and the 16 dp padding is applied after that modifier.
 */
package compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.ColorResources

@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: String,
    description: String? = null,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = title,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h6
        )

        // When description is null this Text is skipped, so no 24 dp gap is left under the title.
        description?.let {
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = description,
                color = colorResource(id = ColorResources.on_surface_variant),
                style = MaterialTheme.typography.body1
            )
        }
    }
}
