/*
 * Wraps a Filter entity with a selected flag held in LiveData, so bound rows can observe it while
 * callers flip, set or clear it.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterType as FilterType
import filter.CategoryFilter
import filter.Filter

open class FilterItemViewModel(private val entity: Filter) {
    constructor(
        entity: Filter,
        selected: Boolean
    ) : this(entity) {
        // Secondary constructor bodies run after property initializers, so _selected already holds
        // false here; postValue then delivers the given selection later on the main thread.
        _selected.postValue(selected)
    }
    constructor(
        entity: CategoryFilter,
        selected: Boolean
    ) : this(entity as Filter, selected) {
        _selected.postValue(selected)
    }

    private val _selected: MutableLiveData<Boolean> = MutableLiveData(false)
    val selected: LiveData<Boolean> = _selected

    fun getFilterType(): FilterType = entity.type

    open fun getLabel(context: Context): String = entity.getLabel(context)

    fun toggleSelected() {
        // The flag starts as false, so the non-null assertion always has a value to negate.
        _selected.value = !_selected.value!!
    }

    fun select() {
        _selected.value = true
    }

    fun deselect() {
        _selected.value = false
    }

    fun getEntity(): Filter {
        return this.entity
    }
}
