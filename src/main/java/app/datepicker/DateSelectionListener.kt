/*
 * Single-method callback that a date picker calls with each chosen date.
 */
package app.datepicker

/**
 * Receives the picked date as the picker's UTC-midnight milliseconds.
 */
interface DateSelectionListener {
    fun onDateSelected(date: Long)
}
