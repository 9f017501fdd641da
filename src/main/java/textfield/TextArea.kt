/*
 * Wraps Material3's OutlinedTextField as a multi-line field that takes its whole width. The caller
 * owns the text: value comes in, and every edit goes out through onValueChange.
 */
package textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A multi-line outlined field: placeholder as its label, hint inside while empty, and errorText
 * below it while isError is set.
 */
@Composable
fun textArea(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    hint: String,
    isError: Boolean,
    errorText: String,
) {
    // heightIn sets only a minimum of 96 dp, so the field grows with its text. supportingText is
    // null while isError is false, so no error text is shown.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().heightIn(min = 96.dp),
        label = { Text(placeholder) },
        placeholder = { Text(hint) },
        isError = isError,
        supportingText = if (isError) ({ Text(errorText) }) else null,
    )
}
