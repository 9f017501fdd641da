/*
 * Builds view models for Koin from a Scope and a ParametersHolder: each dependency is taken from
 * the scope with get, and values supplied by the caller are read from the holder by index and
 * type. The create functions call a view model constructor directly. The provide functions pass
 * both arguments unchanged to a builder, and only some of those builders are in this file. The
 * order in which a caller passes parameters must match the indices read here, because elementAt
 * fails when an index is missing or holds another type. Many factories ignore the holder, and no
 * state is kept between calls.
 */
package app.di.modules

import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAllItemsUseCase
import app.account.usecase.GetItemUseCase
import android.app.Application
import android.content.res.Resources
import auth.EmailLookup
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberPhotoUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileDocumentsFlowUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixViewModel
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import br.com.velrerix.presentation.confirm_password.ConfirmPasswordViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import br.com.velrerix.presentation.home.HomeViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import br.com.velrerix.presentation.news.list.NewsViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListViewModel
import br.com.velrerix.presentation.profile.ProfileViewModel
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import br.com.velrerix.presentation.settings.home.SettingsViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountDialogViewModel
import br.com.velrerix.shared.feature.event.domain.usecase.MarkEventUseCase
import cell.usecase.GetCellMemberProfilesUseCase
import cell.usecase.SearchCellsUseCase
import common.SimpleViewModel
import app.usecase5.EventHolder
import app.usecase5.GetCategoryListUseCase
import app.usecase5.GetEventUseCase
import institutional.InstitutionalPageContentUseCase
import institutional.InstitutionalPageUseCase
import app.home.usecase.GetLiveByIdUseCase
import live.mapper.LiveTransmissionUiMapper
import news.NewsCategoriesFetcher
import news.NewsListFetcher
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.share.ShareInteractor
import form.validation.EmailValidator

/**
 * Reads the member status from index 0 and the report UI from index 1, so the caller must pass
 * them in that order, as in parametersOf(status, ui). The Application and
 * AddNewMemberToCellUseCase are resolved from the scope.
 */
fun createReportCellMeetingRegisterAddMemberViewModel(
    scope: Scope,
    holder: ParametersHolder
): ReportCellMeetingRegisterAddMemberViewModel {
    val status: ReportCellMeetingRegisterMemberStatus =
        holder.elementAt(0, ReportCellMeetingRegisterMemberStatus::class)
    val ui: ReportCellMeetingUI = holder.elementAt(1, ReportCellMeetingUI::class)
    return ReportCellMeetingRegisterAddMemberViewModel(
        scope.get<Application>(),
        status,
        ui,
        scope.get<AddNewMemberToCellUseCase>()
    )
}

/**
 * The holder is not read, so any parameters a caller passes are ignored. All three use cases come
 * from the scope.
 */
fun createProfileHomeViewModel(scope: Scope, it: ParametersHolder): ProfileHomeViewModel =
    ProfileHomeViewModel(
        scope.get<GetProfileUseCase>(),
        scope.get<GetMemberProfileUseCase>(),
        scope.get<ProfileDocumentsFlowUseCase>()
    )

/**
 * Passes scope and holder to talmeRixViewModel unchanged, so each parameter keeps its index.
 */
fun provideTalmeRixViewModel(scope: Scope, holder: ParametersHolder): TalmeRixViewModel =
    talmeRixViewModel(scope, holder)

/**
 * Passes both arguments through unchanged, so createLiveDetailDonationViewModel sees the caller's
 * parameters in their original order.
 */
fun provideLiveDetailDonationViewModel(scope: Scope, holder: ParametersHolder): LiveDetailDonationViewModel =
    createLiveDetailDonationViewModel(scope, holder)

/**
 * Uses the same holder layout as the add-member factory, with status at index 0 and UI at index 1.
 * One parametersOf(status, ui) call therefore fits either factory. Only this view model gets the
 * member-profile and cell-search use cases.
 */
fun createReportCellMeetingRegisterSearchMemberViewModel(
    scope: Scope,
    holder: ParametersHolder
): ReportCellMeetingRegisterSearchMemberViewModel {
    val status: ReportCellMeetingRegisterMemberStatus =
        holder.elementAt(0, ReportCellMeetingRegisterMemberStatus::class)
    val ui: ReportCellMeetingUI = holder.elementAt(1, ReportCellMeetingUI::class)
    return ReportCellMeetingRegisterSearchMemberViewModel(
        status,
        ui,
        scope.get<GetCellMemberProfilesUseCase>(),
        scope.get<SearchCellsUseCase>()
    )
}

/**
 * Expects three parameters: the ProfileFlow at index 0, the start destination String at index 1
 * and a Boolean at index 2. Named constructor arguments keep each value bound to its parameter
 * even if the constructor's parameter order changes.
 */
