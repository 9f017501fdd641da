/*
 * Builds the app's use cases, schedulers and helpers as Koin definition functions, each taking the
 * resolving Scope and the caller's ParametersHolder. The provide functions call a constructor with
 * one repository fetched through scope.get, so that repository must be defined in a module
 * reachable from the scope, or the lookup throws when the definition is first resolved. The define
 * functions add no logic: each returns whatever its named provide or create function returns, and
 * its declared return type fixes the type the caller sees. Nothing here keeps state. Whether an
 * instance is shared or rebuilt depends on whether Koin registers the function as single or
 * factory.
 */
package app.di4

import app.home.usecase.GetLiveByIdUseCase
import app.home.usecase.UpdateLiveReactionsUseCase
import app.observer.RepositoryObserver
import app.obvotro.usecase.FilteredObvoTroUseCase
import app.obvotro.usecase.ObvoTroByFilterUseCase
import app.obvotro.usecase.ObvoTroByIdUseCase
import app.obvotro.usecase.ObvoTroCountUseCase
import app.obvotro.usecase.ObvoTroFlowUseCase
import app.obvotro.usecase.ObvoTroListUseCase
import app.obvotro.usecase.ObvoTroPageUseCase
import app.obvotro.usecase.SaveObvoTroFiltersUseCase
import app.usecase.LoadItemUseCase
import app.usecase.RemoveItemUseCase
import app.usecase2.SearchUsersLooseUseCase
import app.usecase2.SearchUsersStrictUseCase
import app.usecase2.SearchUsersUseCase
import app.usecase2.SmallGroupContentUseCase
import app.usecase2.UserUseCase
import app.usecase2.UserWithSmallGroupUseCase
import app.usecase5.CreateEventUseCase
import app.usecase5.EventRepositoryHolder
import app.usecase5.GetCategoryListUseCase
import app.usecase5.GetEventTransactionListUseCase
import app.usecase5.GetEventTransactionUseCase
import app.usecase5.GetEventUseCase
import app.usecase5.ListEventsUseCase
import app.usecase5.LookupUseCase
import app.usecase5.UploadFileUseCase
import app.usecase6.FeelingHistoryUseCase
import appupdate.domain.AppUpdatePriorityCalculator
import appupdate.domain.ResolveAppUpdateStrategyUseCase
import auth.EmailLookup
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.home.banners.GetHomeBannersUseCase
import br.com.velrerix.domain.usecase.home.edify.GetHomePreachesUseCase
import br.com.velrerix.domain.usecase.home.menu.GetHomeComponentsUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemProcessor
import br.com.velrerix.domain.usecase.journey.GetJourneyByTrailUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyProgressUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStatusUseCase
import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase
import br.com.velrerix.domain.usecase.kids.CheckOutKidsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByIdListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsForDateUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPresenceUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationsUseCase
import br.com.velrerix.domain.usecase.kids.KidsRepositoryUseCase
import br.com.velrerix.domain.usecase.kids.RemoveKidUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.login.LoginWithEmailUseCase
import br.com.velrerix.domain.usecase.login.RequestLoginCodeUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.wellelix.GetWelleLixUseCase
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.presentation.feeling.alarm_manager.BlackListFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.alarm_manager.CommonFeelingNotificationScheduler
import cell.usecase.DeleteCellUseCase
import cell.usecase.GetCellMaterialFlowUseCase
import cell.usecase.GetCellMembershipFlowUseCase
import cell.usecase.GetCellsFlowUseCase
import cell.usecase.GetNextCellMaterialsUseCase
import cell.usecase.GetPendingMeetingsUseCase
import cell.usecase.HomeMenuGateway
import cell.usecase.SearchCellsUseCase
import cell.usecase.Styles
import cell.usecase.UpdateCellMembersUseCase
import data.EventRepository
import data.GuardianRepository
import data.ItemRepository
import data.LiveReactionRepository
import data.LoginRepository
import data.PreachSeriesRepository
import data.RequestPrayerRepository
import data.SearchRepository
import data.SmallGroupRepository
import data.SubgroupRepository
import cb.GuardianListUseCase
import cb.GuardianLookupUseCase
import cb.GuardianRemovalUseCase
import cb.GuardianStatusUseCase
import news.NewsCategoryStream
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import search.usecase.SearchQuerySaver
import search.usecase.SearchResultsProvider
import search.usecase.SearchTypeSaver
import usecase.SubmitUseCase

