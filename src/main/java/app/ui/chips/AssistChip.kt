package app.ui.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.VelreRixTheme

/**
 * Wraps the Material 3 AssistChip with theme-based defaults, so a caller usually passes only a
 * label and a click handler. The container color, shape, elevation, and label color and style can
 * be overridden. The icons are passed through unchanged, and the label is drawn as a single Text
 * with the given color and style.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ICAssistChip(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
    elevation: Dp = 4.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    containerColor: Color = VelreRixTheme.colors.background,
    shape: Shape = VelreRixTheme.shape.large,
    labelColor: Color = VelreRixTheme.colors.onBackground,
    labelStyle: TextStyle = VelreRixTheme.typography.headline6.textStyle
) {
    // The 1dp border always uses the theme background color, not containerColor, so a custom
    // container keeps a background-colored outline. Only the container color is set, and the other
    // chip colors keep their Material defaults.
    AssistChip(
        border = BorderStroke(1.dp, VelreRixTheme.colors.background),
        colors = AssistChipDefaults.assistChipColors(
            containerColor = containerColor
        ),
        elevation = AssistChipDefaults.assistChipElevation(
            elevation = elevation
        ),
        onClick = { onClick.invoke() },
        label = {
            Text(
                text = label,
                color = labelColor,
                style = labelStyle
            )
        },
        modifier = modifier,
        shape = shape,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}
