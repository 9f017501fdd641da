/*
 * Builds view models for a Koin container: each function here takes the resolving Scope and the
 * ParametersHolder of one request and returns a single view model. Values supplied at the call
 * site are read by position from the holder with component1 and component2. Everything else comes
 * from scope.get(), whose target type Koin infers from the constructor parameter or local it is
 * assigned to. Many functions are aliases that pass the same scope and holder on to another
 * builder, so both names give the same kind of instance. These functions keep no state of their
 * own; whether an instance is shared depends on how the container registers them.
 */
package app.di.modules

import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsForDateUseCase
import br.com.velrerix.presentation.appupdate.AppUpdateViewModel
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import br.com.velrerix.presentation.cell.screens.my_cell.MyCellViewModel
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.FeelingHistoryViewModel
import br.com.velrerix.presentation.home.components.edify.HomeEdifyViewModel
import br.com.velrerix.presentation.home.components.shortcuts.ShortcutsViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.home.JourneyHomeViewModel
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.QrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailViewModel
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import br.com.velrerix.presentation.wellelix.ChooseWelleLixViewModel
import br.com.velrerix.presentation.user.login.screens.login_with_code.LoginCodeViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountDialogViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountTokenViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateFacebookAccountViewModel
import payment3.CardNetworkClient
import app.download.DownloadViewModel
import feeling.success.dialog.FeelingSuccessViewModel
import app.mapper2.ListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payment.mapper.PaymentInputToUiMapper
import app.payment.mapper.PaymentUiToModelMapper
import obranor.DallatixDetailTextViewModel

/**
 * Alias that passes scope and holder through unchanged, so any parameters the journey home builder
 * reads must still be supplied by the caller.
 */
fun journeyHomeFactory(scope: Scope, holder: ParametersHolder): JourneyHomeViewModel =
    journeyHomeViewModel(scope, holder)

/**
 * The first holder value becomes the first constructor argument and the second becomes the second,
 * by position only. If the caller supplies them in the wrong order, resolution fails when their
 * types differ and the values are silently swapped when they share a type. The three scope.get()
 * calls each resolve a separate dependency by the type of its parameter slot.
 */
fun downloadDetailViewModel(scope: Scope, it: ParametersHolder) =
    DownloadDetailViewModel(it.component1(), it.component2(), scope.get(), scope.get(), scope.get())

/**
 * The holder is accepted only to match the shared factory signature; all three arguments are
 * resolved from the scope by type, so call-site parameters are ignored.
 */
fun myCellViewModel(scope: Scope, it: ParametersHolder): MyCellViewModel = MyCellViewModel(
    scope.get(),
    scope.get(),
    scope.get()
)

/**
 * Alias that forwards to the bible fragment builder with the same scope and holder.
 */
fun bibleFragmentFactory(scope: Scope, holder: ParametersHolder): BibleFragmentViewModel =
    bibleFragmentViewModel(scope, holder)

/**
 * Alias that forwards to createAvailableJourneyViewModel, so any parameter handling happens there.
 */
fun availableJourneyFactory(scope: Scope, holder: ParametersHolder): AvailableJourneyViewModel =
    createAvailableJourneyViewModel(scope, holder)

/**
 * Neither scope nor holder is read, so this builder cannot fail resolution and returns a
 * DownloadViewModel built with no arguments.
 */
fun emptyStateViewModel(scope: Scope, it: ParametersHolder): DownloadViewModel =
    DownloadViewModel()

/**
 * No call-site parameters are read; the three use cases come from the scope.
 */
fun kidsCheckInViewModel(scope: Scope, it: ParametersHolder): KidsCheckInViewModel {
    // Typed locals give scope.get() an explicit target type, so each of the three lookups resolves
    // a distinct use case. The named arguments below make the order of these lookups independent
    // of the constructor's parameter order.
    val kidsByDateUseCase: GetKidsByDateUseCase = scope.get()
    val kidsForDateUseCase: GetKidsForDateUseCase = scope.get()
    val checkInKidUseCase: CheckInKidUseCase = scope.get()

    return KidsCheckInViewModel(
        kidsForDateUseCase = kidsForDateUseCase,
        kidsByDateUseCase = kidsByDateUseCase,
        checkInKidUseCase = checkInKidUseCase,
    )
}

/**
 * Builds QrCodeViewModel with no dependencies; the scope and holder are unused.
 */
fun kidsQrCodeHelper(scope: Scope, it: ParametersHolder): QrCodeViewModel {
    return QrCodeViewModel()
}

/**
 * Alias that forwards scope and holder to createSplashViewModel.
 */
fun splashViewModel(scope: Scope, holder: ParametersHolder): BaseSplashViewModel =
    createSplashViewModel(scope, holder)

/**
 * obvoTroId is the first call-site parameter and must be passed when the view model is
 * requested; the other dependencies come from the scope.
 */
