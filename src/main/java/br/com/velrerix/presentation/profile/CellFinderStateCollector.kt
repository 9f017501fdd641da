/*
 * Turns each cell-finder UI state into an action on the fragment. Processing opens the fragment's
 * loading dialog, and Processed or Error closes it again through the shared progressDialog field.
 * Processed opens the result's URL and Error shows a snackbar. Idle changes nothing.
 */
package br.com.velrerix.presentation.profile

import br.com.velrerix.Strings
import app.cell.model.CellFinder
import app.ui.helpers.SnackbarHelper
import web.UrlLauncher
import kotlinx.coroutines.flow.FlowCollector
import app.search.state.UiState

class CellFinderStateCollector(private val fragment: ProfileFragment) : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        when (value) {
            is UiState.Idle<*> -> {}
            is UiState.Processing<*> -> fragment.showLoadingDialog()
            is UiState.Processed<*> -> {
                fragment.progressDialog?.cancel()
                // The data is cast to CellFinder without a check, so any other payload throws
                // ClassCastException here.
                UrlLauncher.open(fragment.requireActivity(), (value.data as CellFinder).url, "")
            }
            is UiState.Error<*> -> {
                fragment.progressDialog?.cancel()
                SnackbarHelper.showLongResource(fragment.requireContext(), fragment.binding.root, Strings.error_showing_cell_finder)
            }
        }
    }
}