// Qualifiers of the default drawer and home menu use cases
val menuDrawerDefaultUseCaseQualifier: StringQualifier = named("GET_MENU_DRAWER_DEFAULT_USE_CASE")
/**
 * Koin tells apart definitions of one type only by qualifier. named wraps the text in a
 * StringQualifier compared by its value, so these two keys stay distinct only while their strings
 * differ, and a lookup must pass the same qualifier the definition was declared with.
 */
val menuHomeDefaultUseCaseQualifier: StringQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")

// The define functions are the definition entry points; each forwards to its factory
fun defineUserWithSmallGroupUseCase(scope: Scope, holder: ParametersHolder): UserWithSmallGroupUseCase =
    provideUserWithSmallGroupUseCase(scope, holder)

/**
 * The declared return type pins what the caller gets to ResolveAppUpdateStrategyUseCase, even if
 * createResolveAppUpdateStrategyUseCase returns a subtype.
 */
fun defineResolveAppUpdateStrategyUseCase(scope: Scope, holder: ParametersHolder): ResolveAppUpdateStrategyUseCase =
    createResolveAppUpdateStrategyUseCase(scope, holder)

fun defineGetHomePreachesUseCase(scope: Scope, holder: ParametersHolder): GetHomePreachesUseCase =
    provideGetHomePreachesUseCase(scope, holder)

fun defineDeleteCellUseCase(scope: Scope, holder: ParametersHolder): DeleteCellUseCase =
    provideDeleteCellUseCase(scope, holder)

/**
 * Builds a new KidsRepositoryUseCase on every call around the GuardianRepository resolved from the
 * given scope. defineKidsRepositoryUseCase reaches the same code, so both names lead to this one
 * construction.
 */
fun provideKidsRepositoryUseCase(scope: Scope, holder: ParametersHolder): KidsRepositoryUseCase =
    KidsRepositoryUseCase(scope.get<GuardianRepository>())

/**
 * LoginRepository is the only dependency. defineLoginWithEmailUseCase further down forwards here,
 * so a change to the constructor arguments is made in this body alone.
 */
fun provideLoginWithEmailUseCase(scope: Scope, holder: ParametersHolder): LoginWithEmailUseCase =
    LoginWithEmailUseCase(scope.get<LoginRepository>())

/**
 * Every dallatix-series use case built in this file resolves PreachSeriesRepository from the same
 * scope, so one definition serves all of them.
 */
fun provideObvoTroByFilterUseCase(scope: Scope, holder: ParametersHolder): ObvoTroByFilterUseCase =
    ObvoTroByFilterUseCase(scope.get<PreachSeriesRepository>())

/**
 * Forwards unchanged, so the scope handed in is the one in which provideUploadUserPhotoUseCase
 * resolves its dependencies.
 */
fun defineUploadUserPhotoUseCase(scope: Scope, holder: ParametersHolder): UploadUserPhotoUseCase =
    provideUploadUserPhotoUseCase(scope, holder)

fun defineGetHomeComponentsUseCase(scope: Scope, holder: ParametersHolder): GetHomeComponentsUseCase =
    provideGetHomeComponentsUseCase(scope, holder)

/**
 * The target's name does not follow the type name. It must still return GetKidsPresenceUseCase, or
 * a subtype, for this to compile.
 */
fun defineGetKidsPresenceUseCase(scope: Scope, holder: ParametersHolder): GetKidsPresenceUseCase =
    provideKidsUseCase(scope, holder)

fun defineUpdateDocumentFileUseCase(scope: Scope, holder: ParametersHolder): UpdateDocumentFileUseCase =
    createUpdateDocumentFileUseCase(scope, holder)

/**
 * The kids and guardian use cases in this file all take GuardianRepository as their sole
 * constructor argument. A single registration of that repository hands them one shared object, and
 * a factory registration gives each resolution a fresh one.
 */
fun provideGetKidsForDateUseCase(scope: Scope, holder: ParametersHolder): GetKidsForDateUseCase =
    GetKidsForDateUseCase(scope.get<GuardianRepository>())

/**
 * GetLiveByIdUseCase and UpdateLiveReactionsUseCase both depend only on LiveReactionRepository, so
 * replacing that repository's definition changes both at once.
 */
