/*
 * Maps the repository's app news flow to NewsState, showing news at most once per major version
 * and recording that it was shown in UserSession.
 */
package br.com.velrerix.domain.usecase.launched_feature

import analytics.UserSession
import data.LaunchedFeatureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import news.NewsState

class GetAppNewsUseCase(
    private val repository: LaunchedFeatureRepository,
) {
    operator fun invoke(): Flow<NewsState> {
        // Major part of the app version, e.g. "47" of "47.3.0"
        val appVersion = "47.3.0".split('.').first()
        // Read once per invoke, so a write made during collection affects only later calls.
        val versionWithNewFeaturesShown: String? = UserSession.instance().getString("LATEST_VERSION_WITH_NEW_FEATURES_SHOWN")

        return repository.getAppNews(appVersion.toInt()).map {
            // Non-empty news for an unseen version gives Available, and empty news or an
            // already-stored "47" gives None.
            if (versionWithNewFeaturesShown != appVersion && it.isNotEmpty()) {
                UserSession.instance().putString("LATEST_VERSION_WITH_NEW_FEATURES_SHOWN", appVersion)
                NewsState.Available(it)
            } else {
                NewsState.None
            }
        }
    }
}
