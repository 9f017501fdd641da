/*
 * Registers the app's screen view models with Koin so each screen can get one with its
 * dependencies already supplied. A single module is built as a property. Each entry pairs a type
 * with a lambda, and Koin runs that lambda only when the type is requested. Inside each lambda,
 * every get() looks up a definition for the matching constructor parameter's type in the running
 * container. The module therefore works only when it is loaded together with the modules that
 * provide the repositories, SavedStateHandle support, the Android application and the other
 * collaborators. Most entries use viewModel, which keeps instances in the requesting owner's
 * ViewModelStore; the rest use factory, which builds a fresh object on every lookup.
 */
package app.di.modules

import br.com.velrerix.presentation.appupdate.AppUpdateViewModel
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixViewModel
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import br.com.velrerix.presentation.cell.screens.my_cell.MyCellViewModel
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.donation.search.DonationsSearchViewModel
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.FeelingHistoryViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import br.com.velrerix.presentation.home.HomeViewModel
import br.com.velrerix.presentation.home.components.banner.HomeBannersViewModel
import br.com.velrerix.presentation.home.components.edify.HomeEdifyViewModel
import br.com.velrerix.presentation.home.components.live.HomeLiveViewModel
import br.com.velrerix.presentation.home.components.news.HomeNewsViewModel
import br.com.velrerix.presentation.home.components.notification.HomeNotificationViewModel
import br.com.velrerix.presentation.home.components.radio.RadioViewModel
import br.com.velrerix.presentation.home.components.shortcuts.ShortcutsViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_search.AvailableJourneySearchViewModel
import br.com.velrerix.presentation.journey.screens.home.JourneyHomeViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.QrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.news.list.NewsViewModel
import br.com.velrerix.presentation.notification.screen.NotificationHomeViewModel
import br.com.velrerix.presentation.notification.screen.search.NotificationSearchViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchViewModel
import br.com.velrerix.presentation.profile.ProfileViewModel
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel
import br.com.velrerix.presentation.search.SearchViewModel
import br.com.velrerix.presentation.search.new_.NewSearchViewModel
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import br.com.velrerix.presentation.smallgroup.screen.IxraDorViewModel
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import br.com.velrerix.presentation.wellelix.ChooseWelleLixViewModel
import br.com.velrerix.presentation.user.login.LoginViewModel
import br.com.velrerix.presentation.user.login.screens.login_with_code.LoginCodeViewModel
import br.com.velrerix.presentation.user.login.screens.retrieve_code.RetrieveCodeViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountDialogViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountTokenViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateFacebookAccountViewModel
import br.com.velrerix.presentation.settings.home.SettingsViewModel
import br.com.velrerix.presentation.confirm_password.ConfirmPasswordViewModel
import app.download.DownloadViewModel
import app.ui.events.EventHighlightedViewModel
import eventnavigation.EventNavigationViewModel
import report.cell.ReportCellMeetingViewModel2
import feeling.success.dialog.FeelingSuccessViewModel
import obranor.DallatixDetailTextViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Because the class is abstract, the module can only be reached through a subclass or an anonymous
 * object. Each such instance runs the property initializer when it is constructed and so builds
 * its own Module object.
 */
