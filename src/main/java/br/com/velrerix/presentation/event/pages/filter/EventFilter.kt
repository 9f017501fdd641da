/*
 * Models one chosen event filter as a type with an optional number or date string, and builds the
 * text its chip shows. The class is parcelized, so a list of filters can travel in an Intent extra
 * between the event list and the filter screen.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.content.Context
import android.os.Parcelable
import br.com.velrerix.StringResources
import kotlinx.parcelize.Parcelize

/**
 * One chosen filter: its type, with a number (category id, month) or a dd/MM/yyyy date where the type takes one.
 * Parcelable: the filter screen returns the chosen ones to the event list in its result intent.
 */
@Parcelize
data class EventFilter(
    private val value: Int? = null,
    private val date: String? = null,
    private val type: EventFilterType
) : Parcelable {
    /**
     * The fields are private, so these getters are the only way to read them.
     */
    fun getType() = type
    fun getValue() = value
    fun getDate() = date

    // The chip text: a chosen date in the "filled" text, a category's name, else the type's name.
    fun getDisplayName(context: Context): String = when {
        // A DATE filter with a date uses the "filled" format with that date. Any other filter
        // shows its date string if it has one, else its type's name; for example, TODAY with no
        // date shows TODAY's name.
        type == EventFilterType.DATE && date != null -> context.getString(StringResources.event_filter_item_date_filled, date)
        else -> date ?: context.getString(type.nameResourceId)
    }
}
