/*
 * Pairs a date-time string with a room label as an immutable value.
 */
package sybeza

data class SybeZa(
    val dateTime: String,
    val labelRoom: String
)
