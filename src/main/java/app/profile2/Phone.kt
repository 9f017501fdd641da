/*
 * Holds a phone digit string and renders it through a '#' mask picked by its length, or prefixed
 * with "+55" unless it contains a plus sign.
 */
package app.profile2

data class Phone(val digits: String) {

    fun formatWithMask(phone: String, mask: String): String {
        var phoneIndex = 0
        return mask.fold("") { acc, maskChar ->
            if (maskChar == '#') {
                try {
                    acc + phone[phoneIndex++]
                } catch (e: Exception) {
                    // Running out of digits returns from formatWithMask itself, so output stops
                    // before the first unfilled '#'.
                    return acc
                }
            } else {
                acc + maskChar
            }
        }
    }

    fun formatForDisplay() = when (digits.length) {
        10 -> formatWithMask(digits, "(##)####-#####")
        11 -> formatWithMask(digits, "(##)#####-####")
        13 -> formatWithMask(digits, "### (##)####-####")
        14 -> formatWithMask(digits, "### (##)#####-####")
        else -> formatWithMask(digits, "(##)#####-####")
    }


    fun withCountryCode() : String {
        if (digits.contains("+")) {
            return digits
        }

        return "+55$digits"
    }

    companion object {

    }
}