fun provideGetLiveByIdUseCase(scope: Scope, holder: ParametersHolder): GetLiveByIdUseCase =
    GetLiveByIdUseCase(scope.get<LiveReactionRepository>())

/**
 * Resolves PreachSeriesRepository, as do provideObvoTroByFilterUseCase, provideObvoTroListUseCase
 * and provideObvoTroFlowUseCase in this file.
 */
fun provideSaveObvoTroFiltersUseCase(scope: Scope, holder: ParametersHolder): SaveObvoTroFiltersUseCase =
    SaveObvoTroFiltersUseCase(scope.get<PreachSeriesRepository>())

fun defineStyles(scope: Scope, holder: ParametersHolder): Styles =
    provideStyles(scope, holder)

/**
 * Resolution goes define, then provideKidsRepositoryUseCase, then scope.get<GuardianRepository>,
 * so a missing GuardianRepository surfaces as an error from this definition.
 */
fun defineKidsRepositoryUseCase(scope: Scope, holder: ParametersHolder): KidsRepositoryUseCase =
    provideKidsRepositoryUseCase(scope, holder)

fun defineFilteredObvoTroUseCase(scope: Scope, holder: ParametersHolder): FilteredObvoTroUseCase =
    createFilteredObvoTroUseCase(scope, holder)

/**
 * The signature is split across lines only for length. It forwards scope and holder unchanged like
 * every other define function.
 */
fun defineBlackListFeelingNotificationScheduler(
    scope: Scope,
    holder: ParametersHolder
): BlackListFeelingNotificationScheduler =
    provideBlackListFeelingNotificationScheduler(scope, holder)

/**
 * Another GuardianRepository consumer. The repository comes from the passed scope, not from any
 * global lookup, so a child scope can supply its own instance.
 */
fun provideUpdateKidUseCase(scope: Scope, holder: ParametersHolder): UpdateKidUseCase =
    UpdateKidUseCase(scope.get<GuardianRepository>())

/**
 * Shares LiveReactionRepository with provideGetLiveByIdUseCase, so a reaction update and a live
 * lookup see the same data source when that repository is registered as single.
 */
fun provideUpdateLiveReactionsUseCase(scope: Scope, holder: ParametersHolder): UpdateLiveReactionsUseCase =
    UpdateLiveReactionsUseCase(scope.get<LiveReactionRepository>())

/**
 * defineObvoTroListUseCase forwards here, making this the single place ObvoTroListUseCase is
 * constructed in this file.
 */
fun provideObvoTroListUseCase(scope: Scope, holder: ParametersHolder): ObvoTroListUseCase =
    ObvoTroListUseCase(scope.get<PreachSeriesRepository>())

fun defineGetKidByIdUseCase(scope: Scope, holder: ParametersHolder): GetKidByIdUseCase =
    createGetKidByIdUseCase(scope, holder)

fun defineCreateEventUseCase(scope: Scope, holder: ParametersHolder): CreateEventUseCase =
    provideCreateEventUseCase(scope, holder)

fun defineObvoTroCountUseCase(scope: Scope, holder: ParametersHolder): ObvoTroCountUseCase =
    createObvoTroCountUseCase(scope, holder)

fun defineFeelingHistoryUseCase(scope: Scope, holder: ParametersHolder): FeelingHistoryUseCase =
    provideFeelingHistoryUseCase(scope, holder)

/**
 * Builds the guardian listing use case from GuardianRepository. The removal, lookup and status
 * guardian use cases are built the same way.
 */
fun provideGuardianListUseCase(scope: Scope, holder: ParametersHolder): GuardianListUseCase =
    GuardianListUseCase(scope.get<GuardianRepository>())

/**
 * This is the only provider in this file that resolves CellManagementRepository, so it is the one
 * that fails if that repository has no definition in scope.
 */
fun provideGetPendingMeetingsUseCase(scope: Scope, holder: ParametersHolder): GetPendingMeetingsUseCase =
    GetPendingMeetingsUseCase(scope.get<CellManagementRepository>())

/**
 * Resolves PreachSeriesRepository from the scope on every call, so each new ObvoTroFlowUseCase
 * receives whatever that repository's registration yields at that moment.
 */
