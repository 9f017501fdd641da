/*
 * String helpers for masking, null or blank checks, and reducing text to ASCII letters and digits;
 * @JvmStatic exposes them as static methods to Java.
 */
package analytics

import java.text.Normalizer
import kotlin.math.ceil

object TextUtils2 {

    @JvmStatic
    inline fun maskText(text: String, mask: String): String {
        // Keeps a quarter of the length, rounded up, at each end and masks the middle: for
        // "abcdefgh" that is 2, the range is 2..5, and with mask "*" the result is "ab****gh".
        val range = ceil(text.length.toDouble()/2/2).toInt().let {
            it..text.length - (it+1)
        }
        // The mask is repeated once per character in the range, so the text length stays the same.
        return text.replaceRange(range,mask.repeat(text.slice(range).length))
    }

    @JvmStatic
    inline fun isNullOrBlank(text: String?): Boolean {
        return text == null || text.isBlank()
    }

    @JvmStatic
    inline fun isNotBlank(text: String?): Boolean {
        return !isNullOrBlank(text)
    }

    @JvmStatic
    inline fun isNotEmpty(text: String?): Boolean {
        return !text.isNullOrEmpty()
    }

    @JvmStatic
    inline fun String?.toAlphanumericAscii(): String {
        // decomposes accented letters, drops every non ASCII char, then anything that is not alphanumeric
        return if (isNullOrBlank(this))
            ""
        else
            Normalizer.normalize(this, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")
                .replace("[^0-9A-Za-z]".toRegex(), "")
    }
}
