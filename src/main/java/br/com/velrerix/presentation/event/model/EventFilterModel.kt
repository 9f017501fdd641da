/*
 * Holds one filter entry's type and selected state, with the selection kept in LiveData so bound
 * views follow toggle, select and deselect. selectedValue carries an optional chosen value, which
 * only the DATE type uses in getDisplayName. The extra constructor seeds the selection, and
 * getDisplayName turns the type's name resource into text.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.event.pages.filter.EventFilterType

open class EventFilterModel(val eventFilterType: EventFilterType) {

    private val selectedLiveData = MutableLiveData(false)
    val selectedValueLiveData: LiveData<Boolean> = selectedLiveData

    var selectedValue: String? = null

    // The names EventFilterSelectableAdapter reads: the selection, the type and the chosen date (dd/MM/yyyy).
    val selected get() = selectedValueLiveData
    fun getType() = eventFilterType
    fun getDate() = selectedValue
    fun setDate(date: String?) { selectedValue = date }

    constructor(
        eventFilterType: EventFilterType,
        selected: Boolean
    ) : this(eventFilterType) {
        // postValue applies the flag on the main thread later, so just after construction the
        // LiveData still reads false.
        selectedLiveData.postValue(selected)
    }

    fun toggle() {
        val selected = selectedLiveData.value
        // The value cannot be null here because the LiveData starts as false and only booleans are
        // ever set.
        selectedLiveData.setValue(!selected!!)
    }

    fun select() {
        selectedLiveData.setValue(true)
    }


    fun deselect() {
        selectedLiveData.setValue(false)
    }

    open fun getDisplayName(context: Context): String {
        // A type without a name resource gets an empty string; a DATE filter with a value gets the
        // filled-date text, otherwise the plain name.
        return if (eventFilterType.nameResourceId != null) {

            if (eventFilterType == EventFilterType.DATE) {
                selectedValue?.let {
                    context.getString(
                        StringResources.event_filter_item_date_filled,
                        it
                    )
                } ?: run {
                    context.getString(eventFilterType.nameResourceId)
                }
            } else {
                context.getString(eventFilterType.nameResourceId)
            }
        } else {
            ""
        }
    }
}
