/*
 * Defines the preach and preach series graph, the prayer request chain and the shared
 * GeneralService. The preach series repository is one DallatixRepositoryImpl, built from a nested
 * mapper tree, inline data sources and the IO dispatcher. Ten use cases are singles on that
 * repository, and the list, detail, filter and search view models resolve them by type. Most of
 * these view models take their first argument from the caller's parameters, so opening those
 * screens without passing it fails resolution; the detail view model is the exception and accepts
 * no parameter.
 */
package app.di

import app.mapper2.ListMapperImpl
import app.mapper2.NullableListMapperImpl
import app.obvotro.usecase.FetchObvoTroUseCase
import app.obvotro.usecase.FilteredObvoTroUseCase
import app.obvotro.usecase.ObvoTroByCategoryUseCase
import app.obvotro.usecase.ObvoTroByFilterUseCase
import app.obvotro.usecase.ObvoTroByIdUseCase
import app.obvotro.usecase.ObvoTroCountUseCase
import app.obvotro.usecase.ObvoTroFlowUseCase
import app.obvotro.usecase.ObvoTroListUseCase
import app.obvotro.usecase.ObvoTroPageUseCase
import app.obvotro.usecase.SaveObvoTroFiltersUseCase
import br.com.velrerix.data.data_sources.dallatix.DallatixRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.dallatix.FilterListDataSourceImpl
import br.com.velrerix.data.data_sources.user.SoundCloudAccessDataSourceImpl
import br.com.velrerix.data.network.service.DallatixService
import br.com.velrerix.data.repository.DallatixRepositoryImpl
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterViewModel
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchViewModel
import dallatix.mapper.DallatixCategoryMapper
import dallatix.mapper.DallatixMapper
import dallatix.mapper.DallatixMediaProgressMapper
import dallatix.mapper.DallatixPlayRequestMapper
import dallatix.mapper.ObvoTroMapper
import data.PreachSeriesRepository
import kotlinx.coroutines.Dispatchers
import mapping.DownloadCategoryResponseToEntityMapper
import mapping.DownloadResponseToEntityMapper
import pagination.PagedListMapper
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import data.RequestPrayerRepository
import obranor.DallatixDetailTextViewModel
import network.ApiClient
import requestprayer.RequestPrayerRequestMapper
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Definitions for lives, preaches, downloads, radio and YouTube, as
 * app/di/modules/ViewModelFactoriesAndAliases.kt declares them; the rest join with their classes.
 */
val preachModule = module {
    // it.component1() is the first parameter the caller passes. Resolving this view model with no
    // parameters throws rather than building it with a default.
    viewModel<DallatixDetailTextViewModel> {
        DallatixDetailTextViewModel(
            dallatix = it.component1()
        )
    }

    // Any other module that requests GeneralService receives this single instance.
    single<GeneralService> { ApiClient.createService(GeneralService::class.java) }
    single<RequestPrayerRepository> {
        // The request mapper is built inline, so only this repository holds it.
        RequestPrayerRepositoryImpl(
            service = get(),
            requestPrayerMapper = RequestPrayerRequestMapper()
        )
    }
    single { RequestPrayerUseCase(get()) }

    // Preaches and preach series, as app/di3 RepositoryModule/AppModule and the
    // ViewModelFactories build them, with each class's own constructor.
    single<DallatixService> { ApiClient.createService(DallatixService::class.java) }
    single<PreachSeriesRepository> {
        // This mapper instance serves single preaches and, through PagedListMapper, paged ones. It
        // is also nested in the series mapper, so preaches inside a series map the same way as
        // standalone ones.
        val dallatixMapper = DallatixMapper(
            ListMapperImpl(DownloadResponseToEntityMapper()),
            ListMapperImpl(DownloadCategoryResponseToEntityMapper()),
            ListMapperImpl(DallatixMediaProgressMapper())
        )
        val obvoTroMapper = ObvoTroMapper(NullableListMapperImpl(DallatixCategoryMapper()), PagedListMapper(dallatixMapper))
        // The arguments are positional, so their order must match the constructor. The filter list
        // data source and the access data source are constructed here with no container
        // dependencies, and Dispatchers.IO is handed in as the repository's dispatcher.
        DallatixRepositoryImpl(
            FilterListDataSourceImpl(),
            DallatixRemoteDataSourceImpl(get()),
            SoundCloudAccessDataSourceImpl(),
            obvoTroMapper,
            dallatixMapper,
            PagedListMapper(obvoTroMapper),
            PagedListMapper(dallatixMapper),
            DallatixPlayRequestMapper(),
            PagedListMapper(DallatixCategoryMapper()),
            Dispatchers.IO
        )
    }
    // Singles, so every view model that resolves one of these use cases shares the same instance
    // for the life of the container.
    single { FetchObvoTroUseCase(get()) }
    single { FilteredObvoTroUseCase(get()) }
    single { ObvoTroByCategoryUseCase(get()) }
    single { ObvoTroByFilterUseCase(get()) }
    single { ObvoTroByIdUseCase(get()) }
    single { ObvoTroCountUseCase(get()) }
    single { ObvoTroFlowUseCase(get()) }
    single { ObvoTroListUseCase(get()) }
    single { ObvoTroPageUseCase(get()) }
    single { SaveObvoTroFiltersUseCase(get()) }
    viewModel { params -> DallatixHomeViewModel(params.get(), get()) }
    viewModel { params -> DallatixListViewModel(params.get(), get(), get(), get()) }
    viewModel { ObvoTroHighlightedListViewModel(get()) }
    viewModel { params -> ObvoTroListViewModel(params.get(), get(), get(), get()) }
    viewModel { params -> ObvoTroDetailViewModel(params.get(), get(), get()) }
    // getOrNull lets this view model start with no caller parameter, passing null instead of
    // failing.
    viewModel { params -> DallatixDetailViewModel(params.getOrNull(), get(), get(), get(), get()) }
    viewModel { params -> DallatixDetailAudioViewModel(params.get(), get()) }
    viewModel { ObvoTroFilterViewModel(get(), get(), get()) }
    viewModel { ObvoTroSearchViewModel(get(), get(), get()) }
}
