/*
 * Builds the Koin module that supplies the app's use cases, fetchers, repositories, notification
 * schedulers and menu processors through dependency injection. While appModule is being built it
 * runs registerUseCases, which records one lazily created singleton per type. Each singleton is
 * made by calling a factory with the resolving Scope and the caller's ParametersHolder. Most
 * factories are create* functions; the provide* helpers here ignore the parameters and take a
 * single dependency from the scope. Four named qualifiers let two HomeMenuItemUseCase and two
 * MenuItemProcessor singletons exist side by side, so consumers of those types must ask for them
 * by qualifier.
 */
package app.di4

import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAllItemsUseCase
import app.account.usecase.GetItemUseCase
import app.address.CityListUseCase
import app.address.CountryListUseCase
import app.address.StateListUseCase
import appupdate.domain.AppUpdatePriorityCalculator
import appupdate.domain.AppUpdateStrategyCalculator
import appupdate.domain.ClearAppUpdateUseCase
import appupdate.domain.ResolveAppUpdateStrategyUseCase
import auth.EmailLookup
import auth.TokenLookup
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import br.com.velrerix.domain.usecase.home.banners.GetHomeBannersUseCase
import br.com.velrerix.domain.usecase.home.banners.HomeBannerItemsUseCase
import br.com.velrerix.domain.usecase.home.edify.GetHomePreachesUseCase
import br.com.velrerix.domain.usecase.home.menu.GetHomeComponentsUseCase
import br.com.velrerix.domain.usecase.home.menu.GetHomeNavigationMenuUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.home.menu.HomeMenuItemUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemProcessor
import br.com.velrerix.domain.usecase.home.news.GetHomeNewsUseCase
import br.com.velrerix.domain.usecase.home.radio.GetHomeRadiosUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyByIdUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyByTrailUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyProgressUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStatusUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStepUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase
import br.com.velrerix.domain.usecase.kids.CheckOutKidsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByIdListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsForDateUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPageUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPresenceUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationsUseCase
import br.com.velrerix.domain.usecase.kids.KidsRepositoryUseCase
import br.com.velrerix.domain.usecase.kids.RemoveKidUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.launched_feature.GetAppNewsUseCase
import br.com.velrerix.domain.usecase.launched_feature.GetPanelNewsUseCase
import br.com.velrerix.domain.usecase.login.LoginWithCodeUseCase
import br.com.velrerix.domain.usecase.login.LoginWithEmailUseCase
import br.com.velrerix.domain.usecase.login.RequestLoginCodeUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberPhotoUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.domain.usecase.nomenclature.RefreshNomenclatureUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileDocumentsFlowUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.wellelix.FindTertiaryGroupsUseCase
import br.com.velrerix.domain.usecase.wellelix.GetWelleLixUseCase
import br.com.velrerix.domain.usecase.wellelix.WelleLixMapperUseCase
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.SubmitMigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.domain.usecase.user.UserRepositoryUseCase
import br.com.velrerix.presentation.feeling.alarm_manager.BlackListFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.alarm_manager.CommonFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import cell.usecase.DeleteCellMembershipUseCase
import cell.usecase.DeleteCellUseCase
import cell.usecase.GetAllCellsUseCase
import cell.usecase.GetCellDetailsFlowUseCase
import cell.usecase.GetCellListFlowUseCase
import cell.usecase.GetCellMaterialFlowUseCase
import cell.usecase.GetCellMaterialUseCase
import cell.usecase.GetCellMemberProfilesUseCase
import cell.usecase.GetCellMembersFlowUseCase
import cell.usecase.GetCellMembershipFlowUseCase
import cell.usecase.GetCellSummaryFlowUseCase
import cell.usecase.GetCellUseCase
import cell.usecase.GetCellsFlowUseCase
import cell.usecase.GetCurrentCellUseCase
import cell.usecase.GetCurrentMonthMeetingsUseCase
import cell.usecase.GetFilledMeetingsUseCase
import cell.usecase.GetNextCellMaterialsUseCase
import cell.usecase.GetPendingMeetingsUseCase
import cell.usecase.GetPreviousCellMaterialsUseCase
import cell.usecase.SearchCellsUseCase
import cell.usecase.SetCellIndicationUseCase
import cell.usecase.UpdateCellMeetingUseCase
import cell.usecase.UpdateCellMembersUseCase
import usecase.DeleteUseCase
import usecase.LoadByIdUseCase
import content.RefreshUseCase
import content.SearchUseCase
import content.SubmitUseCase
import event.ApplyDiscountCouponUseCase
import app.usecase5.CancelEventTransactionUseCase
import app.usecase5.CreateEventUseCase
import app.usecase5.EventHolder
import app.usecase5.EventRepositoryHolder
import app.usecase5.GetCategoryListUseCase
import event.GetEventSubscriptionsUseCase
import app.usecase5.GetEventTransactionListUseCase
import app.usecase5.GetEventTransactionUseCase
import app.usecase5.GetEventUseCase
import app.usecase5.LookupUseCase
import app.usecase5.RemoveDiscountCouponUseCase
import app.usecase5.SearchEventsUseCase
import app.usecase3.RepositoryFacade
import app.usecase6.ClearUseCase
import app.usecase6.FeelingHistoryUseCase
import app.usecase6.FeelingRepository
import app.usecase6.GetLastFeelingAnsweredCounter
import feeling.RefreshFeelingUseCase
import app.usecase6.SaveItemsUseCase
import app.domain.FlowFetchUseCase
import app.domain.SuspendFetchUseCase
import app.repository.usecase.GetByIdsUseCase
import app.repository.usecase.ObserveFlagUseCase
import cb.GuardianListUseCase
import cb.GuardianLookupUseCase
import cb.GuardianRemovalUseCase
import cb.GuardianStatusUseCase
import app.usecase.LoadItemUseCase
import app.usecase.RemoveItemUseCase
import app.usecase.SetItemCountUseCase
import app.home.usecase.GetLiveByIdUseCase
import app.home.usecase.LoadLiveHomeUseCase
import app.home.usecase.RefreshLiveHomeUseCase
import live.SubmitLiveUseCase
import app.home.usecase.UpdateLiveReactionsUseCase
import news.NewsCategoriesFetcher
import news.NewsCategoryStream
import news.NewsListFetcher
import app.observer.RepositoryObserver
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import prayer.usecase.GetPrayerByIdUseCase
import prayer.usecase.GetPrayerCountUseCase
import prayer.usecase.GetPrayersUseCase
import prayer.usecase.GetUserPrayersUseCase
import prayer.usecase.SearchPrayersUseCase
import app.obvotro.usecase.FetchObvoTroUseCase
import app.obvotro.usecase.FilteredObvoTroUseCase
import app.obvotro.usecase.ObvoTroByCategoryUseCase
import app.obvotro.usecase.ObvoTroByFilterUseCase
import app.obvotro.usecase.ObvoTroByIdUseCase
import app.obvotro.usecase.ObvoTroCountUseCase
import app.obvotro.usecase.ObvoTroFlowUseCase
import app.obvotro.usecase.ObvoTroListUseCase
import app.obvotro.usecase.ObvoTroPageUseCase
import app.obvotro.usecase.SaveObvoTroFiltersUseCase
import app.usecase4.ByIdUseCase
import app.usecase4.EventUseCase
import app.usecase4.RangeUseCase
import schedule.ScheduleSearchUseCase
import searchhistory.AllSearchesFlow
import searchhistory.SearchFlowById
import search.usecase.SearchQuerySaver
import search.usecase.SearchResultsProvider
import search.usecase.SearchTypeSaver
import app.share.ShareInteractor
import app.usecase2.SearchUsersLooseUseCase
import app.usecase2.SearchUsersStrictUseCase
import app.usecase2.SearchUsersUseCase
import app.usecase2.SmallGroupContentUseCase
import app.usecase2.UserUseCase
import app.usecase2.UserWithSmallGroupUseCase

