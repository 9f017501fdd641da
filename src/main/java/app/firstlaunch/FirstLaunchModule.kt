/*
 * Declares the Koin module for the first-launch screen. It wires a preferences store, a profile
 * cache serving as the session data source, a session repository and use case resolved through
 * get(), and the view model.
 */
package app.firstlaunch

import app.profile.cache.ProfileCacheRepository
import br.com.velrerix.shared.feature.first_launch.presentation.FirstLaunchViewModel
import app.session.local.PreferencesStore
import app.session.data.SessionDataSource
import app.session.domain.SessionRepository
import app.session.domain.SessionUseCase
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import app.preferences.AppPreferences

val firstLaunchModule = module {
    // Each factory builds a new instance on every request instead of sharing one.
    factory<PreferencesStore> {
        PreferencesStore(AppPreferences.getInstance())
    }

    /* Data */
    factory<SessionDataSource> { ProfileCacheRepository(get()) }

    /* Domain */
    factory<SessionRepository> { SessionRepository(get()) }
    factory<SessionUseCase> { SessionUseCase(get()) }

    /* Presentation */
    viewModel<FirstLaunchViewModel> { FirstLaunchViewModel() }
}
