/*
 * Groups a 9-character string as 2.3.3-1, so "123456789" becomes "12.345.678-9"; other lengths
 * return unchanged.
 */
package format

class RgFormatter : ValueFormatter {
    override fun format(value: Any): String = (value as String).let {
        if (it.length == 9) "${it.substring(0, 2)}" +
                ".${it.substring(2, 5)}" +
                ".${it.substring(5, 8)}" +
                "-${it.substring(8, 9)}"
        else it
    }

    companion object {}
}
