/*
 * Material 3 check box coloured with the theme's primary when ticked.
 */
package checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/** The design system's check box; the caller owns the checked state. */
@Composable
fun ICCheckboxFilter(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the checked colour is themed; other states keep Material's defaults. The caller must
    // update checked in onCheckedChange, or a tap has no visible effect.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors(checkedColor = VelreRixTheme.colors.primary),
    )
}