fun createProfileFlowViewModel(scope: Scope, holder: ParametersHolder): ProfileFlowViewModel {
    val flow: ProfileFlow = holder.elementAt(0, ProfileFlow::class)
    val startDestination: String = holder.elementAt(1, String::class)
    // The value at index 2 must be a Boolean. If it holds another type, elementAt fails.
    val areAllStepsMandatory: Boolean = holder.elementAt(2, Boolean::class)
    return ProfileFlowViewModel(
        flow = flow,
        startDestination = startDestination,
        areAllStepsMandatory = areAllStepsMandatory,
        updateMemberProfileUseCase = scope.get<UpdateMemberProfileUseCase>(),
        updateProfileDocumentFileUseCase = scope.get<UpdateDocumentFileUseCase>(),
        createProfileDocumentFileUseCase = scope.get<CreateDocumentFileUseCase>(),
    )
}

/**
 * Forwards to checkInWithPrinterViewModel without changing the parameters.
 */
fun provideCheckInWithPrinterViewModel(scope: Scope, holder: ParametersHolder): CheckInWithPrinterViewModel =
    checkInWithPrinterViewModel(scope, holder)

/**
 * Forwards to createKidsGuardiansFormViewModel without changing the parameters.
 */
fun provideKidsGuardiansFormViewModel(scope: Scope, holder: ParametersHolder): KidsGuardiansFormViewModel =
    createKidsGuardiansFormViewModel(scope, holder)

/**
 * The holder is unused. The constructor takes the two fetchers first and the Application last, an
 * order that differs from the one in which they are resolved.
 */
fun createNewsViewModel(scope: Scope, it: ParametersHolder): NewsViewModel {
    val application = scope.get<Application>()
    val newsListFetcher = scope.get<NewsListFetcher>()
    val newsCategoriesFetcher = scope.get<NewsCategoriesFetcher>()
    return NewsViewModel(newsListFetcher, newsCategoriesFetcher, application)
}

/**
 * Only the photo-update use case is injected, and the holder is ignored.
 */
fun createProfileChatViewModel(scope: Scope, it: ParametersHolder): ProfileChatViewModel =
    ProfileChatViewModel(
        updateMemberPhotoUseCase = scope.get<UpdateMemberPhotoUseCase>(),
    )

/**
 * Forwards to createProfileViewModel without changing the parameters.
 */
fun provideProfileViewModel(scope: Scope, holder: ParametersHolder): ProfileViewModel =
    createProfileViewModel(scope, holder)

/**
 * Forwards to createConfirmProfileViewModel without changing the parameters.
 */
fun provideConfirmProfileViewModel(scope: Scope, holder: ParametersHolder): ConfirmProfileViewModel =
    createConfirmProfileViewModel(scope, holder)

/**
 * Reads the channel UI from index 0. The mapper is not resolved from the scope: a new
 * LiveTransmissionUiMapper is built for every call from the resources of androidContext(). That
 * call needs the Koin application to have been started with an Android context.
 */
fun createLiveDetailViewModel(scope: Scope, holder: ParametersHolder): LiveDetailViewModel {
    val ui: LiveChannelUI = holder.elementAt(0, LiveChannelUI::class)
    val application = scope.get<Application>()
    val resources: Resources = scope.androidContext().resources
    val mapper = LiveTransmissionUiMapper(resources)
    val getLiveByIdUseCase = scope.get<GetLiveByIdUseCase>()
    val shareInteractor = scope.get<ShareInteractor>()
    return LiveDetailViewModel(ui, application, mapper, getLiveByIdUseCase, shareInteractor)
}

/**
 * Needs only GetAllItemsUseCase, and the holder is ignored.
 */
fun createSettingsViewModel(scope: Scope, it: ParametersHolder): SettingsViewModel =
    SettingsViewModel(scope.get<GetAllItemsUseCase>())

/**
 * Forwards to createChangeEmailViewModel, which is defined below, so this path and a direct call
 * build the same view model.
 */
fun provideChangeEmailViewModel(scope: Scope, holder: ParametersHolder): ChangeEmailViewModel =
    createChangeEmailViewModel(scope, holder)

/**
 * Forwards to createReportCellMeetingCancelViewModel without changing the parameters.
 */
fun provideReportCellMeetingCancelViewModel(
    scope: Scope,
    holder: ParametersHolder
): ReportCellMeetingCancelViewModel = createReportCellMeetingCancelViewModel(scope, holder)

/**
 * Takes no dependencies and no parameters.
 */
fun createEventHomeViewModel(scope: Scope, it: ParametersHolder): EventHomeViewModel =
    EventHomeViewModel()