abstract class ViewModelFactories {
  /**
   * Building the module only records the definitions; no view model or repository is created here.
   * A dependency with no definition therefore goes unnoticed until the entry that needs it is
   * first resolved, and that resolution then throws.
   */
  val viewModelsModule = module {
  // Every constructor call in this module uses named arguments. Reordering a view model's
  // parameters needs no change here, but renaming a parameter breaks compilation at the matching
  // entry. Each get() infers its type from the parameter, so a changed parameter type needs a
  // definition of the new type somewhere in the loaded modules.
  viewModel<HomeViewModel> {
    HomeViewModel(
      homeRepository = get(),
      radioRepository = get(),
      homeHighlightRepository = get()
    )
  }

  // The savedStateHandle value comes from Koin's view-model support. It is tied to the screen that
  // requests this view model, so two owners requesting the same type get separate handles and
  // separate instances.
  viewModel<LiveHomeViewModel> {
    LiveHomeViewModel(
      savedStateHandle = get(),
      liveRepository = get()
    )
  }

  // This entry resolves three dependencies, and the donation entry that follows resolves the same
  // set. The two differ only in the class they build.
  viewModel<LiveDetailViewModel> {
    LiveDetailViewModel(
      savedStateHandle = get(),
      liveRepository = get(),
      userRepository = get()
    )
  }

  viewModel<LiveDetailDonationViewModel> {
    LiveDetailDonationViewModel(
      savedStateHandle = get(),
      liveRepository = get(),
      userRepository = get()
    )
  }

  // The lookup for user depends only on the parameter's type; the argument name just selects which
  // constructor parameter receives the result.
  viewModel<CreditCardViewModel> {
    CreditCardViewModel(
      user = get()
    )
  }

  viewModel<LiveDetailAcceptJesusViewModel> {
    LiveDetailAcceptJesusViewModel(
      liveRepository = get()
    )
  }

  viewModel<LiveDetailAskForPrayerViewModel> {
    LiveDetailAskForPrayerViewModel(
      liveRepository = get()
    )
  }

  // Unlike most entries, this constructor names its saved-state parameter savedState. It still
  // takes the owner's SavedStateHandle, because get() matches by type and not by name.
  viewModel<InstitutionalPageViewModel> {
    InstitutionalPageViewModel(
      savedState = get(),
      institutionalPageRepository = get()
    )
  }

  // Whether this view model shares repository instances with other view models depends on how
  // those repositories are defined elsewhere: a single definition is shared, and a factory
  // definition is not.
  viewModel<MyCellViewModel> {
    MyCellViewModel(
      cellManagementRepository = get(),
      cellRepository = get(),
      userRepository = get()
    )
  }

  // Report Cell
  viewModel<ReportCellMeetingViewModel> {
    // Most of the cell-report view models below depend only on the cell management repository, and
    // they differ just in the class they build.
    ReportCellMeetingViewModel(
      cellManagementRepository = get()
    )
  }

  viewModel<TalmeRixViewModel> {
    TalmeRixViewModel(
      cellManagementRepository = get()
    )
  }

  // androidApplication() returns the Application that Koin was started with through
  // androidContext. It throws if Koin was started without one, whereas the get() used for the
  // application parameter further down resolves by type like any other dependency.
  viewModel<ReportCellMeetingViewModel2> {
    ReportCellMeetingViewModel2(
      cellManagementRepository = get(),
      application = androidApplication()
    )
  }

  viewModel<ReportCellMeetingCancelViewModel> {
    ReportCellMeetingCancelViewModel(
      cellManagementRepository = get()
    )
  }

  viewModel<ReportCellMeetingRegisterViewModel> {
    ReportCellMeetingRegisterViewModel(
      cellManagementRepository = get()
    )
  }

  // The destructured materialId means the caller must pass it when requesting this view model, for
  // example with parametersOf(someId). The string then reaches the constructor unchanged, and a
  // request made without that parameter fails at resolution.
  viewModel<TalmeRixDetailViewModel> { (materialId: String) ->
    TalmeRixDetailViewModel(
      cellManagementRepository = get(),
      materialId = materialId
    )
  }

  // The donation view model and the donation options view model below use the same repository type
  // but are registered and kept as separate instances.
  viewModel<DonationViewModel> {
    DonationViewModel(
      donationOptionsRepository = get()
    )
  }

  viewModel<DonationOptionsViewModel> {
    DonationOptionsViewModel(
      donationOptionsRepository = get()
    )
  }

  viewModel<ReportCellMeetingRegisterAddMemberViewModel> {
    ReportCellMeetingRegisterAddMemberViewModel(
      cellManagementRepository = get()
    )
  }

  // The application argument is resolved by type through get(), so a definition of that type must
  // exist in the container. The entry at 191 instead uses androidApplication() for the same kind
  // of parameter.
  viewModel<ReportCellMeetingRegisterSearchMemberViewModel> {
    ReportCellMeetingRegisterSearchMemberViewModel(
      application = get()
    )
  }

  // pushManager is resolved the same way as the repositories, so a push manager definition must be
  // loaded before this entry is requested.
  viewModel<NewsViewModel> {
    NewsViewModel(
      newsRepository = get(),
      pushManager = get()
    )
  }

  // Event
  viewModel<EventHomeViewModel2> {
    // The event view models below all depend on the event repository. Some of them also take the
    // owner's saved state or user data.
    EventHomeViewModel2(
      eventRepository = get(),
      user = get()
    )
  }

  // This view model has no dependencies, but registering it with viewModel still keeps one
  // instance per owner in that owner's ViewModelStore. The instance therefore survives a
  // configuration change instead of being rebuilt.
  viewModel<EventListFilterViewModel> {
    EventListFilterViewModel()
  }

  viewModel<EventNavigationViewModel> {
    EventNavigationViewModel(
      eventRepository = get()
    )
  }

  viewModel<EventDetailViewModel> {
    EventDetailViewModel(
      savedStateHandle = get(),
      eventRepository = get()
    )
  }

  viewModel<EventHighlightedViewModel> {
    EventHighlightedViewModel(
      eventRepository = get()
    )
  }

  viewModel<EventListFragmentViewModel> {
    EventListFragmentViewModel(
      savedState = get(),
      eventRepository = get()
    )
  }

  viewModel<EventCalendarViewModel> {
    EventCalendarViewModel(
      eventRepository = get()
    )
  }

  // cardsViewModel is supplied through the container by its declared type, just like the two
  // repositories. Requesting the ticket purchase screen therefore also resolves that type, and
  // fails if no definition for it is loaded.
  viewModel<EventTicketPurchaseViewModel> {
    EventTicketPurchaseViewModel(
      eventRepository = get(),
      userRepository = get(),
      cardsViewModel = get()
    )
  }

  viewModel<EventTransactionListViewModel> {
    EventTransactionListViewModel(
      eventRepository = get()
    )
  }

  viewModel<PaymentViewModel> {
    PaymentViewModel(
      paymentRepository = get()
    )
  }

  // The three download view models from here on are built the same way, from the owner's
  // SavedStateHandle and a download repository. The parameter is named downloadsRepository here
  // and downloadRepository in the others, but each get() resolves the same type as long as the
  // parameter types match.
  viewModel<DownloadHomeViewModel> {
    DownloadHomeViewModel(
      savedStateHandle = get(),
      downloadsRepository = get()
    )
  }

  viewModel<DownloadListViewModel> {
    DownloadListViewModel(
      savedStateHandle = get(),
      downloadRepository = get()
    )
  }

  viewModel<DownloadDetailViewModel> {
    DownloadDetailViewModel(
      savedStateHandle = get(),
      downloadRepository = get()
    )
  }

  viewModel<DownloadViewModel> {
    DownloadViewModel(
      downloadRepository = get()
    )
  }

  viewModel<TermsOfUseViewModel> {
    TermsOfUseViewModel(
      userRepository = get()
    )
  }

  // The dallatix entries from here through 402 share one shape: the owner's SavedStateHandle plus
  // the dallatix repository. Each screen therefore gets its own handle while using whatever
  // repository instance the container provides.
  viewModel<DallatixDetailViewModel> {
    DallatixDetailViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  // This entry differs from its neighbours only by the extra accountResult dependency, which is
  // resolved by type like the rest.
  viewModel<ObvoTroListViewModel> {
    ObvoTroListViewModel(
      savedStateHandle = get(),
      dallatixRepository = get(),
      accountResult = get()
    )
  }

  viewModel<ObvoTroDetailViewModel> {
    ObvoTroDetailViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  viewModel<DallatixListViewModel> {
    DallatixListViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  viewModel<DallatixDetailTextViewModel> {
    DallatixDetailTextViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  viewModel<DallatixDetailAudioViewModel> {
    DallatixDetailAudioViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  viewModel<DallatixHomeViewModel> {
    DallatixHomeViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  viewModel<ObvoTroHighlightedListViewModel> {
    ObvoTroHighlightedListViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  viewModel<ObvoTroSearchViewModel> {
    ObvoTroSearchViewModel(
      savedStateHandle = get(),
      dallatixRepository = get()
    )
  }

  // factory with no type argument registers the definition under the type the lambda returns.
  // Every lookup builds a new filter view model, and no ViewModelStore keeps it, so a caller that
  // needs the same instance across recompositions or configuration changes must hold the reference
  // itself.
  factory {
    ObvoTroFilterViewModel(
      organElementsRepository = get()
    )
  }

  viewModel<SearchViewModel> {
    SearchViewModel(
      searchRepository = get()
    )
  }

  // This is the widest constructor in the module: one request here resolves six dependencies. A
  // missing definition for any of them makes the whole request fail.
  viewModel<NewSearchViewModel> {
    NewSearchViewModel(
      savedStateHandle = get(),
      eventRepository = get(),
      liveRepository = get(),
      navigationRepository = get(),
      mediaRepository = get(),
      dallatixRepository = get()
    )
  }

  viewModel<DownloadLimitViewModel> {
    DownloadLimitViewModel(
      downloadRepository = get()
    )
  }

  viewModel<NewsDetailViewModel> {
    NewsDetailViewModel(
      savedStateHandle = get(),
      newsRepository = get()
    )
  }

  // The bible view model needs only its repository, so it gets no SavedStateHandle and relies on
  // that repository for its data.
  viewModel<BibleFragmentViewModel> {
     BibleFragmentViewModel(
       bibleRepository = get()
     )
   }

  // Feeling
  viewModel<FeelingDialogViewModel> {
    // The feeling dialog view models share a single repository type. The success view model
    // registered at 468 comes from a different package but takes the same dependency.
    FeelingDialogViewModel(
      feelingRepository = get()
    )
  }
  viewModel<FeelingPrayDialogViewModel> {
    FeelingPrayDialogViewModel(
      feelingRepository = get()
    )
  }
  viewModel<FeelingTestimonyViewModel> {
    FeelingTestimonyViewModel(
      feelingRepository = get()
    )
  }

  viewModel<FeelingSuccessViewModel> {
    FeelingSuccessViewModel(
      feelingRepository = get()
    )
  }

  // This entry combines user and cell repositories, and it is resolved independently of the cell
  // view models above.
  viewModel<ChooseWelleLixViewModel> {
    ChooseWelleLixViewModel(
      userRepository = get(),
      cellRepository = get()
    )
  }

  // The journey home view model takes only the repository. The other journey entries below also
  // receive the owner's SavedStateHandle, except the search entry, which needs none.
  viewModel<JourneyHomeViewModel> {
    JourneyHomeViewModel(
      journeyRepository = get()
    )
  }

  viewModel<MyJourneyViewModel> {
    MyJourneyViewModel(
      savedStateHandle = get(),
      journeyRepository = get()
    )
  }

  viewModel<MyJourneyDetailViewModel> {
    MyJourneyDetailViewModel(
      savedStateHandle = get(),
      journeyRepository = get()
    )
  }

  viewModel<AvailableJourneyViewModel> {
    AvailableJourneyViewModel(
      savedStateHandle = get(),
      journeyRepository = get()
    )
  }

  viewModel<AvailableJourneySearchViewModel> {
    AvailableJourneySearchViewModel(
      journeyRepository = get()
    )
  }

  viewModel<AvailableJourneyDetailViewModel> {
    AvailableJourneyDetailViewModel(
      savedStateHandle = get(),
      journeyRepository = get()
    )
  }

  viewModel<ProfileViewModel> {
    ProfileViewModel(
      userRepository = get()
    )
  }

  viewModel<ProfileMenuViewModel> {
    ProfileMenuViewModel(
      userRepository = get()
    )
  }

  // accountResult is resolved by type. The same type is also injected into the list, home news,
  // profile flow and login entries.
  viewModel<ConfirmProfileViewModel> {
    ConfirmProfileViewModel(
      accountResult = get()
    )
  }

  // factory<ProfileHomeViewModel> binds the definition explicitly to that type, and each lookup
  // creates a new instance. profileMenuDao is resolved from the container, so a loaded module must
  // provide a definition for that DAO type.
  factory<ProfileHomeViewModel> {
    ProfileHomeViewModel(
      menuRepository = get(),
      profileMenuDao = get(),
      userRepository = get()
    )
  }

  // The trailing comma after the last argument is allowed Kotlin syntax. appContext is resolved
  // through get() by its parameter type, not through androidApplication().
  factory<ProfileFlowViewModel> {
    ProfileFlowViewModel(
      appContext = get(),
      navigationRepository = get(),
      accountResult = get(),
    )
  }

  // This entry uses androidApplication(), so it requires Koin to have been started with an Android
  // context.
  viewModel<ProfileChatViewModel> {
    ProfileChatViewModel(
      application = androidApplication(),
      materialRepository = get()
    )
  }

  viewModel<SettingsViewModel> {
    SettingsViewModel(
      userRepository = get()
    )
  }

  viewModel<DeleteAccountViewModel> {
    DeleteAccountViewModel(
      userRepository = get()
    )
  }

  viewModel<ChangeEmailViewModel> {
    ChangeEmailViewModel(
      userRepository = get()
    )
  }

  viewModel<ConfirmPasswordViewModel> {
    ConfirmPasswordViewModel(
      userRepository = get()
    )
  }

  viewModel<ChangeEmailTokenViewModel> {
    ChangeEmailTokenViewModel(
      userRepository = get()
    )
  }

  // The splash view model and the update view model at 787 both depend only on appUpdateResult.
  // Each holds its own view-model instance, while the appUpdateResult instance is shared only if
  // its own definition is a single.
  viewModel<BaseSplashViewModel> {
    BaseSplashViewModel(
      appUpdateResult = get()
    )
  }

  // The kids view models below list savedStateHandle and kidsRepository in different orders.
  // Because the arguments are named, that order has no effect.
  viewModel<KidsHomeViewModel> {
    KidsHomeViewModel(
      kidsRepository = get(),
      savedStateHandle = get()
    )
  }

  viewModel<KidsDetailViewModel> {
    KidsDetailViewModel(
      savedStateHandle = get(),
      kidsRepository = get()
    )
  }

  // KidsNewViewModel is the only kids entry that also needs the user repository besides the
  // reservation entry at 627.
  viewModel<KidsNewViewModel> {
    KidsNewViewModel(
      userRepository = get(),
      kidsRepository = get(),
      savedStateHandle = get()
    )
  }

  viewModel<CreateKidsReservationViewModel> {
    CreateKidsReservationViewModel(
      kidsRepository = get(),
      savedStateHandle = get()
    )
  }

  viewModel<KidsReservationViewModel> {
    KidsReservationViewModel(
      kidsRepository = get(),
      userRepository = get()
    )
  }

  viewModel<KidsGuardiansViewModel> {
    KidsGuardiansViewModel(
      kidsRepository = get(),
      savedStateHandle = get()
    )
  }

  viewModel<KidsGuardiansFormViewModel> {
    KidsGuardiansFormViewModel(
      savedStateHandle = get(),
      kidsRepository = get()
    )
  }

  // The check-in view model takes no saved state, unlike the printer check-in and check-out
  // entries, which each read the owner's handle.
  viewModel<KidsCheckInViewModel> {
    KidsCheckInViewModel(
      kidsRepository = get()
    )
  }

  viewModel<QrCodeViewModel> {
    QrCodeViewModel(
      savedStateHandle = get(),
      kidsRepository = get()
    )
  }

  viewModel<CheckInWithPrinterViewModel> {
    CheckInWithPrinterViewModel(
      savedStateHandle = get(),
      kidsRepository = get()
    )
  }

  viewModel<KidsCheckoutViewModel> {
    KidsCheckoutViewModel(
      savedStateHandle = get(),
      kidsRepository = get()
    )
  }

  // The history view model pairs the owner's SavedStateHandle with the same feeling repository
  // type used by the feeling dialogs.
  viewModel<FeelingHistoryViewModel> {
    FeelingHistoryViewModel(
      savedStateHandle = get(),
      feelingRepository = get()
    )
  }

  // The three account-migration view models each depend only on the user repository.
  viewModel<MigrateFacebookAccountViewModel> {
    MigrateFacebookAccountViewModel(
      userRepository = get()
    )
  }

  viewModel<MigrateAccountDialogViewModel> {
    MigrateAccountDialogViewModel(
      userRepository = get()
    )
  }

  viewModel<MigrateAccountTokenViewModel> {
    MigrateAccountTokenViewModel(
      userRepository = get()
    )
  }

  viewModel<ShortcutsViewModel> {
    ShortcutsViewModel(
      shortcutElementsRepository = get()
    )
  }

  viewModel<RadioViewModel> {
    RadioViewModel(
      userRepository = get()
    )
  }

  viewModel<HomeEdifyViewModel> {
    HomeEdifyViewModel(
      edifyRepository = get()
    )
  }

  viewModel<HomeBannersViewModel> {
    HomeBannersViewModel(
      homeBannersRepository = get()
    )
  }

  viewModel<HomeLiveViewModel> {
    HomeLiveViewModel(
      liveRepository = get()
    )
  }

  viewModel<HomeNewsViewModel> {
    HomeNewsViewModel(
      newsRepository = get(),
      accountResult = get()
    )
  }

  // Both coroutineScope and pushManager come from container definitions. The lifetime of whatever
  // the scope lookup returns is therefore set by that definition, not by this view model.
  viewModel<HomeNotificationViewModel> {
    HomeNotificationViewModel(
      coroutineScope = get(),
      pushManager = get()
    )
  }

  viewModel<ShortcutsViewModel> {
    ShortcutsViewModel(
      shortcutElementsRepository = get()
    )
  }

  viewModel<IxraDorViewModel> {
    IxraDorViewModel(smallGroupRepository = get())
  }

  // CellIndicationViewModel is the only cell entry here that combines a cell indication repository
  // with the owner's SavedStateHandle.
  viewModel<CellIndicationViewModel> {
    CellIndicationViewModel(
      cellIndicationRepository = get(),
      cellRepository = get(),
      savedStateHandle = get()
    )
  }

  // The login-code and retrieve-code view models are factories. Every resolution builds a new
  // instance, and the caller's reference is the only thing that keeps its state.
  factory {
    LoginCodeViewModel(
      loginRepository = get()
    )
  }

  factory {
    RetrieveCodeViewModel(
      loginRepository = get()
    )
  }

  // The notification home view model reads the owner's SavedStateHandle, while the search entry at
  // 781 needs only the repository.
  viewModel<NotificationHomeViewModel> {
    NotificationHomeViewModel(
      savedStateHandle = get(),
      notificationRepository = get()
    )
  }

  viewModel<NotificationSearchViewModel> {
    NotificationSearchViewModel(
      notificationRepository = get()
    )
  }

  viewModel<AppUpdateViewModel> {
    AppUpdateViewModel(
      appUpdateResult = get()
    )
  }

  // The donations search view model's only dependency is the owner's SavedStateHandle, so it
  // cannot be built through a plain factory lookup that has no owning screen.
  viewModel<DonationsSearchViewModel> {
    DonationsSearchViewModel(
      savedStateHandle = get()
    )
  }

  // The login view model is a factory that resolves five dependencies on every lookup. Two
  // separate requests therefore produce two independent login states, unless the caller reuses the
  // first instance.
  factory {
    LoginViewModel(
      loginRepository = get(),
      homeRepository = get(),
      navigationRepository = get(),
      loginInfo = get(),
      accountResult = get()
    )
  }
  }
}
