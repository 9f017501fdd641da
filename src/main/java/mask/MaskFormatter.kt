/*
 * Turns typed input into what masked fields show or hold: a mask filled with digits, or a date's
 * digits alone.
 */
package mask

/**
 * Lays typed digits over a mask such as "##/##/####": each '#' takes the next digit of the text
 * (anything else in the text is skipped), the mask's other characters are written as they stand;
 * it stops where the digits run out, so "0503" gives "05/03".
 */
object MaskFormatter {
    fun format(mask: String, text: String): String {
        val digits = text.filter { it.isDigit() }
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            // This check runs before every mask character, so input without digits gives an empty
            // string even when the mask starts with a literal.
            if (next >= digits.length) break
            if (c == '#') out.append(digits[next++]) else out.append(c)
        }
        return out.toString()
    }

    /**
     * A birthday shown as "dd/MM/yyyy" in the form the kid form's birthday field holds it: its
     * digits only (the field's "##/##/####" mask draws the slashes); null without a date.
     */
    fun formatBirthday(date: String?): String? = date?.filter { it.isDigit() }
}