fun obvoTroDetailViewModel(scope: Scope, it: ParametersHolder): ObvoTroDetailViewModel =
    ObvoTroDetailViewModel(
        obvoTroId = it.component1(),
        obvoTroByIdUseCase = scope.get(),
        shareInteractor = scope.get(),
    )

/**
 * Alias of obvoTroDetailViewModel with the same signature; both names produce identical
 * instances.
 */
fun obvoTroDetailFactory(scope: Scope, holder: ParametersHolder): ObvoTroDetailViewModel =
    obvoTroDetailViewModel(scope, holder)

/**
 * dallatixId comes from the call site, while resources and the use cases come from the scope; a
 * missing parameter fails at resolution time, not at use.
 */
fun dallatixDetailViewModel(scope: Scope, it: ParametersHolder): DallatixDetailViewModel =
    DallatixDetailViewModel(
        dallatixId = it.component1(),
        categoriesByDallatixIdUseCase = scope.get(),
        fetchObvoTroUseCase = scope.get(),
        shareInteractor = scope.get(),
        resources = scope.get(),
    )

/**
 * The dallatix object itself is passed in as the first parameter rather than looked up by id.
 */
fun dallatixDetailAudioViewModel(scope: Scope, it: ParametersHolder): DallatixDetailAudioViewModel =
    DallatixDetailAudioViewModel(
        dallatix = it.component1(),
        fetchObvoTroUseCase = scope.get()
    )

/**
 * Only the call-site dallatix is used; the scope is not consulted.
 */
fun dallatixItemModel(scope: Scope, it: ParametersHolder): DallatixDetailTextViewModel =
    DallatixDetailTextViewModel(
        dallatix = it.component1()
    )

/**
 * params must be the first call-site value; the two use cases and resources are resolved from the
 * scope by type.
 */
fun obvoTroListViewModel(scope: Scope, it: ParametersHolder): ObvoTroListViewModel =
    ObvoTroListViewModel(
        params = it.component1(),
        obvoTroByFiltersUseCase = scope.get(),
        smallGroupContentUseCase = scope.get(),
        resources = scope.get()
    )

/**
 * Same shape as the obvo tro list builder: the first holder value becomes params, and the count
 * use case, page use case and resources come from the scope.
 */
fun dallatixListViewModel(scope: Scope, it: ParametersHolder): DallatixListViewModel =
    DallatixListViewModel(
        params = it.component1(),
        dallatixCountUseCase = scope.get(),
        filteredObvoTroPageUseCase = scope.get(),
        resources = scope.get()
    )

/**
 * Both use cases are resolved from the scope; the holder is not read, so call-site parameters have
 * no effect.
 */
fun kidsCheckoutViewModel(scope: Scope, it: ParametersHolder): KidsCheckoutViewModel =
    KidsCheckoutViewModel(
        getKidsPresenceUseCase = scope.get(),
        checkOutKidsUseCase = scope.get()
    )

/**
 * Alias of kidsCheckoutViewModel; both names build the same kind of instance.
 */
fun kidsCheckOutFactory(scope: Scope, holder: ParametersHolder): KidsCheckoutViewModel =
    kidsCheckoutViewModel(scope, holder)

/**
 * Only the content use case is resolved; the holder is ignored.
 */
fun termsOfUseViewModel(scope: Scope, it: ParametersHolder): TermsOfUseViewModel =
    TermsOfUseViewModel(
        smallGroupContentUseCase = scope.get()
    )

/**
 * Needs only the check-in use case from the scope, the same type the regular check-in builder also
 * resolves.
 */
fun checkInWithPrinterViewModel(scope: Scope, it: ParametersHolder): CheckInWithPrinterViewModel =
    CheckInWithPrinterViewModel(
        checkInKidUseCase = scope.get(),
    )

/**
 * The use cases, user lookup and resources come from the scope, but the three mappers are
 * constructed directly here. Each CreditCardViewModel therefore receives its own mapper instances,
 * and changing a mapper means editing this function rather than a module binding. One
 * ListMapperImpl is built around PaymentInputToUiMapper and the other around CardNetworkClient.
 */
fun creditCardViewModel(scope: Scope, it: ParametersHolder): CreditCardViewModel =
    CreditCardViewModel(
        creditCardUseCases = scope.get(),
        getUserUseCase = scope.get(),
        mapper = ListMapperImpl(PaymentInputToUiMapper()),
        paymentModelMapper = PaymentUiToModelMapper(),
        cardBrandMapper = ListMapperImpl(CardNetworkClient()),
        resources = scope.get()
    )

/**
 * Three use cases are resolved from the scope; no call-site values are read.
 */
fun migrateFacebookAccountViewModel(scope: Scope, it: ParametersHolder): MigrateFacebookAccountViewModel =
    MigrateFacebookAccountViewModel(
        submitMigrateAccountUseCase = scope.get(),
        getUserProfileUseCase = scope.get(),
        getMigratedAccountUseCase = scope.get(),
    )

