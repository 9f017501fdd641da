package br.com.velrerix.presentation.base.fields

/**
 * Which dates a date picker lets the user choose: up to today, from today, or any.
 */
enum class DatePickerRange {
    PAST,
    FUTURE,
    NONE,
}