fun provideObvoTroFlowUseCase(scope: Scope, holder: ParametersHolder): ObvoTroFlowUseCase =
    ObvoTroFlowUseCase(scope.get<PreachSeriesRepository>())

/**
 * Forwards to provideGetKidsByIdListUseCase below, which builds the use case around
 * GuardianRepository.
 */
fun defineGetKidsByIdListUseCase(scope: Scope, holder: ParametersHolder): GetKidsByIdListUseCase =
    provideGetKidsByIdListUseCase(scope, holder)

/**
 * SubmitUseCase here is the imported usecase.SubmitUseCase. defineHomeSubmitUseCase returns a
 * different class with the same simple name.
 */
fun defineSubmitUseCase(scope: Scope, holder: ParametersHolder): SubmitUseCase =
    provideSubmitUseCase(scope, holder)

/**
 * Forwards to createAppUpdatePriorityCalculator. The result is typed AppUpdatePriorityCalculator
 * regardless of what that function constructs.
 */
fun defineAppUpdatePriorityCalculator(scope: Scope, holder: ParametersHolder): AppUpdatePriorityCalculator =
    createAppUpdatePriorityCalculator(scope, holder)

fun defineGetKidsReservationsUseCase(scope: Scope, holder: ParametersHolder): GetKidsReservationsUseCase =
    provideGetKidsReservationsUseCase(scope, holder)

fun provideGuardianStatusUseCase(scope: Scope, holder: ParametersHolder): GuardianStatusUseCase =
    GuardianStatusUseCase(scope.get<GuardianRepository>())

/**
 * SubgroupRepository is resolved only here in this file. Its definition must be loaded before
 * GetSubgroupByCodeUseCase is first requested.
 */
fun provideGetSubgroupByCodeUseCase(scope: Scope, holder: ParametersHolder): GetSubgroupByCodeUseCase =
    GetSubgroupByCodeUseCase(scope.get<SubgroupRepository>())

/**
 * defineUserWithSmallGroupUseCase forwards here. SmallGroupRepository also backs the search, user
 * and small group content use cases built in this file.
 */
fun provideUserWithSmallGroupUseCase(scope: Scope, holder: ParametersHolder): UserWithSmallGroupUseCase =
    UserWithSmallGroupUseCase(scope.get<SmallGroupRepository>())

fun defineSearchCellsUseCase(scope: Scope, holder: ParametersHolder): SearchCellsUseCase =
    provideSearchCellsUseCase(scope, holder)

fun defineGetCellsFlowUseCase(scope: Scope, holder: ParametersHolder): GetCellsFlowUseCase =
    provideGetCellsFlowUseCase(scope, holder)

/**
 * Forwards to provideListEventsUseCase, which builds app.usecase5.ListEventsUseCase, not the
 * velrerix ListEventUseCase.
 */
fun defineListEventsUseCase(scope: Scope, holder: ParametersHolder): ListEventsUseCase =
    provideListEventsUseCase(scope, holder)

fun defineNewsCategoryStream(scope: Scope, holder: ParametersHolder): NewsCategoryStream =
    createNewsCategoryStream(scope, holder)

fun provideGuardianRemovalUseCase(scope: Scope, holder: ParametersHolder): GuardianRemovalUseCase =
    GuardianRemovalUseCase(scope.get<GuardianRepository>())

/**
 * EventRepository is the most shared dependency in this file. Upload, event, transaction, lookup
 * and list use cases and EventRepositoryHolder all resolve it.
 */
fun provideUploadFileUseCase(scope: Scope, holder: ParametersHolder): UploadFileUseCase =
    UploadFileUseCase(scope.get<EventRepository>())

fun provideSearchUsersUseCase(scope: Scope, holder: ParametersHolder): SearchUsersUseCase =
    SearchUsersUseCase(scope.get<SmallGroupRepository>())

/**
 * Returns MenuItemProcessor, the same type as defineMenuItemRemoveUnconfiguredProcessor. Koin
 * keeps two definitions of one type apart only through distinct qualifiers.
 */
fun defineMenuItemNomenclatureProcessor(scope: Scope, holder: ParametersHolder): MenuItemProcessor =
    provideMenuItemNomenclatureProcessor(scope, holder)

fun defineGetJourneyProgressUseCase(scope: Scope, holder: ParametersHolder): GetJourneyProgressUseCase =
    provideGetJourneyProgressUseCase(scope, holder)

