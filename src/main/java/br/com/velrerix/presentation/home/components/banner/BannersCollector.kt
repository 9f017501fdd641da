/*
 * Receives each banner list from the use case flow and hands it to the view model, filling its
 * Compose state and its UI state flow.
 */
package br.com.velrerix.presentation.home.components.banner

import app.compose.state.update
import banner.model.Banner
import kotlinx.coroutines.flow.FlowCollector
import app.search.state.UiState

class BannersCollector(
    private val viewModel: HomeBannersViewModel,
) : FlowCollector<List<Banner>> {
    override suspend fun emit(value: List<Banner>) = emitBanners(value)

    private suspend fun emitBanners(list: List<Banner>) {
        viewModel.banners.update {
            list
        }
        // This runs after the state update, so flow observers already find the banner list filled.
        viewModel.bannersFlow.emit(
            UiState.Processed(
                data = list,
            ),
        )
    }
}
