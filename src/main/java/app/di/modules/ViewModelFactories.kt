/*
 * Builds each screen's view model by hand from a Koin Scope and a ParametersHolder. Shared
 * dependencies, such as use cases, the Application and the repository, are pulled from the scope
 * with get(). Values that only the calling screen knows are read from the holder by position. A
 * few collaborators are built inline on each call rather than resolved, so every view model gets
 * its own instance of them. The module value only runs declareViewModels() in its body, so how
 * these factories are attached to Koin lies outside this code.
 */
package app.di.modules

import account.GetCurrentAccountUseCase
import account.GetSessionUseCase
import android.app.Application
import auth.ConfirmEmailChangeUseCase
import auth.ResendEmailChangeTokenUseCase
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import br.com.velrerix.domain.usecase.kids.CreateKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationOptionsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.ListKidsReservationsUseCase
import br.com.velrerix.domain.usecase.kids.ListKidsUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.GetUserProfileUseCase
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import data.Repository
import donation.mapping.DonationTypeMapper
import downloads.DeleteDownloadUseCase
import downloads.GetDownloadSummaryUseCase
import downloads.ListDownloadsUseCase
import downloads.SearchDownloadsUseCase
import events.EventsViewModel
import eventusecases.ApplyDiscountCouponUseCase
import app.usecase5.CancelEventTransactionUseCase
import eventusecases.CreateEventSubscriptionUseCase
import eventusecases.GetEventFormFieldsUseCase
import eventusecases.GetEventTicketsUseCase
import app.usecase5.GetEventTransactionListUseCase
import app.usecase5.GetEventTransactionUseCase
import app.usecase5.GetEventUseCase
import app.usecase5.RemoveDiscountCouponUseCase
import app.usecase5.UploadFileUseCase
import eventusecases.ValidateEventSubscriptionUseCase
import cb.GuardianListUseCase
import cb.GuardianLookupUseCase
import cb.GuardianRemovalUseCase
import cb.GuardianStatusUseCase
import app.mapper2.ListMapperImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import payment.CreditCardUseCase
import payment.DonationUseCase
import payment2.PaymentOption
import app.payment.mapper.PaymentUiToModelMapper
import app.payment.mapper2.PaymentOptionsMapper
import search.usecase.SearchQuerySaver
import settings.GetAppConfigUseCase
import form.validation.TicketsValidator

// Koin module holding every view model declaration of the app.
val viewModelModule: Module = module { declareViewModels() }

/**
 * Resolves the list-events use case from the scope and wraps it in an events view model. It reads
 * nothing from the parameters.
 */
fun createEventListViewModel(scope: Scope, holder: ParametersHolder): EventsViewModel {
    return EventsViewModel(scope.get<ListEventUseCase>())
}

/**
 * Expects the pending email-change token as a String at parameter index 0. If that slot is missing
 * or holds another type, reading the holder fails before any use case is resolved.
 */
fun createChangeEmailTokenViewModel(scope: Scope, holder: ParametersHolder): ChangeEmailTokenViewModel {
    val token = holder.elementAt<String>(0, String::class)
    return ChangeEmailTokenViewModel(
        scope.get<ConfirmEmailChangeUseCase>(),
        scope.get<ResendEmailChangeTokenUseCase>(),
        token
    )
}

/**
 * The list type must be the first parameter, so one fragment class can show different event lists
 * while sharing the same list-events use case.
 */
fun createEventListViewModelByType(scope: Scope, holder: ParametersHolder): EventListFragmentViewModel {
    val type = holder.elementAt<EventListType>(0, EventListType::class)
    return EventListFragmentViewModel(type, scope.get<ListEventUseCase>())
}

