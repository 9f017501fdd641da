/*
 * Declares the home feature's object graph. Each area (home widgets, notifications, news, the menu
 * shell and search history) follows the same chain: a service from ApiClient, a data source, a
 * repository bound to its interface, use cases and view models. Services, repositories and use
 * cases are singles, created on first request and kept for the life of the container, while each
 * view model is tied to its screen's owner. Dependencies resolve lazily by type, so the order of
 * declarations inside the module does not matter, but every requested type must be registered in
 * some loaded module.
 */
package app.di

import br.com.velrerix.data.data_sources.home.HomeDataSource
import br.com.velrerix.data.data_sources.home.HomeRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.notification.NotificationRemoteDataSourceImpl
import br.com.velrerix.data.network.service.HomeService
import br.com.velrerix.data.network.service.NotificationService
import br.com.velrerix.data.repository.HomeRepositoryImpl
import br.com.velrerix.data.repository.NotificationRepositoryImpl
import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import br.com.velrerix.domain.usecase.home.banners.GetHomeBannersUseCase
import br.com.velrerix.domain.usecase.home.banners.GetHomeLiveUseCase
import br.com.velrerix.domain.usecase.home.news.GetHomeNewsUseCase
import br.com.velrerix.domain.usecase.home.radio.GetHomeRadiosUseCase
import br.com.velrerix.presentation.home.components.banner.HomeBannersViewModel
import br.com.velrerix.presentation.home.components.live.HomeLiveViewModel
import br.com.velrerix.presentation.home.components.news.HomeNewsViewModel
import br.com.velrerix.presentation.home.components.notification.HomeNotificationViewModel
import br.com.velrerix.presentation.home.components.shortcuts.ShortcutsViewModel
import br.com.velrerix.presentation.home.components.radio.RadioViewModel
import br.com.velrerix.presentation.notification.screen.NotificationHomeViewModel
import data.BannerRepository
import data.NotificationRepository
import network.ApiClient
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSource
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.presentation.news.list.NewsViewModel
import category.NewsCategoryMapper
import data.NewsRepository
import news.NewsCategoriesFetcher
import news.NewsListFetcher
import news.NewsCategoryStream
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import paging.PagedListMapper
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import usecase.GetHomeNotificationUseCase
import br.com.velrerix.domain.usecase.home.edify.GetHomePreachesUseCase
import br.com.velrerix.presentation.home.components.edify.HomeEdifyViewModel
import usecase.GetNotificationsUseCase
import usecase.GetReadNotificationsUseCase
import usecase.ReadAllNotificationsUseCase
import usecase.ReadNotificationUseCase
import usecase.SearchNotificationsUseCase
import br.com.velrerix.presentation.notification.screen.search.NotificationSearchViewModel
import app.mapper2.ListMapperImpl
import app.mapper2.NullableListMapperImpl
import app.menu.mapper.MenuItemArgResponseMapper
import app.menu.mapper.MenuItemResponseMapper
import app.menu.mapper.MenuResponseMapper
import br.com.velrerix.data.repository.MenuRepositoryImpl
import br.com.velrerix.domain.usecase.home.menu.GetHomeComponentsUseCase
import br.com.velrerix.domain.usecase.home.menu.GetHomeNavigationMenuUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuHomeUseCase
import br.com.velrerix.presentation.home.HomeViewModel
import data.MenuRepository
import resource.StringResourceDataSource
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.search.database.SearchRoomDatabase
import br.com.velrerix.presentation.search.new_.NewSearchViewModel
import data.SearchRepository
import search.local.SearchLocalDataSource
import search.mapper.SearchDtoToModelMapper
import search.mapper.SearchModelToDtoMapper
import search.usecase.SearchQuerySaver
import search.usecase.SearchResultsProvider
import search.usecase.SearchTypeSaver

/**
 * Home, menu, search, notifications and news: the definitions of their screens in the build,
 * as app/di3/RepositoryModule.kt, app/di4/AppModules*.kt and the view-model factories declare them.
 */
