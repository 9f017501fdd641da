/*
 * Draws text clipped to maxLines, with a clickable see-more label placed just after the last
 * visible character. Both Text calls report their layouts into remembered state. A LaunchedEffect
 * keyed on those results finds a spot where the label fits, then stores the label offset and a
 * shortened copy of the text. Clicking the label switches to unlimited lines and removes the
 * label.
 */
package br.com.velrerix.uids.widgets.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

import theme2.VelreRixTheme

@Composable
fun ICTextWithSeeMore(
    modifier: Modifier = Modifier,
    text: String,
    seeMoreText: String,
    color: Color = VelreRixTheme.colors.defaultText,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = 2,
    minLines: Int = 1
) {

    var isDescriptionExpanded by remember { mutableStateOf(false) }

    // This is the shortened text ending in an ellipsis. Keying remember on text resets it to null
    // when the text changes, so the full text is measured again.
    var cutText: String? by remember(text) { mutableStateOf(null) }
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
    var seeMoreSize: IntSize? by remember { mutableStateOf(null) }
    var seeMoreOffset: Offset? by remember { mutableStateOf(null) }

    Box(modifier = modifier.fillMaxWidth()) {
        Text(
            text = cutText ?: text,
            maxLines = if (isDescriptionExpanded) Int.MAX_VALUE else maxLines,
            minLines = minLines,
            color = color,
            style = style,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { textLayoutResult = it },
        )

        if (!isDescriptionExpanded) {
            val density = LocalDensity.current
            // The label stays laid out but invisible (alpha 0) until an offset exists, so its size
            // can be measured first.
            Text(
                text = seeMoreText,
                modifier = Modifier
                    .then(
                        seeMoreOffset?.let { offset ->
                            with(density) { Modifier.offset(x = offset.x.toDp(), y = offset.y.toDp()) }
                        } ?: Modifier
                    )
                    .clickable {
                        // Expanding clears the shortened text, so the full text shows with no line
                        // limit.
                        isDescriptionExpanded = true
                        cutText = null
                    }
                    .alpha(if (seeMoreOffset != null) 1f else 0f),
                color = VelreRixTheme.colors.linkText,
                style = VelreRixTheme.typography.action.textStyle,
                onTextLayout = { textLayoutResult ->
                    seeMoreSize = IntSize(textLayoutResult.size.width, textLayoutResult.size.height)
                }
            )
        }
    }

    // This re-runs when the text, the expansion flag or either measured layout changes. The layout
    // of the shortened text therefore triggers another pass.
    LaunchedEffect(text, isDescriptionExpanded, textLayoutResult, seeMoreSize) {
        if (isDescriptionExpanded) return@LaunchedEffect

        val textLayoutResult = textLayoutResult ?: return@LaunchedEffect
        val seeMoreSize = seeMoreSize ?: return@LaunchedEffect

        // It only acts when the text fills exactly maxLines and the last line is ellipsized. Text
        // that fits leaves the label invisible.
        if (maxLines == textLayoutResult.lineCount && textLayoutResult.isLineEllipsized(
                maxLines - 1
            )
        ) {
            // This starts one past the visible end, so the first loop step checks the end itself.
            // For example, a visible end of 80 starts at 81 and tests 80.
            var lastCharIndex = textLayoutResult.getLineEnd(maxLines - 1, visibleEnd = true) + 1
            var charRect: Rect

            // Walk back until the see-more label fits after the character
            do {
                // The loop walks left until the cursor leaves room for the label. With a width of
                // 300 and a label width of 60, it stops at the first index whose left is at most
                // 240.
                lastCharIndex -= 1
                charRect = textLayoutResult.getCursorRect(lastCharIndex)
            } while (
                charRect.left > textLayoutResult.size.width - seeMoreSize.width
            )

            // The bottom of the label lines up with the bottom of the chosen character.
            seeMoreOffset = Offset(
                x = charRect.left,
                y = charRect.bottom - seeMoreSize.height
            )

            // Three more characters are dropped before the ellipsis and space are added. For
            // example, index 50 keeps characters 0 to 46.
            cutText = text.substring(startIndex = 0, endIndex = lastCharIndex - 3) + "... "
        }
    }
}
