/*
 * Gives FilterItemViewModel a second name and adds a helper that makes its selection observers
 * fire again.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

/**
 * The series filter screens' selectable row is FilterItemViewModel under this name: the filter view
 * model hands its FilterItemViewModel lists to the adapters that take ObvoTroFilterModel, and
 * DallatixCategoryFilterModel builds on it with a CategoryFilter.
 */
typealias ObvoTroFilterModel = FilterItemViewModel

/** Sets the current selection again so the row's observers redraw it. */
fun FilterItemViewModel.notifySelected() {
    // A null selection counts as not selected, so it goes through deselect(); a true value goes
    // through select() again.
    if (selected.value == true) select() else deselect()
}
