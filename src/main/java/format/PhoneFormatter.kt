/*
 * Turns empty phone strings into a dash and may prefix an area code.
 */
package format

class PhoneFormatter : ValueFormatter {
    override fun format(value: Any): String = (value as String).let {
        when {
            it.isEmpty() -> "-"
            // "+5511987654321" yields "(11) 987654321"; the length check keeps both substrings in
            // range.
            it.contains("+55") && it.length > 5 -> "(${it.substring(3, 5)}) ${it.substring(5)}"
            else -> it
        }
    }
}
