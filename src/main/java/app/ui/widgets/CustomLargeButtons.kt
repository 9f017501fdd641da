/*
 * Full-width Material button composable with a fixed height, zero elevation and an optional
 * outlined style. The hasBorder flag controls both which color set is built and whether a border
 * stroke is drawn, so the two always change together. Default colors, shape and text style come
 * from MaterialTheme, and each can be overridden per call.
 */
package app.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomLargeButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    backgroundColor: Color = MaterialTheme.colors.primary,
    height: Dp = 48.dp,
    borderWidth: Dp = 2.dp,
    shape: Shape = MaterialTheme.shapes.large,
    hasBorder: Boolean = false,
    enabled: Boolean = true,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    isPrimary: Boolean = true,
    overrideTextColor: Color = Color.Unspecified,
) {
    // The caller's modifier comes first, with fillMaxWidth and height appended after it; height
    // defaults to 48 dp. With hasBorder and the default colors, the fill becomes onPrimary, while
    // primary is used for both the text and the 2 dp border.
    Button(
        onClick = onClick,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp
        ),
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        enabled = enabled,
        // Bordered style swaps the background and content colors
        colors = if (hasBorder) ButtonDefaults.outlinedButtonColors(
            backgroundColor = contentColor,
            contentColor = backgroundColor,
            disabledContentColor = backgroundColor,
        ) else ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledContentColor = backgroundColor,
        ),
        shape = shape,
        border = if (hasBorder) BorderStroke(borderWidth, backgroundColor) else null
    ) {
        // When overrideTextColor is left as Color.Unspecified, Text takes its color from the
        // button style, and if that is also unspecified, from the content color the Button
        // provides.
        Text(
            text = text,
            color = overrideTextColor,
            style = MaterialTheme.typography.button
        )
    }
}
