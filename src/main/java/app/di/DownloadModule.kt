/*
 * Declares the Koin bindings for the downloads feature. One DownloadService and the remote
 * DownloadDataSource are built, along with a DownloadRepository assembled from four response
 * mappers and the IO dispatcher. Five use cases are singles, and the download home, list, limit
 * and detail screens each get a view model.
 */
package app.di

import app.usecase4.ByIdUseCase
import app.usecase4.EventUseCase
import app.usecase4.FilteredUseCase
import app.usecase4.RangeUseCase
import app.usecase4.SearchUseCase
import br.com.velrerix.data.data_sources.download.DownloadDataSource
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.network.service.DownloadService
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import app.download.DownloadViewModel
import kotlinx.coroutines.Dispatchers
import mapping.DownloadCategoryResponseToEntityMapper
import mapping.DownloadFolderContentResponseToEntityMapper
import mapping.DownloadFolderResponseToEntityMapper
import mapping.DownloadResponseToEntityMapper
import network.ApiClient
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import repository.DownloadRepository

/**
 * Downloads: service, data source, repository, the download flow use cases
 * (AppModules.4) and the screens' view models (ViewModelFactories, ViewModelFactories.2).
 */
val downloadModule = module {
    single<DownloadService> { ApiClient.createService(DownloadService::class.java) }
    single<DownloadDataSource> { DownloadRemoteDataSourceImpl(get()) }
    // downloadMapper is one instance shared by the repository and the folder-content mapper, while
    // DownloadFolderResponseToEntityMapper is built twice as separate instances.
    single<DownloadRepository> {
        val downloadMapper = DownloadResponseToEntityMapper()
        // The dispatcher is a constructor argument rather than something fixed inside the
        // repository.
        DownloadRepositoryImpl(
            get(),
            downloadMapper,
            DownloadFolderResponseToEntityMapper(),
            DownloadCategoryResponseToEntityMapper(),
            DownloadFolderContentResponseToEntityMapper(downloadMapper, DownloadFolderResponseToEntityMapper()),
            Dispatchers.IO,
        )
    }
    // app.usecase4.SearchUseCase is a different class from the donation module's
    // usecase.SearchUseCase, so both bindings coexist under separate keys.
    single { SearchUseCase(get()) }
    single { RangeUseCase(get()) }
    single { EventUseCase(get()) }
    single { FilteredUseCase(get()) }
    single { ByIdUseCase(get()) }

    viewModel { DownloadHomeViewModel(get()) }
    // getOrNull yields null when the caller passes no DownloadListParams, so the view model can be
    // created without them.
    viewModel { params -> DownloadListViewModel(params.getOrNull<DownloadListParams>(), get(), get(), get(), get(), get()) }
    viewModel { DownloadLimitViewModel(get()) }
    // The first two constructor arguments must come from the caller's parameters, and the
    // remaining three are resolved from the container.
    viewModel { params -> DownloadDetailViewModel(params.get(), params.get(), get(), get(), get()) }
    viewModel { DownloadViewModel() }
}
