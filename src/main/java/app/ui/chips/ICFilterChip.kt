/*
 * Wraps the Material3 FilterChip with theme defaults, showing a label, optional leading and
 * trailing content, and colors that change with the selected flag. The caller owns the selection
 * state: onClick only reports a tap, and the selected value passed back in decides how the chip
 * looks.
 */
package app.ui.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import resources.R
import theme2.AppTheme

@Composable
fun ICFilterChip(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
    selected: Boolean,
    elevation: Dp = 0.dp,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    containerColor: Shape = AppTheme.shape.small,
    labelStyle: TextStyle = AppTheme.typography.label.small,
    contentColor: Color = colorResource(R.color.on_background_variant),
    borderColor: Color = AppTheme.colors.outlineVariant,
) {
    // The colors swap roles on selection. An unselected chip fills with borderColor and paints its
    // label and icons in contentColor, while a selected chip fills with contentColor and paints
    // its label and leading icon in borderColor. The 2dp border always uses contentColor, and
    // containerColor supplies the shape.
    FilterChip(
        selected = selected,
        onClick = { onClick() },
        label = { Text(text = label, style = labelStyle) },
        modifier = modifier,
        leadingIcon = leadingContent,
        trailingIcon = trailingContent,
        shape = containerColor,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = borderColor,
            labelColor = contentColor,
            iconColor = contentColor,
            selectedContainerColor = contentColor,
            selectedLabelColor = borderColor,
            selectedLeadingIconColor = borderColor,
        ),
        elevation = FilterChipDefaults.filterChipElevation(
            elevation = elevation,
        ),
        border = BorderStroke(
            width = 2.dp,
            color = contentColor,
        )
    )
}