fun createSplashViewModel(scope: Scope, holder: ParametersHolder): BaseSplashViewModel {
    // The property falls back to "true" when it is absent, so login is required by default.
    // toBoolean() ignores case and accepts only "true", so a value such as "yes" or "1" gives
    // false.
    val loginRequired = scope.getProperty("login.required", "true").toBoolean()
    return BaseSplashViewModel(
        loginRequired,
        scope.get<GetSessionUseCase>(),
        scope.get<GetAppConfigUseCase>()
    )
}

fun createEventCalendarViewModel(scope: Scope, holder: ParametersHolder): EventCalendarViewModel {
    return EventCalendarViewModel(scope.get<ListEventUseCase>())
}

fun createKidsHomeViewModel(scope: Scope, holder: ParametersHolder): KidsHomeViewModel {
    return KidsHomeViewModel(scope.get<ListKidsUseCase>(), scope.get<ListKidsReservationsUseCase>())
}

/**
 * Resolves all dependencies into locals first, then passes them positionally. uploadFile is
 * resolved fifth but passed eleventh, just before validateEventSubscription, so the argument list,
 * not the resolution order, must match the constructor.
 */
fun eventTicketPurchaseViewModel(scope: Scope, holder: ParametersHolder): EventTicketPurchaseViewModel {
    val getEvent = scope.get<GetEventUseCase>()
    val applyDiscountCoupon = scope.get<ApplyDiscountCouponUseCase>()
    val createEventSubscription = scope.get<CreateEventSubscriptionUseCase>()
    val getBasicUserProfile = scope.get<GetBasicUserProfileUseCase>()
    val uploadFile = scope.get<UploadFileUseCase>()
    val getUserProfile = scope.get<GetUserProfileUseCase>()
    val getCurrentAccount = scope.get<GetCurrentAccountUseCase>()
    val ticketsValidator = scope.get<TicketsValidator>()
    val removeDiscountCoupon = scope.get<RemoveDiscountCouponUseCase>()
    val getEventTickets = scope.get<GetEventTicketsUseCase>()
    val getEventFormFields = scope.get<GetEventFormFieldsUseCase>()
    val validateEventSubscription = scope.get<ValidateEventSubscriptionUseCase>()
    val application = scope.get<Application>()
    return EventTicketPurchaseViewModel(
        getEvent,
        applyDiscountCoupon,
        createEventSubscription,
        getBasicUserProfile,
        getUserProfile,
        getCurrentAccount,
        ticketsValidator,
        removeDiscountCoupon,
        getEventTickets,
        getEventFormFields,
        uploadFile,
        validateEventSubscription,
        application
    )
}

fun createKidsDetailViewModel(scope: Scope, holder: ParametersHolder): KidsDetailViewModel {
    return KidsDetailViewModel(scope.get<GetKidUseCase>())
}

/**
 * Passes list, single-item and cancel transaction use cases in the order the constructor declares.
 * Swapping two of them only compiles if their types happen to match, so the order guards against
 * mix-ups.
 */
fun createEventTransactionListViewModel(scope: Scope, holder: ParametersHolder): EventTransactionListViewModel {
    return EventTransactionListViewModel(
        scope.get<GetEventTransactionListUseCase>(),
        scope.get<GetEventTransactionUseCase>(),
        scope.get<CancelEventTransactionUseCase>()
    )
}

fun createKidsNewViewModel(scope: Scope, holder: ParametersHolder): KidsNewViewModel {
    return KidsNewViewModel(scope.get<CreateKidUseCase>(), scope.get<UpdateKidUseCase>())
}

/**
 * Needs two positional parameters. Index 0 must be a PaymentOption and index 1 a PaymentFormState,
 * so a caller passing them reversed or omitting the form state fails at resolution.
 */
