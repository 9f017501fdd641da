/*
 * Provides a multi-line text input by forwarding every argument unchanged to ICTextField and
 * adding only a fixed 96 dp minimum height.
 */
package app.ui.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * singleLine defaults to false and maxLines to null, and both are passed straight through, so
 * ICTextField decides how lines are limited.
 */
@Composable
fun ICTextArea(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    label: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    supportingText: String? = null,
    singleLine: Boolean = false,
    maxLines: Int? = null,
) {
    // minHeight is the only value this wrapper sets itself, and callers cannot override it because
    // no parameter reaches it.
    ICTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        label = label,
        placeholder = placeholder,
        enabled = enabled,
        readOnly = readOnly,
        visualTransformation = visualTransformation,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        supportingText = supportingText,
        singleLine = singleLine,
        maxLines = maxLines,
        minHeight = 96.dp,
    )
}
