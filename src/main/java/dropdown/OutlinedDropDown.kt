/*
 * Renders a read-only outlined text field that acts as a single-choice picker: pressing the field
 * opens or closes a dropdown menu of the given strings, and picking one hands it to onValueChange
 * and closes the menu. The caller owns the selected value and passes it back in. The composable
 * keeps only two pieces of state: whether the menu is open, and the field's measured size, which
 * is used to make the menu exactly as wide as the field. An optional bold title and an optional
 * caption from a string resource sit above and below the field.
 */
package dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

/**
 * The value is shown exactly as passed in. If items is null, the menu opens with no entries.
 */
@Composable
fun DropDownSelector(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    items: List<String>? = null,
    height: Dp = 60.dp,
    fontSize: TextUnit = 14.sp,
    labelFontSize: TextUnit = 16.sp,
    value: String,
    onValueChange: (String) -> Unit = {},
    isRequired: Boolean = false,
    isError: Boolean = false,
    expandedIcon: ImageVector = Icons.Filled.KeyboardArrowUp,
    collapsedIcon: ImageVector = Icons.Filled.KeyboardArrowDown,
    @StringRes supportingTextRes: Int? = null,
    enabled: Boolean = true,
) {
    var menuExpanded by remember { mutableStateOf(false) }
    // This is measured in pixels and stays Size.Zero until the field is first laid out, so before
    // that the menu would get a width of 0 dp.
    var textFieldWidth by remember { mutableStateOf(Size.Zero) }
    val interactionSource = remember { MutableInteractionSource() }

    // The text field is read-only, so a press on it toggles the menu
    val pressed = interactionSource.collectIsPressedAsState().value
    // The effect is keyed on pressed, so it restarts each time the press state changes. Acting
    // only on true gives one toggle per press-down and no second toggle on release.
    LaunchedEffect(pressed) {
        if (pressed) {
            menuExpanded = !menuExpanded
        }
    }

    val icon = if (menuExpanded) expandedIcon else collapsedIcon

    Column(modifier = modifier) {
        Row {
            // The required asterisk is drawn only next to a title, so isRequired has no visible
            // effect when title is null.
            if (title != null) {
                Text(
                    title,
                    fontSize = labelFontSize,
                    fontWeight = FontWeight.Bold
                )
                if (isRequired) {
                    Text(" *", color = MaterialTheme.colors.error)
                }
            }
        }

        val textFieldStyle =
            TextStyle(fontSize = fontSize)

        val fieldModifier = Modifier
            .fillMaxWidth()
            .height(height)
            .onGloballyPositioned { coordinates ->
                textFieldWidth = coordinates.size.toSize()
            }

        // Because readOnly is true, typing cannot trigger onValueChange. New values arrive only
        // through the menu items.
        OutlinedTextField(value = value,
            onValueChange = { onValueChange(it) },
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = true,
            textStyle = textFieldStyle,
            label = {
                Text(label)
            },
            trailingIcon = {
                Icon(icon,
                    contentDescription = "Arrow")
            },
            isError = isError,
            interactionSource = interactionSource,
            shape = MaterialTheme.shapes.large,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.error,
                focusedLabelColor = MaterialTheme.colors.error
            ))

        if (supportingTextRes != null) {
            Text(
                stringResource(supportingTextRes),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption
            )
        }

        // The stored pixel width is turned into dp with the current density; for example, 720 px
        // at density 2.0 gives a 360 dp menu. Height is capped at 232 dp, and verticalScroll lets
        // longer lists scroll inside that limit.
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = Modifier
                .width(with(LocalDensity.current) { textFieldWidth.width.toDp() })
                .verticalScroll(rememberScrollState())
                .heightIn(max = 232.dp)
        ) {
            // Each string gets its own entry, duplicates included.
            items?.forEach { item ->
                DropdownMenuItem(onClick = {
                    onValueChange(item)
                    menuExpanded = !menuExpanded
                }) {
                    Text(item)
                }
            }
        }
    }
}
