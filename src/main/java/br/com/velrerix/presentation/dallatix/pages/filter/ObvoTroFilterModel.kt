package br.com.velrerix.presentation.dallatix.pages.filter

import filter.CategoryFilter

/**
 * A selectable category filter row; notifySelected sets the current selection again so the row's
 * observers redraw it.
 */
open class ObvoTroFilterModel(entity: CategoryFilter, selected: Boolean) : FilterItemViewModel(entity, selected) {
    fun notifySelected() {
        if (selected.value == true) select() else deselect()
    }
}