/**
 * Keeps the qualifiers, the finished module and the helper factories in one object. The module is
 * therefore built once, the first time AppModules is touched, and every later read of appModule
 * returns that same Module instance.
 */
object AppModules {
    /**
     * Qualifier for the default drawer menu use case
     */
    val drawerDefaultQualifier = named("GET_MENU_DRAWER_DEFAULT_USE_CASE")
    /**
     * Key for the home-menu HomeMenuItemUseCase singleton. named() returns a string qualifier that
     * compares by its text, so a consumer that writes named("GET_MENU_HOME_DEFAULT_USE_CASE")
     * itself reaches the same definition as one that passes this property.
     */
    val menuHomeDefaultQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")
    /**
     * Qualifier for the menu item nomenclature processor
     */
    val menuItemNomenclatureQualifier = named("MENU_ITEM_NOMENCLATURE_PROCESSOR")
    /**
     * Second key for MenuItemProcessor, paired with menuItemNomenclatureQualifier. Both processors
     * share one type and neither is registered without a qualifier. A plain
     * get<MenuItemProcessor>() therefore finds no matching definition and Koin throws rather than
     * picking one.
     */
    val menuItemRemoveUnconfiguredQualifier = named("MENU_ITEM_REMOVE_UNCONFIGURED_PROCESSOR")

