/*
 * Composable wrapper around a Material button that fixes its shape and padding, so callers pass
 * only the label, click action and background color.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CustomButton(
    text: String,
    action: () -> Unit,
    backgroundColor: Color
) {
    // Padding is 8 dp horizontal and 16 dp vertical; only the background color is given, so the
    // other button colors keep their Material defaults.
    Button(
        onClick = action,
        // Corner radius given in percent of the button's size
        shape = RoundedCornerShape(25),
        contentPadding = PaddingValues(8.dp, 16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor)
    ) {
        Text(text)
    }
}
