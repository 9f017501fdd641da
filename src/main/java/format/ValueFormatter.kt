/*
 * Declares turning any value into display text.
 */
package format

/** Formats one value for display. */
interface ValueFormatter {
    fun format(value: Any): String
}
