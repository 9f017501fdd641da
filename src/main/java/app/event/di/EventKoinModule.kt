/*
 * Registers the event feature's dependencies with Koin. The service, repository and use cases are
 * singletons, each built by get() from what the container already holds, and the repository is
 * bound to the EventRepository interface. The home view model is created per owner through the
 * viewModel DSL.
 */
package app.event.di

import br.com.velrerix.shared.feature.event.data.remote.service.EventService
import br.com.velrerix.shared.feature.event.data.repository.EventRepositoryImpl
import br.com.velrerix.shared.feature.event.domain.usecase.EventListUseCase
import br.com.velrerix.shared.feature.event.domain.usecase.EventsFlowUseCase
import br.com.velrerix.shared.feature.event.domain.usecase.MarkEventUseCase
import br.com.velrerix.shared.feature.event.domain.usecase.TodayEventsUseCase
import br.com.velrerix.shared.feature.event.presentation.EventHomeViewModel
import repository.EventRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val eventModule = module {

    // Service
    single { EventService(get()) }

    // Repository
    single<EventRepository> { EventRepositoryImpl(get()) }

    // Use Cases
    single { EventListUseCase(get()) }
    single { EventsFlowUseCase(get()) }
    single { TodayEventsUseCase(get()) }
    // MarkEventUseCase is built with no arguments, so it needs nothing else registered.
    single { MarkEventUseCase() }

    // ViewModel
    viewModel { EventHomeViewModel() }
}
