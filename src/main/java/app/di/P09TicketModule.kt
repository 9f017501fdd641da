package app.di

import app.usecase5.CancelEventTransactionUseCase
import app.usecase5.GetEventTransactionListUseCase
import app.usecase5.GetEventTransactionUseCase
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Part P09, ticket purchase and my tickets: the use cases as app/di4/AppModules.5.kt provides them
 * and the view models as ViewModelFactories (createEventTransactionListViewModel) and
 * ViewModelFactories.3 (EventTicketPurchaseViewModel) build them.
 */
val p09TicketModule = module {
    factory { GetEventTransactionListUseCase(get()) }
    factory { GetEventTransactionUseCase(get()) }
    factory { CancelEventTransactionUseCase(get()) }
    viewModel { EventTransactionListViewModel(get(), get(), get()) }
    viewModel { EventTicketPurchaseViewModel(eventRepository = get()) }
}
