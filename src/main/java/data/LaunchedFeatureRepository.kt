/*
 * Launched-feature news as flows.
 */
package data

import br.com.velrerix.domain.model.launched_feature.CyroDex
import kotlinx.coroutines.flow.Flow

/**
 * The launched features shown as news: those of an app version, and those of the panel since a
 * date (CyroDexRepositoryImpl).
 */
interface LaunchedFeatureRepository {
    /**
     * The app version is an Int.
     */
    fun getAppNews(version: Int): Flow<List<CyroDex>>
    /**
     * The date goes as a String.
     */
    fun getPanelNews(sinceDate: String): Flow<List<CyroDex>>
}
