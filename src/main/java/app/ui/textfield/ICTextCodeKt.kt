/*
 * Shows a one-line code entry as maxLength separate boxes drawn in a BasicTextField's decoration
 * box, each box showing the character at its index. The typed string lives in local remembered
 * state: each edit is stored, passed to onValueChanged, and focus is cleared once the length
 * reaches maxLength. A second state mirrors the field's focus, so the blinking bar from Indicator
 * appears in one box only while the field is focused.
 */
package app.ui.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import uids.animation.InfiniteBlinkingAnimation

import theme2.AppTheme


@Composable
@Suppress("FunctionName")
fun ICTextCode(
    modifier: Modifier = Modifier,
    maxLength: Int = 5,
    onValueChanged: (value: String) -> Unit
) {
    // The text is held here rather than by the caller, so the caller sees it only through
    // onValueChanged.
    var text by remember { mutableStateOf("") }
    // Set from onFocusChanged, so the cursor bar disappears when focus leaves the field.
    var focused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    BasicTextField(
        value = text,
        onValueChange = {
            text = it
            onValueChanged(text)
            if (text.length == maxLength) {
                // Runs on the edit that makes the length equal maxLength, such as the fifth digit
                // with the default 5, which ends input once the code is full; true forces the
                // clear.
                focusManager.clearFocus(true)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused },
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Boxes past the end of text get an empty string, so with text "12" and maxLength
                // 5, boxes 2 to 4 are blank.
                repeat(maxLength) { index ->
                    val letter = if (index >= text.length) "" else text[index].toString()
                    // The cursor sits on the next empty box, or on the last box once the code is complete
                    val lastIndex =
                        if (text.length == maxLength) text.lastIndex else text.length

                    // With maxLength 5, text "12" puts the cursor in box 2 and "12345" puts it in
                    // box 4; no box gets it while unfocused.
                    val indicator = index == lastIndex && focused

                    // The border turns primary when the box holds a character or the cursor, and
                    // is onSurface otherwise.
                    Box(
                        modifier = Modifier
                            .height(76.dp)
                            .weight(1f)
                            .border(
                                2.dp,
                                if (indicator || letter.isNotBlank()) AppTheme.colors.primary else AppTheme.colors.onSurface,
                                AppTheme.shapes.medium
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = letter,
                                color = AppTheme.colors.primary,
                                style = AppTheme.typography.title.large
                                    .copy(textAlign = TextAlign.Center)
                            )
                            // The bar comes after the letter in the same row, so a full last box
                            // shows its character followed by the bar.
                            if (indicator) {
                                Indicator(Modifier.padding(start = AppTheme.spacing.large))
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Draws a 2 by 24 dp bar in the primary color inside InfiniteBlinkingAnimation, with alpha from 0
 * to 1 over 500 ms, as the code field's cursor.
 */
@Composable
@Suppress("FunctionName")
fun Indicator(modifier: Modifier = Modifier) {
    InfiniteBlinkingAnimation(
        startAlpha = 0f,
        endAlpha = 1f,
        durationMillis = 500
    ) {
        Box(
            modifier = modifier
                .height(24.dp)
                .width(2.dp)
                .background(color = AppTheme.colors.primary)
        )
    }
}
