/*
 * Draws a Material outlined text field with an optional bold title row above it and an optional
 * error caption below it. The title row shows the title, plus a primary-coloured asterisk when the
 * field is required, and a length counter on the right. Each edit passes through a length filter
 * before it reaches the caller's onValueChange. The caller owns the text state, and the field only
 * shows the value it is handed back.
 */
package app.presentation.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** @noinspection LongParameterList*/
@Composable
fun OutlinedEditText(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    height: Dp = 60.dp,
    labelFontSize: TextUnit = 16.sp,
    textFontSize: TextUnit = 14.sp,
    counterFontSize: TextUnit = 14.sp,
    counterMaxLength: Int? = null,
    value: String,
    onValueChange: (String) -> Unit,
    required: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    keyboardType: KeyboardType? = null,
    isError: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showCharCounter: Boolean = false,
    @StringRes errorMsgResId: Int? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
) {
    Column(modifier = modifier) {
        // The whole top row, including the counter, is drawn only when a title is given. With no
        // title, the counter never shows, even when showCharCounter is true.
        title?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(modifier = Modifier) {
                    Text(
                        text = it,
                        fontWeight = FontWeight.Bold,
                        fontSize = labelFontSize
                    )
                    if (required) {
                        Text(
                            text = " *",
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
                // The counter needs both a limit and the flag. It counts value.length, so with a
                // limit of 10 and the text "hello" it reads 5/10.
                if (counterMaxLength != null && showCharCounter) {
                    val charCount = value.length
                    val counterText = "$charCount/$counterMaxLength"

                    Text(
                        text = counterText,
                        color = MaterialTheme.colors.primary,
                        fontSize = counterFontSize
                    )
                }
            }
        }
        // An edit that goes over the limit is dropped, not cut short. With a limit of 5, pasting 7
        // characters into empty text never calls onValueChange, so the value stays empty. Text
        // exactly at the limit is accepted because the check is <=. Length is counted in UTF-16
        // units, not visible characters.
        val filteredOnTextChange: (String) -> Unit = { newText ->
            if (counterMaxLength != null) {
                if (newText.length <= counterMaxLength) onValueChange(newText)
            } else {
                onValueChange(newText)
            }
        }

        // A null visual transformation falls back to none, and a null keyboard type falls back to
        // plain text. The IME action is always Next.
        OutlinedTextField(
            value = value,
            onValueChange = filteredOnTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .padding(0.dp),
            enabled = enabled,
            textStyle = TextStyle(fontSize = textFontSize),
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType ?: KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = MaterialTheme.colors.primary,
                focusedBorderColor = MaterialTheme.colors.primary,
                focusedLabelColor = MaterialTheme.colors.primary,
            ),
            label = { Text(text = label) },
            isError = isError,
            leadingIcon = leadingIcon?.let {
                {
                    // The caller's icon is wrapped in a new lambda only when one was given, so a
                    // null icon stays null and no icon is drawn.
                    leadingIcon()
                }
            },
            trailingIcon = trailingIcon?.let {
                {
                    trailingIcon()
                }
            },
            singleLine = singleLine,
            shape = MaterialTheme.shapes.medium,
        )

        // The error caption appears whenever a resource id is given, whatever isError is. The
        // isError flag only changes how the field itself is styled.
        errorMsgResId?.let {
            Text(
                text = stringResource(id = it),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
