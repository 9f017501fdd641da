/*
 * Registers the event screens in Koin: it pulls in the shared event feature, builds the event
 * service and data source, and puts the list, detail and category use cases on the
 * data.EventRepository that another module binds. The list, calendar, filter, highlighted, home
 * and detail view models sit on top of those use cases. Resolution is lazy, so that repository
 * only has to be registered in the same Koin start before one of these is first requested. Two
 * view models read a value the caller passes at slot 0, and every screen that resolves the
 * EventHolder gets the same single instance.
 */
package app.di

import app.ui.events.EventHighlightedViewModel
import app.usecase5.GetCategoryListUseCase
import app.usecase5.GetEventUseCase
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl
import br.com.velrerix.data.network.service.EventService
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.shared.feature.event.domain.usecase.MarkedEventsUseCase
import app.event.di.eventModule
import app.usecase5.EventHolder
import data.EventRepository
import network.ApiClient
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Event definitions, copied from AppModules.5 (use cases) and ViewModelFactories
 * (createEventListViewModelByType, createEventCalendarViewModel). data.EventRepository is bound in EventTicketModule to its implementation,
 * br.com.velrerix.data.repository.EventRepositoryImpl.
 */
val eventScreensModule = module {
    // The shared event feature (the event home's service, repository, use cases and view model).
    includes(eventModule)
    // A factory, so each resolution builds a new use case rather than sharing one.
    factory { MarkedEventsUseCase(get()) }
    // As in app/di3/RepositoryModule.kt (the event data source on the app's event service).
    single<EventService> { ApiClient.createService(EventService::class.java) }
    single<EventDataSource> { EventRemoteDataSourceImpl(get()) }
    factory { ListEventUseCase(get<EventRepository>()) }
    factory { GetEventUseCase(get<EventRepository>()) }
    // The caller must pass an EventListType as the first parameter. With no parameters, or another
    // type at slot 0, resolution fails rather than falling back to a default list type.
    viewModel { holder ->
        EventListFragmentViewModel(holder.elementAt<EventListType>(0, EventListType::class), get<ListEventUseCase>())
    }
    viewModel { EventCalendarViewModel(get<ListEventUseCase>()) }
    factory { GetCategoryListUseCase(get<EventRepository>()) }
    viewModel { EventListFilterViewModel(get<GetCategoryListUseCase>()) }
    viewModel { EventHighlightedViewModel(get<ListEventUseCase>()) }
    viewModel { EventHomeViewModel2() }
    // As AppModules (a single EventHolder: the detail hands the event to the ticket purchase
    // through it) and ViewModelFactories.5 (createEventDetailViewModel: the event id at slot 0);
    // MarkEventUseCase comes with eventModule.
    single { EventHolder() }
    // The event id is read as an Int at slot 0, so a caller that passes a Long or a String fails
    // resolution. The five remaining arguments are resolved from the container by their
    // constructor parameter types.
    viewModel { holder ->
        EventDetailViewModel(holder.elementAt<Int>(0, Int::class), get(), get(), get(), get(), get())
    }
}