val homeModule: Module = module {
    single<HomeService> { ApiClient.createService(HomeService::class.java) }
    single<HomeDataSource> { HomeRemoteDataSourceImpl(get()) }
    // Bound only as BannerRepository, so a request for HomeRepositoryImpl itself finds no
    // definition.
    single<BannerRepository> { HomeRepositoryImpl(get()) }

    // These are singles rather than factories. Every view model that resolves one of these use
    // cases shares the same instance, so any state a use case keeps is shared as well.
    single { GetHomeShortcutsUseCase(get()) }
    single { GetHomeBannersUseCase(get()) }
    single { GetHomeNewsUseCase(get()) }
    single { GetHomeRadiosUseCase(get()) }
    single { GetHomeLiveUseCase(get()) }
    single { GetHomeNotificationUseCase(get()) }

    viewModel { ShortcutsViewModel(get()) }
    viewModel { HomeBannersViewModel(get()) }
    viewModel { HomeNewsViewModel(get()) }
    viewModel { HomeLiveViewModel(get()) }
    // The radio view model is the only home widget here that receives the Application, which
    // requires Koin to have been started with the Android context.
    viewModel { RadioViewModel(androidApplication(), get()) }
    viewModel { HomeNotificationViewModel(get()) }
    single { GetHomePreachesUseCase(get()) }
    viewModel { HomeEdifyViewModel(get(), get(), get()) }

    // Notifications (RepositoryModule, ViewModelFactories).
    single<NotificationService> { ApiClient.createService(NotificationService::class.java) }
    single<NotificationRepository> {
        // The remote data source is built inline rather than registered, so this repository is its
        // only holder.
        NotificationRepositoryImpl(
            remoteDataSource = NotificationRemoteDataSourceImpl(get())
        )
    }
    single { GetNotificationsUseCase(get()) }
    single { GetReadNotificationsUseCase(get()) }
    single { ReadNotificationUseCase(get()) }
    single { ReadAllNotificationsUseCase(get()) }
    viewModel { NotificationHomeViewModel(get(), get(), get(), get()) }
    single { SearchNotificationsUseCase(get()) }
    viewModel { NotificationSearchViewModel(get(), get()) }

    // News.
    single<NewsService> { ApiClient.createService(NewsService::class.java) }
    single<NewsRemoteDataSource> { NewsRemoteDataSourceImpl(get()) }
    // This PagedListMapper comes from the paging package and is built with no item mapper; the
    // category mapper is passed alongside it.
    single<NewsRepository> { NewsRepositoryImpl(get(), PagedListMapper(), NewsCategoryMapper()) }
    single { NewsListFetcher(get()) }
    single { NewsCategoriesFetcher(get()) }
    // NewsViewModel also receives the Application, so resolving it needs the Android context to
    // have been given at Koin start.
    viewModel { NewsViewModel(get(), get(), androidApplication()) }
    single { NewsCategoryStream(get()) }
    viewModel { NewsDetailViewModel(get(), get()) }

    // Home shell: menus and home layout from the app's resources (RepositoryModule), HomeViewModel.
    single<MenuRepository> {
        // Two separate MenuItemResponseMapper instances are built. One is wrapped in a list mapper
        // inside MenuResponseMapper for whole menus, and the other is passed alone for single
        // items. Each has its own argument list mapper and a reference to the Application.
        MenuRepositoryImpl(
            StringResourceDataSource(androidApplication().resources),
            MenuResponseMapper(
                ListMapperImpl(MenuItemResponseMapper(NullableListMapperImpl(MenuItemArgResponseMapper()), androidApplication()))
            ),
            MenuItemResponseMapper(NullableListMapperImpl(MenuItemArgResponseMapper()), androidApplication()),
        )
    }
    single { GetHomeComponentsUseCase(get()) }
    single { GetHomeNavigationMenuUseCase(get()) }
    single { GetMenuHomeUseCase(get()) }
    // The third argument is typed explicitly as GetMenuHomeUseCase, while the other four are
    // inferred from HomeViewModel's constructor parameter types.
    viewModel { HomeViewModel(get(), get(), get<GetMenuHomeUseCase>(), get(), get()) }

    // Search history (RepositoryModule, AppModules, ViewModelFactories.2).
    single<SearchRepository> {
        // SearchRoomDatabase.getInstance runs once, when this single is first created, and the DAO
        // it returns is kept for the life of the repository.
        SearchRepositoryImpl(
            SearchLocalDataSource(SearchRoomDatabase.getInstance(androidApplication()).searchDao()),
            ListMapperImpl(SearchDtoToModelMapper()),
            SearchModelToDtoMapper(),
        )
    }
    single { SearchResultsProvider(get()) }
    single { SearchTypeSaver(get()) }
    single { SearchQuerySaver(get()) }
    // The first constructor argument comes from the caller's parameters, matched by type, so
    // opening this view model without passing that parameter fails. The remaining three come from
    // the container.
    viewModel { params -> NewSearchViewModel(params.get(), get(), get(), get()) }
}
