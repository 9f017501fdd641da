/*
 * Formats raw input for display by interleaving it with a mask in which '#' is a slot for one
 * typed character and every other character is copied literally. filter builds the display text,
 * and the offset mapping it returns converts cursor positions between raw and masked text by
 * counting '#' slots.
 */
package text.transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation(
    private val mask: String,
) : VisualTransformation {
    // indices of the mask characters other than '#', copied into the output as they are
    private val editablePositions = mask.indices.filter { mask[it] != '#' }

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0
        // Literals are emitted only before a typed character, so trailing ones appear once the
        // next character arrives: mask "(##) ####" with input "12" gives "(12". Input past the
        // mask end is appended as is.
        text.forEach { char ->
            while (editablePositions.contains(maskIndex)) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += char
            maskIndex++
        }

        return TransformedText(AnnotatedString(out), createOffsetMapping())
    }

    private fun createOffsetMapping(): OffsetMapping {
        return object : OffsetMapping {
            /**
             * Returns one past the mask index where the offset-th '#' is reached; for "(##) ####"
             * and offset 2 that is 3.
             */
            override fun originalToTransformed(offset: Int): Int {
                val dbPosition = Math.abs(offset)
                if (dbPosition == 0) {
                    return 0
                }

                var finalOffset = 0
                var dbPhonePosition = 0
                mask.forEach { maskChar ->
                    if (maskChar == '#') {
                        dbPhonePosition++
                    }
                    if (dbPhonePosition >= dbPosition) {
                        finalOffset = mask
                            .substring(0, finalOffset)
                            .length + 1
                        return finalOffset
                    }
                    finalOffset++
                }
                return finalOffset + 1
            }

            override fun transformedToOriginal(offset: Int): Int {
                val maskPosition = Math.abs(offset)
                var dbPosition = 0

                // For "(##) ####" and offset 5, the prefix "(##) " holds two '#', so the raw
                // offset is 2.
                mask.take(maskPosition).forEach { maskChar ->
                    if (maskChar == '#') {
                        dbPosition++
                    }
                }

                return dbPosition
            }
        }
    }
}
