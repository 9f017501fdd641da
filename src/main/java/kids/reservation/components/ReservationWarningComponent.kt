/*
 * Draws a full-width surface in the theme's background colour with small-shape corners. Inside,
 * one vertically centred row holds an error-tinted warning icon followed by the message in body2
 * style. The only input is the message string, which is drawn as given.
 */
package kids.reservation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A kid's reservation warning (no classroom, or none available) under its card: a warning icon
 * and the message.
 */
@Composable
fun ReservationWarningComponent(message: String) {
    Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colors.background, shape = MaterialTheme.shapes.small) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a null content description, accessibility services skip the icon and read only
            // the message text beside it.
            Icon(Icons.Filled.Warning, null, tint = MaterialTheme.colors.error)
            // The 8 dp start padding keeps the text clear of the icon.
            Text(message, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.body2)
        }
    }
}
