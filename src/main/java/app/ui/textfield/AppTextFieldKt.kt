/*
 * Builds a themed outlined text field with an optional footer line that carries a feedback message
 * and a character counter. AppTextField passes most of its parameters straight to
 * OutlinedTextField, applies fixed theme colours, and filters each edit against maxLength before
 * it reaches the caller. The caller owns the text: the field shows only the value it is given and
 * reports changes through onValueChange. TextFieldFeedback and TextFieldCharLimit draw the two
 * footer parts. AppTextField places them at opposite ends of one line and chooses their colours
 * from the isError and enabled flags.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import theme2.AppTheme

/**
 * Wraps OutlinedTextField so that maxLength and suffix both act and render from a single call. The
 * maxLines default reads singleLine, which is declared earlier in the list, so singleLine = true
 * with no maxLines gives 1. The default interactionSource is remembered, so it lasts across
 * recompositions.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    suffix: String? = null,
    isError: Boolean = false,
    maxLength: Int? = null,
    height: Dp? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = AppTheme.shapes.extraLarge,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // The 2.dp spacing applies only when the footer row below exists as a second child.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = {
                // Input longer than maxLength is dropped, not truncated
                if (maxLength == null || it.length <= maxLength) {
                    // With maxLength = 5 and value "abcde", typing "f" gives "abcdef" (6 > 5), so
                    // the caller is not notified and the text stays "abcde". Deletions always pass
                    // while the new length is at most maxLength.
                    onValueChange(it)
                }
            },
            modifier = textFieldModifier
                .fillMaxWidth()
                .let { if (height != null) it.height(height) else it },
            placeholder = if (placeholder != null) {
                {
                    Text(
                        text = placeholder
                    )
                }
            } else {
                // A null slot makes OutlinedTextField reserve no placeholder, whereas a lambda
                // with empty text would still reserve one.
                null
            },
            label = if (label != null) {
                {
                    Text(
                        text = label
                    )
                }
            } else {
                // Same null-slot handling as the placeholder, so no floating label space is laid
                // out when label is absent.
                null
            },
            isError = isError,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppTheme.colors.primary,
                focusedLabelColor = AppTheme.colors.primary,
                unfocusedBorderColor = AppTheme.colors.textVariant,
                unfocusedLabelColor = AppTheme.colors.onSurface,
                focusedTextColor = AppTheme.colors.onSurface,
                unfocusedTextColor = AppTheme.colors.onSurface,
                focusedPlaceholderColor = AppTheme.colors.textVariant,
                cursorColor = AppTheme.colors.primary,
                focusedTrailingIconColor = AppTheme.colors.textVariant,
                focusedLeadingIconColor = AppTheme.colors.textVariant,
                disabledTextColor = AppTheme.colors.onSurfaceVariant,
                disabledBorderColor = AppTheme.colors.onSurfaceVariant,
                disabledLabelColor = AppTheme.colors.onSurfaceVariant,
                disabledLeadingIconColor = AppTheme.colors.onSurfaceVariant,
                disabledTrailingIconColor = AppTheme.colors.onSurfaceVariant,
                disabledPlaceholderColor = AppTheme.colors.onSurfaceVariant,
                errorBorderColor = AppTheme.colors.error,
                errorCursorColor = AppTheme.colors.error,
                errorLabelColor = AppTheme.colors.onSurface,
                errorTrailingIconColor = AppTheme.colors.textVariant,
                errorLeadingIconColor = AppTheme.colors.textVariant
            ),
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            shape = shape,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            readOnly = readOnly,
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource
        )

        // The footer is composed only when it has something to show, so a plain field adds no
        // extra height below it.
        if (suffix != null || maxLength != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Box fills the width, so the feedback pinned to the start and the counter
                // pinned to the end share one line at opposite edges.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    if (suffix != null) {
                        TextFieldFeedback(
                            modifier = Modifier.align(Alignment.CenterStart),
                            text = suffix,
                            color = if (isError) {
                                // Error takes precedence over disabled. With isError = true and
                                // enabled = false, the feedback is still drawn in the error
                                // colour.
                                AppTheme.colors.error
                            } else {
                                if (!enabled) {
                                    AppTheme.colors.onSurfaceVariant
                                } else {
                                    AppTheme.colors.textVariant
                                }
                            }
                        )
                    }

                    if (maxLength != null) {
                        // The count comes from the caller's value, not from the rejected input. It
                        // therefore shows the length actually on screen.
                        TextFieldCharLimit(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            maxLength = maxLength,
                            currentLength = value.length,
                            color = if (!enabled) {
                                AppTheme.colors.onSurfaceVariant
                            } else {
                                AppTheme.colors.textVariant
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a small info icon next to a line of text, both tinted with the one colour the caller
 * passes in.
 */
@Composable
fun TextFieldFeedback(
    modifier: Modifier = Modifier,
    text: String,
    color: Color
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with a null contentDescription, so accessibility services
        // announce only the text.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color
        )
        Text(
            text = text,
            color = color,
            style = AppTheme.typography.body.small
        )
    }
}

/**
 * Shows the current length against the limit as plain text, with the colour chosen by the caller.
 */
@Composable
fun TextFieldCharLimit(
    modifier: Modifier = Modifier,
    maxLength: Int,
    currentLength: Int,
    color: Color
) {
    // No clamping is done. A caller value of 12 characters with a limit of 10 renders as "12/10".
    Text(
        text = "$currentLength/$maxLength",
        modifier = modifier,
        color = color,
        style = AppTheme.typography.body.small
    )
}
