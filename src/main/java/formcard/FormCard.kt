package formcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Card padrão para formulários.
 *
 * Aplica internamente:
 * - fillMaxWidth()
 * - shape large do tema
 * - elevation de 0dp
 *
 * @param content conteúdo do card
 */
@Composable
fun FormCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so fillMaxWidth always applies on top of it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        elevation = 0.dp
    ) {
        // The card adds no padding, so the content sets its own spacing.
        content()
    }
}
