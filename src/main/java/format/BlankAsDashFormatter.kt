/*
 * Renders any value through toString, replacing an empty result with a dash.
 */
package format

class BlankAsDashFormatter : ValueFormatter {
    override fun format(value: Any): String = value.toString().ifEmpty { "-" }
}