fun defineGetHomeBannersUseCase(scope: Scope, holder: ParametersHolder): GetHomeBannersUseCase =
    provideGetHomeBannersUseCase(scope, holder)

/**
 * Forwards to createRemoveItemUseCase. LoadItemUseCase, its counterpart, is built further down
 * from ItemRepository.
 */
fun defineRemoveItemUseCase(scope: Scope, holder: ParametersHolder): RemoveItemUseCase =
    createRemoveItemUseCase(scope, holder)

fun provideGuardianLookupUseCase(scope: Scope, holder: ParametersHolder): GuardianLookupUseCase =
    GuardianLookupUseCase(scope.get<GuardianRepository>())

/**
 * Reads EventRepository from the scope. GetEventTransactionListUseCase, provided further down,
 * uses the same repository.
 */
fun provideGetEventTransactionUseCase(scope: Scope, holder: ParametersHolder): GetEventTransactionUseCase =
    GetEventTransactionUseCase(scope.get<EventRepository>())

/**
 * RequestPrayerRepository is resolved only here in this file.
 */
fun provideRequestPrayerUseCase(scope: Scope, holder: ParametersHolder): RequestPrayerUseCase =
    RequestPrayerUseCase(scope.get<RequestPrayerRepository>())

/**
 * Returns RepositoryObserver, so whatever createHomeShortcutsGateway builds is seen by callers
 * only through that type.
 */
fun defineRepositoryObserver(scope: Scope, holder: ParametersHolder): RepositoryObserver =
    createHomeShortcutsGateway(scope, holder)

/**
 * Fully qualified because the simple name SubmitUseCase already refers to the imported
 * usecase.SubmitUseCase. Koin keys definitions by class, so the two are separate entries.
 */
fun defineHomeSubmitUseCase(scope: Scope, holder: ParametersHolder): app.home.usecase.SubmitUseCase =
    createHomeSubmitUseCase(scope, holder)

fun defineObvoTroByIdUseCase(scope: Scope, holder: ParametersHolder): ObvoTroByIdUseCase =
    createObvoTroByIdUseCase(scope, holder)

fun defineGetMemberProfileUseCase(scope: Scope, holder: ParametersHolder): GetMemberProfileUseCase =
    provideGetMemberProfileUseCase(scope, holder)

fun provideGetKidsListUseCase(scope: Scope, holder: ParametersHolder): GetKidsListUseCase =
    GetKidsListUseCase(scope.get<GuardianRepository>())

/**
 * ListEventUseCase from the velrerix event package is a different class from ListEventsUseCase,
 * although both are built around EventRepository.
 */
fun provideListEventUseCase(scope: Scope, holder: ParametersHolder): ListEventUseCase =
    ListEventUseCase(scope.get<EventRepository>())

/**
 * Same SmallGroupRepository dependency as the user and search use cases in this file.
 */
fun provideSmallGroupContentUseCase(scope: Scope, holder: ParametersHolder): SmallGroupContentUseCase =
    SmallGroupContentUseCase(scope.get<SmallGroupRepository>())

fun defineGetCellMembershipFlowUseCase(scope: Scope, holder: ParametersHolder): GetCellMembershipFlowUseCase =
    provideGetCellMembershipFlowUseCase(scope, holder)

fun defineGetWelleLixUseCase(scope: Scope, holder: ParametersHolder): GetWelleLixUseCase =
    provideGetWelleLixUseCase(scope, holder)

fun defineGetJourneyStatusUseCase(scope: Scope, holder: ParametersHolder): GetJourneyStatusUseCase =
    provideGetJourneyStatusUseCase(scope, holder)

/**
 * Forwards to createEmailLookup. The EmailLookup return type is all that callers of this
 * definition rely on.
 */
fun defineEmailLookup(scope: Scope, holder: ParametersHolder): EmailLookup =
    createEmailLookup(scope, holder)

fun provideCheckOutKidsUseCase(scope: Scope, holder: ParametersHolder): CheckOutKidsUseCase =
    CheckOutKidsUseCase(scope.get<GuardianRepository>())

/**
 * LookupUseCase resolves EventRepository, not SearchRepository, despite sitting beside the search
 * providers.
 */
fun provideLookupUseCase(scope: Scope, holder: ParametersHolder): LookupUseCase =
    LookupUseCase(scope.get<EventRepository>())

