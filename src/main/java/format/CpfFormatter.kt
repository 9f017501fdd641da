/*
 * Groups an 11-character string as 3.3.3-2, so "12345678901" becomes "123.456.789-01"; other
 * lengths return unchanged.
 */
package format

class CpfFormatter : ValueFormatter {
    override fun format(value: Any): String = (value as String).let {
        if (it.length == 11) "${it.substring(0, 3)}" +
                ".${it.substring(3, 6)}" +
                ".${it.substring(6, 9)}" +
                "-${it.substring(9, 11)}"
        else it
    }

    companion object {}
}
