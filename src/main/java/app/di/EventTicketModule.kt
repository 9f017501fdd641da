/*
 * Wires ticket purchase and transaction history: one EventRepositoryImpl singleton assembled from
 * a tree of nested mappers, the transaction use cases built on it, and the two view models that
 * consume them. The repository is bound to data.EventRepository, which the event screens' use
 * cases also request, so both features share this one instance. The mappers are plain objects
 * created inside the repository definition and are never registered, so nothing else can resolve
 * them and each lives exactly as long as the repository.
 */
package app.di

import app.usecase5.CancelEventTransactionUseCase
import app.usecase5.GetEventTransactionListUseCase
import app.usecase5.GetEventTransactionUseCase
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import app.usecase5.UploadFileUseCase
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import app.mapper2.ListMapperImpl
import app.mapper2.NullableListMapperImpl
import app.mapper2.NullableMapperImpl
import br.com.velrerix.data.repository.EventRepositoryImpl
import data.EventRepository
import mapper.event.EventCategoryMapper
import mapper.event.EventDetailsMapper
import mapper.event.EventTicketBuyerInfoMapper
import mapper.event.EventTicketEventMapper
import mapper.event.EventTicketInfoFieldChoiceMapper
import mapper.event.EventTicketInfoFieldFileMapper
import mapper.event.EventTicketInfoFieldFileRequestMapper
import mapper.event.EventTicketInfoFieldMapper
import mapper.event.EventTicketInfoFieldQuestionMapper
import mapper.event.EventTicketMapper
import mapper.event.EventTicketTransactionMapper
import mapper.event.EventTicketTypeMapper
import mapper.event.EventTicketUserMapper
import mapper.event.EventTransactionMapper
import mapper.event.EventTransactionRequestMapper
import mapper.event.EventTransactionRequestResponseMapper
import mapper.event.EventTransactionTicketAdditionalInfoMapper
import mapper.event.EventTransactionTicketMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import pagination.PagedListMapper
import payment.mapper.PaymentDataRequestMapper
import payment3.ThreeDSecureMapper
import org.koin.dsl.module

/**
 * Event ticket purchase and my tickets: the use cases as app/di4/AppModules.5.kt provides them
 * and the view models as ViewModelFactories (createEventTransactionListViewModel) and
 * ViewModelFactories.3 (EventTicketPurchaseViewModel) build them.
 */
val eventTicketModule = module {
    // The event repository with its mappers, as app/di3/RepositoryModule.kt wires it.
    single<EventRepository> {
        // One nullable event mapper is shared by the ticket mapper and the transaction mapper, so
        // both turn an event into the same model.
        val eventMapper = NullableMapperImpl(EventTicketEventMapper())
        // The ticket mapper is reused twice: through PagedListMapper for paged tickets, and
        // wrapped in a nullable list mapper for the tickets inside each transaction.
        val ticketMapper = EventTicketMapper(
            NullableMapperImpl(EventTicketUserMapper()),
            NullableMapperImpl(EventTicketTypeMapper()),
            eventMapper,
            NullableMapperImpl(EventTicketTransactionMapper())
        )
        // The same details mapper serves both the paged event list and the single-event lookup.
        // Its info-field mapper nests a question mapper, which in turn maps that question's list
        // of choices.
        val eventDetailsMapper = EventDetailsMapper(
            NullableListMapperImpl(EventTicketTypeMapper()),
            NullableListMapperImpl(
                EventTicketInfoFieldMapper(
                    NullableMapperImpl(EventTicketInfoFieldQuestionMapper(NullableListMapperImpl(EventTicketInfoFieldChoiceMapper())))
                )
            )
        )
        // The arguments are positional, so their order has to follow the constructor. Where two
        // slots accept the same mapper type, a swap would still compile and would silently map the
        // wrong data. The first argument is taken from the container by its parameter type.
        EventRepositoryImpl(
            get(),
            PagedListMapper(eventDetailsMapper),
            eventDetailsMapper,
            PagedListMapper(EventCategoryMapper()),
            EventTicketInfoFieldFileRequestMapper(),
            EventTicketInfoFieldFileMapper(),
            PagedListMapper(ticketMapper),
            EventTransactionRequestMapper(
                ListMapperImpl(EventTransactionTicketMapper(ListMapperImpl(EventTransactionTicketAdditionalInfoMapper()))),
                NullableMapperImpl(PaymentDataRequestMapper())
            ),
            EventTransactionRequestResponseMapper(ThreeDSecureMapper()),
            PagedListMapper(EventTransactionMapper(NullableListMapperImpl(ticketMapper), eventMapper, ThreeDSecureMapper())),
            EventTicketBuyerInfoMapper(NullableMapperImpl(EventTicketInfoFieldChoiceMapper()))
        )
    }
    // These use cases are factories, so each view model gets fresh instances that all point at the
    // single repository.
    factory { GetEventTransactionListUseCase(get()) }
    factory { GetEventTransactionUseCase(get()) }
    factory { CancelEventTransactionUseCase(get()) }
    viewModel { EventTransactionListViewModel(get(), get(), get()) }
    // The event comes from the EventHolder the detail filled (eventScreensModule); the signed-in user and
    // the unlock of a blocked user from DonationModule's use cases.
    viewModel {
        // UploadFileUseCase is built inline, so only this view model holds it.
        // androidApplication() needs Koin to have been started with the Android context; without
        // it, resolving this view model throws.
        EventTicketPurchaseViewModel(
            eventRepository = get(), eventHolder = get(), application = androidApplication(),
            getUserUseCase = get(), unlockUserUseCase = get(), uploadFileUseCase = UploadFileUseCase(get()),
        )
    }
}
