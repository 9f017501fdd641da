/*
 * A sealed result of the news use cases, so a when over it needs only the Available and None
 * cases.
 */
package news

import br.com.velrerix.domain.model.launched_feature.CyroDex

/**
 * What GetAppNewsUseCase and GetPanelNewsUseCase answer: launched features to show, or none.
 */
sealed class NewsState {
    data class Available(val news: List<CyroDex>) : NewsState()

    object None : NewsState()
}
