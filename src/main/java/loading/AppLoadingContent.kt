package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/**
 * A screen's loading state with a message (KidsDetailMainScreen's "Carregando Criança..."): a
 * spinner over the text, centred in the available space.
 */
@Composable
fun AppLoadingContent(text: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = VelreRixTheme.colors.primary)
        Text(text = text, color = VelreRixTheme.colors.text)
    }
}
