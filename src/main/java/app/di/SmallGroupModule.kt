/*
 * Wires the small-group feature. It registers one Retrofit service, a repository over a data
 * source built inline, six use cases over that repository, and the screen's view model. Koin
 * resolves the view model's five dependencies by constructor parameter type when a screen first
 * asks for it.
 */
package app.di

import app.usecase2.SearchUsersLooseUseCase
import app.usecase2.SearchUsersStrictUseCase
import app.usecase2.SearchUsersUseCase
import app.usecase2.SmallGroupContentUseCase
import app.usecase2.UserUseCase
import app.usecase2.UserWithSmallGroupUseCase
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.network.service.SmallGroupService
import br.com.velrerix.data.repository.SmallGroupRepositoryImpl
import br.com.velrerix.presentation.smallgroup.screen.IxraDorViewModel
import data.SmallGroupRepository
import network.ApiClient
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Small groups: the repository as app/di3/RepositoryModule.kt builds it and the use
 * cases as app/di4/AppModules.5.kt provides them.
 */
val smallGroupModule: Module = module {
    single<SmallGroupService> { ApiClient.createService(SmallGroupService::class.java) }
    // The data source is not registered, so it can only be reached through this repository.
    single<SmallGroupRepository> { SmallGroupRepositoryImpl(SmallGroupRemoteDataSourceImpl(get())) }

    // These are factories, so the view model gets a fresh instance of each use case when it is
    // created.
    factory { SearchUsersUseCase(get()) }
    factory { SearchUsersLooseUseCase(get()) }
    factory { SearchUsersStrictUseCase(get()) }
    factory { UserWithSmallGroupUseCase(get()) }
    factory { UserUseCase(get()) }
    factory { SmallGroupContentUseCase(get()) }

    // The small-group screen's view model (as the view-model factories build it).
    viewModel { IxraDorViewModel(get(), get(), get(), get(), get()) }
}
