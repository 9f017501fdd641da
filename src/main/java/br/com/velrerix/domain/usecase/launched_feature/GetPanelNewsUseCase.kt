/*
 * Maps the repository's panel news for the local date to NewsState, showing it at most once per
 * day.
 */
package br.com.velrerix.domain.usecase.launched_feature

import analytics.UserSession
import data.LaunchedFeatureRepository
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import news.NewsState

class GetPanelNewsUseCase(private val repository: LaunchedFeatureRepository) {
    operator fun invoke(): Flow<NewsState> {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The same yyyy-MM-dd string is used both for the repository query and for the UserSession
        // comparison.
        val today = LocalDateTime.now().format(formatter) ?: ""
        val dateWithPanelNewsShown: String? = UserSession.instance().getString("LATEST_DATE_WITH_PANEL_NEWS_SHOWN")

        return repository.getPanelNews(today).map {
            // Available needs non-empty news and a stored date other than today; otherwise the
            // result is None.
            if (dateWithPanelNewsShown != today && it.isNotEmpty()) {
                // Stored only when news is actually returned, so a day with empty news stays
                // eligible.
                UserSession.instance().putString("LATEST_DATE_WITH_PANEL_NEWS_SHOWN", today)
                NewsState.Available(it)
            } else {
                NewsState.None
            }
        }
    }
}