/**
 * Builds UserUseCase from SmallGroupRepository. It is not the function used by
 * defineGetBasicUserProfileUseCase.
 */
fun provideUserUseCase(scope: Scope, holder: ParametersHolder): UserUseCase =
    UserUseCase(scope.get<SmallGroupRepository>())

/**
 * Forwards to createUserUseCase, which is a different function from provideUserUseCase above and
 * must yield GetBasicUserProfileUseCase.
 */
fun defineGetBasicUserProfileUseCase(scope: Scope, holder: ParametersHolder): GetBasicUserProfileUseCase =
    createUserUseCase(scope, holder)

/**
 * Forwards to provideSearchQuerySaver at the end of the file, which wraps SearchRepository.
 */
fun defineSearchQuerySaver(scope: Scope, holder: ParametersHolder): SearchQuerySaver =
    provideSearchQuerySaver(scope, holder)

/**
 * Same result as calling provideLoginWithEmailUseCase directly, because it passes scope and holder
 * through untouched.
 */
fun defineLoginWithEmailUseCase(scope: Scope, holder: ParametersHolder): LoginWithEmailUseCase =
    provideLoginWithEmailUseCase(scope, holder)

fun defineCommonFeelingNotificationScheduler(
    scope: Scope,
    holder: ParametersHolder
): CommonFeelingNotificationScheduler =
    provideCommonFeelingNotificationScheduler(scope, holder)

/**
 * defineGetKidsByIdListUseCase resolves through here, so the GuardianRepository lookup happens at
 * this point.
 */
fun provideGetKidsByIdListUseCase(scope: Scope, holder: ParametersHolder): GetKidsByIdListUseCase =
    GetKidsByIdListUseCase(scope.get<GuardianRepository>())

fun provideGetEventUseCase(scope: Scope, holder: ParametersHolder): GetEventUseCase =
    GetEventUseCase(scope.get<EventRepository>())

fun provideSearchUsersLooseUseCase(scope: Scope, holder: ParametersHolder): SearchUsersLooseUseCase =
    SearchUsersLooseUseCase(scope.get<SmallGroupRepository>())

/**
 * Resolves through provideRemoveKidUseCase, which builds RemoveKidUseCase around
 * GuardianRepository.
 */
fun defineRemoveKidUseCase(scope: Scope, holder: ParametersHolder): RemoveKidUseCase =
    provideRemoveKidUseCase(scope, holder)

fun defineSearchUsersStrictUseCase(scope: Scope, holder: ParametersHolder): SearchUsersStrictUseCase =
    provideSearchUsersStrictUseCase(scope, holder)

/**
 * Reaches provideGuardianRemovalUseCase, so the removal use case and the guardian lookup and list
 * use cases share GuardianRepository.
 */
fun defineGuardianRemovalUseCase(scope: Scope, holder: ParametersHolder): GuardianRemovalUseCase =
    provideGuardianRemovalUseCase(scope, holder)

fun defineCreateDocumentFileUseCase(scope: Scope, holder: ParametersHolder): CreateDocumentFileUseCase =
    provideCreateDocumentFileUseCase(scope, holder)

fun provideLoadItemUseCase(scope: Scope, holder: ParametersHolder): LoadItemUseCase =
    LoadItemUseCase(scope.get<ItemRepository>())

/**
 * Wraps EventRepository in EventRepositoryHolder, so code that gets the holder reaches the same
 * repository instance the scope returns.
 */
fun provideEventRepositoryHolder(scope: Scope, holder: ParametersHolder): EventRepositoryHolder =
    EventRepositoryHolder(scope.get<EventRepository>())

/**
 * defineSearchUsersStrictUseCase forwards here. The loose and plain search variants are built from
 * the same SmallGroupRepository.
 */
fun provideSearchUsersStrictUseCase(scope: Scope, holder: ParametersHolder): SearchUsersStrictUseCase =
    SearchUsersStrictUseCase(scope.get<SmallGroupRepository>())

fun defineGuardianLookupUseCase(scope: Scope, holder: ParametersHolder): GuardianLookupUseCase =
    provideGuardianLookupUseCase(scope, holder)

fun defineHomeMenuGateway(scope: Scope, holder: ParametersHolder): HomeMenuGateway =
    provideHomeMenuGateway(scope, holder)