fun createPaymentViewModel(scope: Scope, holder: ParametersHolder): PaymentViewModel {
    val paymentOption = holder.elementAt<PaymentOption>(0, PaymentOption::class)
    val formState = holder.elementAt<PaymentFormState>(1, PaymentFormState::class)
    // The payment mapper is assembled here as PaymentUiToModelMapper over PaymentOptionsMapper
    // over ListMapperImpl. Each payment view model therefore gets a new mapper chain that is never
    // shared through the scope.
    return PaymentViewModel(
        paymentOption,
        formState,
        scope.get<CreditCardUseCase>(),
        scope.get<GetBasicUserProfileUseCase>(),
        scope.get<DonationUseCase>(),
        PaymentUiToModelMapper(PaymentOptionsMapper(ListMapperImpl())),
        scope.get<Application>()
    )
}

/**
 * Takes the Application as its first argument, unlike the kids reservation factory below, which
 * passes it last. Follow each constructor's own order when editing.
 */
fun createCreateKidsReservationViewModel(scope: Scope, holder: ParametersHolder): CreateKidsReservationViewModel {
    return CreateKidsReservationViewModel(
        scope.get<Application>(),
        scope.get<CreateKidsReservationUseCase>(),
        scope.get<GetKidsReservationOptionsUseCase>()
    )
}

/**
 * DonationTypeMapper is instantiated inline, so the donation view model owns its mapper. The
 * remaining use cases and the Application come from the scope.
 */
fun createLiveDetailDonationViewModel(scope: Scope, holder: ParametersHolder): LiveDetailDonationViewModel {
    return LiveDetailDonationViewModel(
        scope.get<DonationUseCase>(),
        DonationTypeMapper(),
        scope.get<GetUserProfileUseCase>(),
        scope.get<GetCurrentAccountUseCase>(),
        scope.get<GetBasicUserProfileUseCase>(),
        scope.get<Application>()
    )
}

/**
 * Resolves the Application first but passes it last. The constructor order is reservation lookup,
 * cancellation, then the Application.
 */
fun createKidsReservationViewModel(scope: Scope, holder: ParametersHolder): KidsReservationViewModel {
    val application = scope.get<Application>()
    val getKidsReservation = scope.get<GetKidsReservationUseCase>()
    val cancelKidsReservation = scope.get<CancelKidsReservationUseCase>()
    return KidsReservationViewModel(getKidsReservation, cancelKidsReservation, application)
}

/**
 * Creates a fresh GetDownloadSummaryUseCase around the scoped Repository instead of resolving the
 * use case itself. Any change to that use case's constructor must be made here and in the download
 * list factory.
 */
fun createDownloadHomeViewModel(scope: Scope, holder: ParametersHolder): DownloadHomeViewModel {
    return DownloadHomeViewModel(GetDownloadSummaryUseCase(scope.get<Repository>()))
}

fun createKidsGuardiansViewModel(scope: Scope, holder: ParametersHolder): KidsGuardiansViewModel {
    return KidsGuardiansViewModel(scope.get<GuardianListUseCase>())
}

/**
 * The DownloadListParams must be parameter 0. The summary use case is built the same inline way as
 * for the download home screen, so the two view models never share an instance of it. The
 * remaining use cases and SearchQuerySaver come from the scope.
 */
fun createDownloadListViewModel(scope: Scope, holder: ParametersHolder): DownloadListViewModel {
    val params = holder.elementAt<DownloadListParams>(0, DownloadListParams::class)
    return DownloadListViewModel(
        params,
        scope.get<ListDownloadsUseCase>(),
        scope.get<DeleteDownloadUseCase>(),
        scope.get<SearchDownloadsUseCase>(),
        GetDownloadSummaryUseCase(scope.get<Repository>()),
        scope.get<SearchQuerySaver>()
    )
}

/**
 * Supplies the guardian form with lookup, status and removal use cases, all resolved from the
 * scope in the order the constructor takes them.
 */
fun createKidsGuardiansFormViewModel(scope: Scope, holder: ParametersHolder): KidsGuardiansFormViewModel {
    return KidsGuardiansFormViewModel(
        scope.get<GuardianLookupUseCase>(),
        scope.get<GuardianStatusUseCase>(),
        scope.get<GuardianRemovalUseCase>()
    )
}
