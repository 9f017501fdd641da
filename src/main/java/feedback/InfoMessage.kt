/*
 * Lays out a centred message column: the caller's icon slot, a title, and an optional description.
 */
package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A centred message: icon, title and, when given, a description below it.
 */
@Composable
fun InfoMessage(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: String,
    description: String? = null,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon()
        Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        // Without a description only the icon and title are shown, so there is no empty text or
        // gap.
        if (description != null) {
            Text(text = description, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
        }
    }
}
