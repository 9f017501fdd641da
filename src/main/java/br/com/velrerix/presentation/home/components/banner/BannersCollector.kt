package br.com.velrerix.presentation.home.components.banner

import br.com.velrerix.common.extension.update
import br.com.velrerix.domain.model.home.banners.Banner
import kotlinx.coroutines.flow.FlowCollector
import app.search.state.UiState

/**
 * Each list received is written to both views of the view model.
 */
class BannersCollector(
    private val viewModel: HomeBannersViewModel,
) : FlowCollector<List<Banner>> {
    override suspend fun emit(value: List<Banner>) = emitBanners(value)

    private suspend fun emitBanners(list: List<Banner>) {
        // The Compose state is updated before Processed is emitted, so both agree when the flow
        // observer runs.
        viewModel.banners.update {
            list
        }
        viewModel.bannersFlow.emit(
            UiState.Processed(
                body = list,
            ),
        )
    }
}