/**
 * Alias that forwards to migrateFacebookAccountViewModel.
 */
fun migrateFacebookAccountFactory(scope: Scope, holder: ParametersHolder): MigrateFacebookAccountViewModel =
    migrateFacebookAccountViewModel(scope, holder)

/**
 * Builds the dialog view model from one scope-resolved submit use case.
 */
fun migrateAccountDialogViewModel(scope: Scope, it: ParametersHolder): MigrateAccountDialogViewModel =
    MigrateAccountDialogViewModel(
        submitMigrateAccountUseCase = scope.get(),
    )

/**
 * The token is the only call-site value and must be passed first when this view model is
 * requested.
 */
fun migrateAccountTokenViewModel(scope: Scope, it: ParametersHolder): MigrateAccountTokenViewModel {
    // The declared String type makes component1 read index zero as a String, so resolution fails
    // if the value is missing or of another type.
    val token: String = it.component1()
    return MigrateAccountTokenViewModel(
        getMigratedAccountUseCase = scope.get(),
        submitMigrateAccountUseCase = scope.get(),
        token = token
    )
}

/**
 * Alias that forwards scope and holder to loginCodeViewModel.
 */
fun loginCodeFactory(scope: Scope, holder: ParametersHolder): LoginCodeViewModel =
    loginCodeViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to chooseWelleLixViewModel.
 */
fun chooseWelleLixFactory(scope: Scope, holder: ParametersHolder): ChooseWelleLixViewModel =
    chooseWelleLixViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to institutionalPageViewModel.
 */
fun institutionalPageFactory(scope: Scope, holder: ParametersHolder): InstitutionalPageViewModel =
    institutionalPageViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to newsDetailViewModel.
 */
fun newsDetailFactory(scope: Scope, holder: ParametersHolder): NewsDetailViewModel =
    newsDetailViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to appUpdateViewModel.
 */
fun appUpdateFactory(scope: Scope, holder: ParametersHolder): AppUpdateViewModel =
    appUpdateViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to reportCellMeetingViewModel.
 */
fun reportCellMeetingFactory(scope: Scope, holder: ParametersHolder): ReportCellMeetingViewModel =
    reportCellMeetingViewModel(scope, holder)

/**
 * Both the history use case and the repository are resolved from the scope; the holder is unused.
 */
fun feelingHistoryViewModel(scope: Scope, it: ParametersHolder): FeelingHistoryViewModel =
    FeelingHistoryViewModel(
        getFeelingHistoryUseCase = scope.get(),
        feelingRepository = scope.get()
    )

/**
 * Alias of feelingHistoryViewModel with the same signature.
 */
fun feelingHistoryFactory(scope: Scope, holder: ParametersHolder): FeelingHistoryViewModel =
    feelingHistoryViewModel(scope, holder)

/**
 * Forwards to feelingSuccessPresenter, whose result must be a FeelingSuccessViewModel for this
 * declared return type to compile.
 */
fun feelingSuccessFactory(scope: Scope, holder: ParametersHolder): FeelingSuccessViewModel =
    feelingSuccessPresenter(scope, holder)

/**
 * The shortcuts use case is the only dependency and is resolved from the scope.
 */
fun shortcutsViewModel(scope: Scope, it: ParametersHolder): ShortcutsViewModel =
    ShortcutsViewModel(
        getHomeShortcutsUseCase = scope.get()
    )

/**
 * Alias of shortcutsViewModel.
 */
fun shortcutsFactory(scope: Scope, holder: ParametersHolder): ShortcutsViewModel =
    shortcutsViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to createProfileMenuViewModel.
 */
fun profileMenuFactory(scope: Scope, holder: ParametersHolder): ProfileMenuViewModel =
    createProfileMenuViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to createKidsReservationViewModel.
 */
fun kidsReservationFactory(scope: Scope, holder: ParametersHolder): KidsReservationViewModel =
    createKidsReservationViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to createAvailableJourneyDetailViewModel.
 */
fun availableJourneyDetailFactory(scope: Scope, holder: ParametersHolder): AvailableJourneyDetailViewModel =
    createAvailableJourneyDetailViewModel(scope, holder)

/**
 * Forwards both the scope and the holder unchanged, so any parameters are handled by
 * obvoTroHighlightedListViewModel.
 */
fun obvoTroHighlightedListFactory(
    scope: Scope,
    holder: ParametersHolder
): ObvoTroHighlightedListViewModel = obvoTroHighlightedListViewModel(scope, holder)

/**
 * Alias that forwards scope and holder to homeEdifyViewModel.
 */
fun homeEdifyFactory(scope: Scope, holder: ParametersHolder): HomeEdifyViewModel =
    homeEdifyViewModel(scope, holder)
