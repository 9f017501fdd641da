/*
 * Shows a read-only AppTextField with a transparent, full-size Box over it that toggles a
 * remembered expanded flag. While the flag is set, each value becomes a DropdownMenuItem in the
 * same Column, pushing any content below the selector down.
 */
package app.ui.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A read-only field that opens the list of the given values under it (in place, not in a popup);
 * the chosen one is handed to onValueChange and the caller passes it back as value. An error
 * message shows under the field.
 */
@Composable
fun ICTextSelector(
    value: String,
    onValueChange: (String) -> Unit,
    values: List<String>,
    modifier: Modifier = Modifier,
    label: String? = null,
    errorMessage: String? = null,
    isError: Boolean = false,
) {
    // The flag is held with remember, so the open state survives recomposition but resets when the
    // selector leaves the composition; it is not saved across configuration changes.
    var expanded by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        Box {
            // onValueChange is a no-op here because readOnly blocks typing, so changes come only
            // from picking an item.
            AppTextField(
                value = value,
                onValueChange = {},
                label = label,
                readOnly = true,
                trailingIcon = { Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null) },
                suffix = errorMessage,
                isError = isError,
            )
            // Taps on the field open or close the list instead of focusing the read-only text.
            Box(modifier = Modifier.matchParentSize().clickable { expanded = !expanded })
        }
        if (expanded) {
            // An empty values list opens to nothing, so a tap only flips the flag.
            values.forEach { item ->
                DropdownMenuItem(
                    text = { Text(text = item) },
                    onClick = {
                        expanded = false
                        onValueChange(item)
                    },
                )
            }
        }
    }
}