fun defineUpdateCellMembersUseCase(scope: Scope, holder: ParametersHolder): UpdateCellMembersUseCase =
    provideUpdateCellMembersUseCase(scope, holder)

fun defineGetNextCellMaterialsUseCase(scope: Scope, holder: ParametersHolder): GetNextCellMaterialsUseCase =
    provideGetNextCellMaterialsUseCase(scope, holder)

fun provideGetKidsReservationsUseCase(scope: Scope, holder: ParametersHolder): GetKidsReservationsUseCase =
    GetKidsReservationsUseCase(scope.get<GuardianRepository>())

fun provideCreateEventUseCase(scope: Scope, holder: ParametersHolder): CreateEventUseCase =
    CreateEventUseCase(scope.get<EventRepository>())

/**
 * SearchTypeSaver, SearchResultsProvider and SearchQuerySaver all take SearchRepository, so saved
 * search state and results go through one repository definition.
 */
fun provideSearchTypeSaver(scope: Scope, holder: ParametersHolder): SearchTypeSaver =
    SearchTypeSaver(scope.get<SearchRepository>())

/**
 * Forwards to createLoginUseCase. RequestLoginCodeUseCase is a separate type from
 * LoginWithEmailUseCase, which is built from LoginRepository above.
 */
fun defineRequestLoginCodeUseCase(scope: Scope, holder: ParametersHolder): RequestLoginCodeUseCase =
    createLoginUseCase(scope, holder)

fun defineGetCellMaterialFlowUseCase(scope: Scope, holder: ParametersHolder): GetCellMaterialFlowUseCase =
    provideGetCellMaterialFlowUseCase(scope, holder)

fun defineObvoTroPageUseCase(scope: Scope, holder: ParametersHolder): ObvoTroPageUseCase =
    createObvoTroPageUseCase(scope, holder)

/**
 * Target of defineRemoveKidUseCase. Each call constructs a fresh RemoveKidUseCase.
 */
fun provideRemoveKidUseCase(scope: Scope, holder: ParametersHolder): RemoveKidUseCase =
    RemoveKidUseCase(scope.get<GuardianRepository>())

fun provideGetEventTransactionListUseCase(scope: Scope, holder: ParametersHolder): GetEventTransactionListUseCase =
    GetEventTransactionListUseCase(scope.get<EventRepository>())

/**
 * Shares SearchRepository with the two saver providers, so results reflect whatever those savers
 * store in that repository.
 */
fun provideSearchResultsProvider(scope: Scope, holder: ParametersHolder): SearchResultsProvider =
    SearchResultsProvider(scope.get<SearchRepository>())

fun defineGetJourneyByTrailUseCase(scope: Scope, holder: ParametersHolder): GetJourneyByTrailUseCase =
    provideGetJourneyByTrailUseCase(scope, holder)

/**
 * Second MenuItemProcessor definition. A request for MenuItemProcessor without a qualifier cannot
 * tell this one from the nomenclature processor.
 */
fun defineMenuItemRemoveUnconfiguredProcessor(scope: Scope, holder: ParametersHolder): MenuItemProcessor =
    provideMenuItemRemoveUnconfiguredProcessor(scope, holder)

/**
 * Resolves through provideObvoTroListUseCase, which takes PreachSeriesRepository from the scope.
 */
fun defineObvoTroListUseCase(scope: Scope, holder: ParametersHolder): ObvoTroListUseCase =
    provideObvoTroListUseCase(scope, holder)

/**
 * Check-in and check-out both use GuardianRepository, so a kid checked in through one is visible
 * to the other only through that shared repository.
 */
fun provideCheckInKidUseCase(scope: Scope, holder: ParametersHolder): CheckInKidUseCase =
    CheckInKidUseCase(scope.get<GuardianRepository>())

/**
 * Target of defineListEventsUseCase, building app.usecase5.ListEventsUseCase from EventRepository.
 */
fun provideListEventsUseCase(scope: Scope, holder: ParametersHolder): ListEventsUseCase =
    ListEventsUseCase(scope.get<EventRepository>())

/**
 * Target of defineSearchQuerySaver. It resolves SearchRepository anew on each call.
 */
fun provideSearchQuerySaver(scope: Scope, holder: ParametersHolder): SearchQuerySaver =
    SearchQuerySaver(scope.get<SearchRepository>())