/**
 * Reads a Boolean from index 0 and an Int from index 1, for example parametersOf(true,
 * someTitleId). The constructor takes the delete use case first and the two parameters last, an
 * order that differs from the one in which they are read.
 */
fun createDeleteAccountViewModel(scope: Scope, holder: ParametersHolder): DeleteAccountViewModel {
    val showSuccessMessage: Boolean = holder.elementAt(0, Boolean::class)
    val successTitleRes: Int = holder.elementAt(1, Int::class)
    val getItemUseCase = scope.get<GetItemUseCase>()
    val deleteAccountUseCase = scope.get<DeleteAccountUseCase>()
    return DeleteAccountViewModel(deleteAccountUseCase, getItemUseCase, showSuccessMessage, successTitleRes)
}

/**
 * Forwards to migrateAccountDialogViewModel without changing the parameters.
 */
fun provideMigrateAccountDialogViewModel(scope: Scope, holder: ParametersHolder): MigrateAccountDialogViewModel =
    migrateAccountDialogViewModel(scope, holder)

/**
 * Forwards to createKidsDetailViewModel without changing the parameters.
 */
fun provideKidsDetailViewModel(scope: Scope, holder: ParametersHolder): KidsDetailViewModel =
    createKidsDetailViewModel(scope, holder)

/**
 * The category list use case is passed by name, and the holder is ignored.
 */
fun createEventListFilterViewModel(scope: Scope, it: ParametersHolder): EventListFilterViewModel =
    EventListFilterViewModel(
        eventCategoryUseCase = scope.get<GetCategoryListUseCase>(),
    )

/**
 * Needs only the email lookup and the validator from the scope. Parameters passed through
 * provideChangeEmailViewModel are not read.
 */
fun createChangeEmailViewModel(scope: Scope, it: ParametersHolder): ChangeEmailViewModel =
    ChangeEmailViewModel(scope.get<EmailLookup>(), scope.get<EmailValidator>())

/**
 * Forwards to obvoTroListViewModel without changing the parameters.
 */
fun provideObvoTroListViewModel(scope: Scope, holder: ParametersHolder): ObvoTroListViewModel =
    obvoTroListViewModel(scope, holder)

/**
 * Forwards to createChangeEmailTokenViewModel without changing the parameters.
 */
fun provideChangeEmailTokenViewModel(scope: Scope, holder: ParametersHolder): ChangeEmailTokenViewModel =
    createChangeEmailTokenViewModel(scope, holder)

/**
 * Takes no dependencies and no parameters.
 */
fun createSimpleViewModel(scope: Scope, it: ParametersHolder): SimpleViewModel =
    SimpleViewModel()

/**
 * The page and page-content use cases come before the Application in the constructor, and the
 * holder is ignored.
 */
fun createInstitutionalPageViewModel(scope: Scope, it: ParametersHolder): InstitutionalPageViewModel =
    InstitutionalPageViewModel(
        scope.get<InstitutionalPageUseCase>(),
        scope.get<InstitutionalPageContentUseCase>(),
        scope.get<Application>()
    )

/**
 * Adds no behavior beyond createEventListFilterViewModel above, so both entry points return
 * equivalent view models.
 */
fun provideEventListFilterViewModel(scope: Scope, holder: ParametersHolder): EventListFilterViewModel =
    createEventListFilterViewModel(scope, holder)

/**
 * Forwards to homeViewModel without changing the parameters.
 */
fun provideHomeViewModel(scope: Scope, holder: ParametersHolder): HomeViewModel =
    homeViewModel(scope, holder)

/**
 * The event id is the only caller parameter and must be an Int at index 0; a Long or a String
 * there makes elementAt fail. The constructor is called positionally and takes shareInteractor
 * before eventHolder, the reverse of the order in which they are resolved.
 */
fun createEventDetailViewModel(scope: Scope, holder: ParametersHolder): EventDetailViewModel {
    val eventId: Int = holder.elementAt(0, Int::class)
    val getEventUseCase = scope.get<GetEventUseCase>()
    val getBasicUserProfileUseCase = scope.get<GetBasicUserProfileUseCase>()
    val eventHolder = scope.get<EventHolder>()
    val shareInteractor = scope.get<ShareInteractor>()
    val markEventUseCase = scope.get<MarkEventUseCase>()
    return EventDetailViewModel(
        eventId,
        getEventUseCase,
        getBasicUserProfileUseCase,
        shareInteractor,
        eventHolder,
        markEventUseCase
    )
}

/**
 * Takes no dependencies and no parameters.
 */
fun createConfirmPasswordViewModel(scope: Scope, it: ParametersHolder): ConfirmPasswordViewModel =
    ConfirmPasswordViewModel()
