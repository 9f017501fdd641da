/*
 * Declares the one retry callback that the home screen's view model implements.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

/** What the home view model asks of its screen: retry the sections that failed to load. */
interface DallatixHomeArgs {
    fun onRetryClick()
}