    /**
     * module{} runs its block right away on a new Module, so every definition is recorded while
     * AppModules initializes. Kotlin initializes object properties in declaration order, which is
     * why the qualifier properties above are already set at this point. If appModule were moved
     * above them, registerUseCases would read them before initialization and get null.
     */
    val appModule = module {
        registerUseCases(this)
    }

    /**
     * Builds GetKidsPresenceUseCase from one dependency taken from the scope. params is never
     * read, so arguments a caller passes to get() have no effect on the instance. Definitions are
     * only resolved on demand, so a missing dependency shows up the first time
     * GetKidsPresenceUseCase is requested, not when the module loads.
     */
    fun provideKidsUseCase(
        scope: Scope,
        params: ParametersHolder,
    ): GetKidsPresenceUseCase {
        // scope.get() takes the requested type from the constructor's parameter and passes no
        // qualifier. Only an unqualified definition of that type in the container can satisfy it.
        return GetKidsPresenceUseCase(scope.get())
    }

    /**
     * Same shape as provideKidsUseCase, but for GetCellMaterialUseCase. The result is stored as a
     * singleton, so the dependency resolved here stays fixed for the life of the container.
     */
    fun provideCellUseCase(
        scope: Scope,
        params: ParametersHolder,
    ): GetCellMaterialUseCase {
        return GetCellMaterialUseCase(scope.get())
    }

    /**
     * Factory for the GetUserByTokenUseCase singleton. Like the other provide* helpers, it
     * discards the caller's parameters and pulls its one constructor argument from the scope.
     */
    fun provideUserUseCase(
        scope: Scope,
        params: ParametersHolder,
    ): GetUserByTokenUseCase {
        return GetUserByTokenUseCase(scope.get())
    }

