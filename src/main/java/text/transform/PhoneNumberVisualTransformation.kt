package text.transform

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneNumberVisualTransformation(
    region: String?,
) : VisualTransformation {
    private val formatter =
        PhoneNumberUtil
            .getInstance()
            .getAsYouTypeFormatter(region ?: Locale.getDefault().country)

    override fun filter(text: AnnotatedString): TransformedText {
        val cursorPosition = Selection.getSelectionEnd(text)
        val transformation = formatWithCursor(text, cursorPosition)
        return TransformedText(AnnotatedString(transformation.formatted ?: ""), TransformationOffsetMapping(transformation))
    }

    /**
     * Formats a numeric [source] text along with cursor [position].
     *
     * This function is useful to reformat a string of numbers based on user input, keeping track
     * of user's cursor position.
     * Returns the new formatted phone number from the provided [source] text together with
     * index maps from original to transformed string, and vice versa.
     *
     * @param source to reformat
     * @param position of user's cursor
     * @return formatted transformation result with lookup maps to translate index.
     */
    private fun formatWithCursor(
        source: CharSequence,
        position: Int,
    ): Transformation {
        // Clears the formatter state so every call formats the whole text again from its first
        // character.
        formatter.clear()

        // accumulated formatted phone number
        var formattedNumber: String? = null

        // overall position of the source text before reformatting
        var sourceIndex = 0
        // cursor position to track, negative value means that there is not a cursor to track.
        val cursorIndex = position - 1
        // tracks if cursor has been located during formatting
        var cursorFound = false

        // next character from to add to the string that is being formatted
        var nextChar: Char = '\u0000'

        // Each dialable character is fed one step late, so a cursor flag set while scanning
        // separators after it still applies to it.
        source.forEach { c ->
            if (PhoneNumberUtils.isNonSeparator(c)) {
                // feed the previous dialable character, remembering the cursor if it was passed
                if (nextChar != '\u0000') {
                    formattedNumber = formatDigit(nextChar, cursorFound)
                    // The flag is consumed by the character it belongs to and must not carry over
                    // to later digits.
                    cursorFound = false
                }
                nextChar = c
            }

            if (sourceIndex == cursorIndex) {
                // point to cursor
                cursorFound = true
            }
            sourceIndex++
        }

        // The last dialable character is still held back after the loop, so it is fed here.
        if (nextChar != '\u0000') {
            // format tailing digits for the final sub sequence
            formattedNumber = formatDigit(nextChar, cursorFound)
        }

        // Indexing work:
        // Assumption: it is assumed that we have all non-separator characters in the source string
        // unchanged during the formatting process. For example: from "9012345678" we will get
        // "(901) 234-5678".

        val originalToTransformed = ArrayList<Int>()
        val transformedToOriginal = ArrayList<Int>()
        // we will use running separator shift to track where we are at each loop
        var separatorShift = 0

        // Stays null when the source holds no dialable characters; both maps then hold only the
        // single entry 0.
        if (formattedNumber != null) {
            var nonSeparatorIndex = 0
            formattedNumber?.forEach { next ->
                // For "(901) 234-5678", index 5 is ' ', after two separators, so it maps to raw
                // offset 3.
                transformedToOriginal.add(nonSeparatorIndex - separatorShift)

                if (PhoneNumberUtils.isNonSeparator(next)) {
                    originalToTransformed.add(nonSeparatorIndex)
                } else {
                    separatorShift++
                }

                nonSeparatorIndex++
            }
        }

        // Adds an entry for the offset just past the last character, which Compose requests when
        // the cursor is at the end of the text.
        originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)
        transformedToOriginal.add(transformedToOriginal.lastOrNull()?.plus(1) ?: 0)

        return Transformation(
            formatted = formattedNumber,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal,
        )
    }

    private fun formatDigit(
        digit: Char,
        cursor: Boolean,
    ): String {
        return if (cursor) {
            formatter.inputDigitAndRememberPosition(digit)
        } else {
            formatter.inputDigit(digit)
        }
    }

    /**
     * formatted is null when there was nothing to format. Each list has one entry per character
     * plus one end entry.
     */
    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>,
    )

    private class TransformationOffsetMapping(
        private val transformation: Transformation,
    ) : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            return transformation.transformedToOriginal[offset]
        }

        override fun originalToTransformed(offset: Int): Int {
            return transformation.originalToTransformed[offset]
        }
    }
}
