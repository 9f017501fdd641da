package br.com.velrerix.presentation.event.pages.filter

import java.io.Serializable

/**
 * One chosen filter: its type, with a number (category id, month) or a dd/MM/yyyy date where the type takes one.
 */
data class EventFilter(
    private val value: Int? = null,
    private val date: String? = null,
    private val type: EventFilterType
) : Serializable {
    fun getType() = type
    fun getValue() = value
    fun getDate() = date
}