    /**
     * Records every definition on the given Module without building anything; no object is
     * constructed until some consumer requests its type. The function is public, so it can fill a
     * module other than appModule.
     */
    fun registerUseCases(module: Module) {
        // with(module) makes the Module the receiver of each single<...> call. Definitions are
        // built lazily, so their order here does not limit dependencies. A factory may resolve a
        // type registered further down the list, because all definitions exist before the first
        // request.
        with(module) {
            //use cases definitions
            single<SuspendFetchUseCase> {
                // Inside each block, this is the resolving Scope and it is the ParametersHolder of
                // the request that triggered creation. single keeps its first instance, so only
                // the first request's parameters ever reach the factory. Later requests with
                // different parameters get back the same object.
                createSuspendFetchUseCase(this, it)
            }
            // Each definition is keyed by the type in angle brackets, not by the factory's
            // concrete return type. Consumers must request FlowFetchUseCase itself, and the
            // factory's result only has to be assignable to it.
            single<FlowFetchUseCase> {
                createFlowFetchUseCase(this, it)
            }
            // Every consumer of GetAllCellsUseCase receives one shared instance, so any state it
            // keeps is seen by all of them for the life of the container.
            single<GetAllCellsUseCase> {
                createGetAllCellsUseCase(this, it)
            }
            // Built by provideCellUseCase above instead of a create* function. Koin treats both
            // alike, since it only sees a lambda that returns a GetCellMaterialUseCase.
            single<GetCellMaterialUseCase> {
                provideCellUseCase(this, it)
            }
            single<GetNextCellMaterialsUseCase> {
                createGetNextCellMaterialsUseCase(this, it)
            }
            single<GetPreviousCellMaterialsUseCase> {
                createGetPreviousCellMaterialsUseCase(this, it)
            }
            // RepositoryFacade is registered in the same container as the use cases. Any factory
            // that resolves it from its scope gets this single instance rather than a fresh one.
            single<RepositoryFacade> {
                createRepositoryFacade(this, it)
            }
            single<RequestPrayerUseCase> {
                createRequestPrayerUseCase(this, it)
            }
            single<SearchUseCase> {
                createSearchUseCase(this, it)
            }
            single<SubmitUseCase> {
                createSubmitUseCase(this, it)
            }
            single<RefreshUseCase> {
                createRefreshUseCase(this, it)
            }
            single<DeleteUseCase> {
                createDeleteUseCase(this, it)
            }
            single<GetBasicUserProfileUseCase> {
                createGetBasicUserProfileUseCase(this, it)
            }
            single<RemoveItemUseCase> {
                createRemoveItemUseCase(this, it)
            }
            single<LoadItemUseCase> {
                createLoadItemUseCase(this, it)
            }
            single<SetItemCountUseCase> {
                createSetItemCountUseCase(this, it)
            }
            single<LoadLiveHomeUseCase> {
                createLoadLiveHomeUseCase(this, it)
            }
            single<SubmitLiveUseCase> {
                createSubmitLiveUseCase(this, it)
            }
            single<GetLiveByIdUseCase> {
                createGetLiveByIdUseCase(this, it)
            }
            single<UpdateLiveReactionsUseCase> {
                createUpdateLiveReactionsUseCase(this, it)
            }
            single<GetSubgroupByCodeUseCase> {
                createGetSubgroupByCodeUseCase(this, it)
            }
            // The event-related definitions that follow are each a separate singleton. Requesting
            // one does not create the others unless its own factory resolves them from the scope.
            single<GetEventUseCase> {
                createGetEventUseCase(this, it)
            }
            single<GetCategoryListUseCase> {
                createGetCategoryListUseCase(this, it)
            }
            single<ListEventUseCase> {
                createListEventUseCase(this, it)
            }
            single<GetEventSubscriptionsUseCase> {
                createGetEventSubscriptionsUseCase(this, it)
            }
            single<EventRepositoryHolder> {
                createEventRepositoryHolder(this, it)
            }
            single<ApplyDiscountCouponUseCase> {
                createApplyDiscountCouponUseCase(this, it)
            }
            single<CreateEventUseCase> {
                createCreateEventUseCase(this, it)
            }
            single<GetEventTransactionUseCase> {
                createGetEventTransactionUseCase(this, it)
            }
            single<GetEventTransactionListUseCase> {
                createGetEventTransactionListUseCase(this, it)
            }
            single<CancelEventTransactionUseCase> {
                createCancelEventTransactionUseCase(this, it)
            }
            single<UpdateCellMeetingUseCase> {
                createUpdateCellMeetingUseCase(this, it)
            }
            single<EventHolder> {
                createEventHolder(this, it)
            }
            single<SearchEventsUseCase> {
                createSearchEventsUseCase(this, it)
            }
            single<RemoveDiscountCouponUseCase> {
                createRemoveDiscountCouponUseCase(this, it)
            }
            // Goes through provideLookupUseCase. The block passes the scope and parameters through
            // unchanged, so that function alone decides whether caller parameters affect the
            // instance.
            single<LookupUseCase> {
                provideLookupUseCase(this, it)
            }
            single<GetCellUseCase> {
                createGetCellUseCase(this, it)
            }
            single<AddNewMemberToCellUseCase> {
                createAddNewMemberToCellUseCase(this, it)
            }
            single<SearchCellsUseCase> {
                createSearchCellsUseCase(this, it)
            }
            single<GetCellMemberProfilesUseCase> {
                createGetCellMemberProfilesUseCase(this, it)
            }
            single<UpdateCellMembersUseCase> {
                createUpdateCellMembersUseCase(this, it)
            }
            single<DeleteCellUseCase> {
                createDeleteCellUseCase(this, it)
            }
            single<DeleteCellMembershipUseCase> {
                // Built by provideDeleteCellMembershipUseCase, which also receives the scope and
                // parameters of the first request.
                provideDeleteCellMembershipUseCase(this, it)
            }
            single<GetCurrentMonthMeetingsUseCase> {
                createGetCurrentMonthMeetingsUseCase(this, it)
            }
            single<GetFilledMeetingsUseCase> {
                createGetFilledMeetingsUseCase(this, it)
            }
            single<GetPendingMeetingsUseCase> {
                createGetPendingMeetingsUseCase(this, it)
            }
            single<GetCurrentCellUseCase> {
                createGetCurrentCellUseCase(this, it)
            }
            single<GetNomenclatureValueUseCase> {
                createGetNomenclatureValueUseCase(this, it)
            }
            single<RefreshNomenclatureUseCase> {
                createRefreshNomenclatureUseCase(this, it)
            }
            single<NewsListFetcher> {
                createNewsListFetcher(this, it)
            }
            single<NewsCategoriesFetcher> {
                createNewsCategoriesFetcher(this, it)
            }
            single<NewsCategoryStream> {
                createNewsCategoryStream(this, it)
            }
            single<ScheduleSearchUseCase> {
                createScheduleSearchUseCase(this, it)
            }
            single<ByIdUseCase> {
                createByIdUseCase(this, it)
            }
            single<EventUseCase> {
                createEventUseCase(this, it)
            }
            single<RangeUseCase> {
                createRangeUseCase(this, it)
            }
            single<ObserveFlagUseCase> {
                createObserveFlagUseCase(this, it)
            }
            single<GetByIdsUseCase> {
                createGetByIdsUseCase(this, it)
            }
            // Ten ObvoTro definitions follow, each under its own type and each created only when
            // first requested.
            single<ObvoTroByIdUseCase> {
                createObvoTroByIdUseCase(this, it)
            }
            single<FilteredObvoTroUseCase> {
                createFilteredObvoTroUseCase(this, it)
            }
            single<ObvoTroByCategoryUseCase> {
                createObvoTroByCategoryUseCase(this, it)
            }
            single<ObvoTroCountUseCase> {
                createObvoTroCountUseCase(this, it)
            }
            single<ObvoTroPageUseCase> {
                createObvoTroPageUseCase(this, it)
            }
            single<FetchObvoTroUseCase> {
                createFetchObvoTroUseCase(this, it)
            }
            single<ObvoTroByFilterUseCase> {
                createObvoTroByFilterUseCase(this, it)
            }
            single<SaveObvoTroFiltersUseCase> {
                createSaveObvoTroFiltersUseCase(this, it)
            }
            single<ObvoTroListUseCase> {
                createObvoTroListUseCase(this, it)
            }
            single<ObvoTroFlowUseCase> {
                createObvoTroFlowUseCase(this, it)
            }
            single<SmallGroupContentUseCase> {
                createSmallGroupContentUseCase(this, it)
            }
            // The strict, plain and loose user searches are three independent singletons.
            // Injecting one never builds the other two unless its factory resolves them.
            single<SearchUsersStrictUseCase> {
                createSearchUsersStrictUseCase(this, it)
            }
            single<SearchUsersUseCase> {
                createSearchUsersUseCase(this, it)
            }
            single<SearchUsersLooseUseCase> {
                createSearchUsersLooseUseCase(this, it)
            }
            single<UserUseCase> {
                createUserUseCase(this, it)
            }
            single<UserWithSmallGroupUseCase> {
                createUserWithSmallGroupUseCase(this, it)
            }
            single<SearchQuerySaver> {
                createSearchQuerySaver(this, it)
            }
            single<SearchResultsProvider> {
                createSearchResultsProvider(this, it)
            }
            single<SearchTypeSaver> {
                createSearchTypeSaver(this, it)
            }
            // GetUserByTokenUseCase comes from provideUserUseCase, so caller parameters are
            // dropped and its single dependency comes from the container.
            single<GetUserByTokenUseCase> {
                provideUserUseCase(this, it)
            }
            single<ShareInteractor> {
                createShareInteractor(this, it)
            }
            single<UpdateUserUseCase> {
                createUpdateUserUseCase(this, it)
            }
            single<GetLastFeelingAnsweredCounter> {
                createGetLastFeelingAnsweredCounter(this, it)
            }
            single<RefreshFeelingUseCase> {
                createRefreshFeelingUseCase(this, it)
            }
            single<ClearUseCase> {
                createClearUseCase(this, it)
            }
            single<GetAllItemsUseCase> {
                createGetAllItemsUseCase(this, it)
            }
            single<GetItemUseCase> {
                createGetItemUseCase(this, it)
            }
            single<DeleteAccountUseCase> {
                createDeleteAccountUseCase(this, it)
            }
            // The feeling notification manager and the two schedulers below are singletons. Any
            // state they keep is shared by every consumer that injects them, for as long as the
            // container lives.
            single<FeelingNotificationManager> {
                createFeelingNotificationManager(this, it)
            }
            single<CommonFeelingNotificationScheduler> {
                createCommonFeelingNotificationScheduler(this, it)
            }
            single<BlackListFeelingNotificationScheduler> {
                createBlackListFeelingNotificationScheduler(this, it)
            }
            single<FindTertiaryGroupsUseCase> {
                createFindTertiaryGroupsUseCase(this, it)
            }
            single<GetWelleLixUseCase> {
                createGetWelleLixUseCase(this, it)
            }
            single<WelleLixMapperUseCase> {
                createWelleLixMapperUseCase(this, it)
            }
            single<GetJourneyTrailUseCase> {
                createGetJourneyTrailUseCase(this, it)
            }
            single<GetJourneyStepUseCase> {
                createGetJourneyStepUseCase(this, it)
            }
            single<GetJourneyByIdUseCase> {
                createGetJourneyByIdUseCase(this, it)
            }
            single<GetJourneyByTrailUseCase> {
                createGetJourneyByTrailUseCase(this, it)
            }
            single<GetJourneyProgressUseCase> {
                createGetJourneyProgressUseCase(this, it)
            }
            single<GetJourneyStatusUseCase> {
                createGetJourneyStatusUseCase(this, it)
            }
            single<GetMenuMoreUseCase> {
                createGetMenuMoreUseCase(this, it)
            }
            single<GetMenuProfileUseCase> {
                createGetMenuProfileUseCase(this, it)
            }
            // Two HomeMenuItemUseCase definitions differ only by qualifier. Requests made with
            // menuHomeDefaultQualifier reach the createHomeMenuItemUseCase instance, and requests
            // made with drawerDefaultQualifier reach the createDrawerMenuItemUseCase instance.
            // Each is built once on its own first request.
            single<HomeMenuItemUseCase>(qualifier = menuHomeDefaultQualifier) {
                createHomeMenuItemUseCase(this, it)
            }
            single<HomeMenuItemUseCase>(qualifier = drawerDefaultQualifier) {
                createDrawerMenuItemUseCase(this, it)
            }
            single<GetHomeComponentsUseCase> {
                createGetHomeComponentsUseCase(this, it)
            }
            single<GetHomeNavigationMenuUseCase> {
                createGetHomeNavigationMenuUseCase(this, it)
            }
            // Same arrangement for MenuItemProcessor: two singletons of one type, reachable only
            // by qualifier. A consumer that needs both processors must resolve each one by name.
            single<MenuItemProcessor>(qualifier = menuItemNomenclatureQualifier) {
                createMenuItemNomenclatureProcessor(this, it)
            }
            single<MenuItemProcessor>(qualifier = menuItemRemoveUnconfiguredQualifier) {
                createMenuItemRemoveUnconfiguredProcessor(this, it)
            }
            single<UploadUserPhotoUseCase> {
                createUploadUserPhotoUseCase(this, it)
            }
            single<RefreshLiveHomeUseCase> {
                createRefreshLiveHomeUseCase(this, it)
            }
            single<GetMemberProfileUseCase> {
                createGetMemberProfileUseCase(this, it)
            }
            single<UserRepositoryUseCase> {
                createUserRepositoryUseCase(this, it)
            }
            single<UnlinkUserUseCase> {
                createUnlinkUserUseCase(this, it)
            }
            single<UpdateUserStatusUseCase> {
                createUpdateUserStatusUseCase(this, it)
            }
            single<ProfileDocumentsFlowUseCase> {
                createProfileDocumentsFlowUseCase(this, it)
            }
            single<CountryListUseCase> {
                createCountryListUseCase(this, it)
            }
            single<CreateDocumentFileUseCase> {
                createCreateDocumentFileUseCase(this, it)
            }
            single<CityListUseCase> {
                createCityListUseCase(this, it)
            }
            single<StateListUseCase> {
                createStateListUseCase(this, it)
            }
            single<UpdateMemberProfileUseCase> {
                createUpdateMemberProfileUseCase(this, it)
            }
            single<UpdateDocumentFileUseCase> {
                createUpdateDocumentFileUseCase(this, it)
            }
            single<GetMemberDocumentsUseCase> {
                createGetMemberDocumentsUseCase(this, it)
            }
            single<UpdateMemberPhotoUseCase> {
                createUpdateMemberPhotoUseCase(this, it)
            }
            // Names the lambda parameter params instead of using it, with identical behaviour. The
            // parameters reach createDefaultProfileUseCase only on the first resolution of
            // GetProfileUseCase.
            single<GetProfileUseCase> { params ->
                createDefaultProfileUseCase(this, params)
            }
            single<EmailLookup> {
                createEmailLookup(this, it)
            }
            single<TokenLookup> {
                createTokenLookup(this, it)
            }
            single<AllSearchesFlow> {
                createAllSearchesFlow(this, it)
            }
            single<SearchFlowById> {
                createSearchFlowById(this, it)
            }
            single<LoadByIdUseCase> {
                createLoadByIdUseCase(this, it)
            }
            single<GetKidsPageUseCase> {
                createGetKidsPageUseCase(this, it)
            }
            single<GetKidByIdUseCase> {
                createGetKidByIdUseCase(this, it)
            }
            single<GetKidsByDateUseCase> {
                createGetKidsByDateUseCase(this, it)
            }
            single<KidsRepositoryUseCase> {
                createKidsRepositoryUseCase(this, it)
            }
            single<UpdateKidUseCase> {
                createUpdateKidUseCase(this, it)
            }
            single<RemoveKidUseCase> {
                createRemoveKidUseCase(this, it)
            }
            single<GuardianLookupUseCase> {
                createGuardianLookupUseCase(this, it)
            }
            single<GuardianListUseCase> {
                createGuardianListUseCase(this, it)
            }
            single<GuardianRemovalUseCase> {
                createGuardianRemovalUseCase(this, it)
            }
            single<GuardianStatusUseCase> {
                createGuardianStatusUseCase(this, it)
            }
            single<GetKidsReservationsUseCase> {
                createGetKidsReservationsUseCase(this, it)
            }
            single<CheckInKidUseCase> {
                createCheckInKidUseCase(this, it)
            }
            single<CheckOutKidsUseCase> {
                createCheckOutKidsUseCase(this, it)
            }
            single<GetKidsListUseCase> {
                createGetKidsListUseCase(this, it)
            }
            single<GetKidsForDateUseCase> {
                createGetKidsForDateUseCase(this, it)
            }
            single<GetKidsByIdListUseCase> {
                createGetKidsByIdListUseCase(this, it)
            }
            // Built by provideKidsUseCase, so caller parameters are ignored here as well.
            single<GetKidsPresenceUseCase> {
                provideKidsUseCase(this, it)
            }
            // Registered a second time; this definition replaces the earlier one
            single<GetKidsListUseCase> {
                createGetKidsListUseCaseOverride(this, it)
            }
            single<FeelingHistoryUseCase> {
                createFeelingHistoryUseCase(this, it)
            }
            // Any definition that resolves FeelingRepository from its scope receives this one
            // instance, so the feeling use cases registered near it share it.
            single<FeelingRepository> {
                createFeelingRepository(this, it)
            }
            single<SaveItemsUseCase> {
                createSaveItemsUseCase(this, it)
            }
            single<SubmitMigrateAccountUseCase> {
                createSubmitMigrateAccountUseCase(this, it)
            }
            // Built by provideMigrateAccountUseCase; its partner SubmitMigrateAccountUseCase above
            // is a separate singleton.
            single<MigrateAccountUseCase> {
                provideMigrateAccountUseCase(this, it)
            }
            single<GetAppNewsUseCase> {
                createGetAppNewsUseCase(this, it)
            }
            single<GetPanelNewsUseCase> {
                createGetPanelNewsUseCase(this, it)
            }
            single<GetCellMaterialFlowUseCase> {
                createGetCellMaterialFlowUseCase(this, it)
            }
            single<GetCellListFlowUseCase> {
                createGetCellListFlowUseCase(this, it)
            }
            single<GetCellDetailsFlowUseCase> {
                createGetCellDetailsFlowUseCase(this, it)
            }
            single<GetCellsFlowUseCase> {
                createGetCellsFlowUseCase(this, it)
            }
            single<SetCellIndicationUseCase> {
                createSetCellIndicationUseCase(this, it)
            }
            single<GetCellMembershipFlowUseCase> {
                createGetCellMembershipFlowUseCase(this, it)
            }
            single<GetCellMembersFlowUseCase> {
                createGetCellMembersFlowUseCase(this, it)
            }
            single<GetCellSummaryFlowUseCase> {
                createGetCellSummaryFlowUseCase(this, it)
            }
            single<GetHomePreachesUseCase> {
                createGetHomePreachesUseCase(this, it)
            }
            single<GetHomeRadiosUseCase> {
                createGetHomeRadiosUseCase(this, it)
            }
            single<GetHomeBannersUseCase> {
                createGetHomeBannersUseCase(this, it)
            }
            single<HomeBannerItemsUseCase> {
                createHomeBannerItemsUseCase(this, it)
            }
            single<GetHomeNewsUseCase> {
                createGetHomeNewsUseCase(this, it)
            }
            // RepositoryObserver is a singleton as well, so all consumers that inject it get the
            // same object.
            single<RepositoryObserver> {
                createRepositoryObserver(this, it)
            }
            single<GetHomeShortcutsUseCase> {
                createGetHomeShortcutsUseCase(this, it)
            }
            single<LoginWithCodeUseCase> {
                createLoginWithCodeUseCase(this, it)
            }
            single<RequestLoginCodeUseCase> {
                createRequestLoginCodeUseCase(this, it)
            }
            single<GetPrayersUseCase> {
                createGetPrayersUseCase(this, it)
            }
            single<GetUserPrayersUseCase> {
                createGetUserPrayersUseCase(this, it)
            }
            single<SearchPrayersUseCase> {
                createSearchPrayersUseCase(this, it)
            }
            single<GetPrayerCountUseCase> {
                createPrayerCountUseCase(this, it)
            }
            single<GetPrayerByIdUseCase> {
                createGetPrayerByIdUseCase(this, it)
            }
            single<ClearAppUpdateUseCase> {
                createClearAppUpdateUseCase(this, it)
            }
            // Each calculator is registered as its own singleton. Whether a consumer injects it
            // directly or a factory resolves it from the scope, there is one shared instance of
            // each.
            single<AppUpdatePriorityCalculator> {
                createAppUpdatePriorityCalculator(this, it)
            }
            single<AppUpdateStrategyCalculator> {
                createAppUpdateStrategyCalculator(this, it)
            }
            single<ResolveAppUpdateStrategyUseCase> {
                createResolveAppUpdateStrategyUseCase(this, it)
            }
            // The last registration. Because resolution is lazy, its place at the end has no
            // effect on whether other factories can depend on LoginWithEmailUseCase.
            single<LoginWithEmailUseCase> {
                createLoginWithEmailUseCase(this, it)
            }
        }
    }
}
