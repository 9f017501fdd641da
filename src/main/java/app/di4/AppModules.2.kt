/*
 * Provider functions for a Koin container: each takes the resolving Scope and a ParametersHolder
 * and returns one newly built use case, processor, scheduler or helper. Most pull their
 * dependencies out of the scope with get, usually a single repository. A few also need an Android
 * Context or another provided object, so those bindings must exist in the same graph. The named
 * qualifiers let several MenuItemProcessor bindings exist side by side, and
 * provideGetMenuDrawerUseCase resolves two of them by name to build its processor list. Whether a
 * result is shared or rebuilt per request depends on how each function is registered, not on this
 * code.
 */
package app.di4

import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAllItemsUseCase
import app.account.usecase.GetItemUseCase
import android.content.Context
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.domain.usecase.home.menu.GetHomeComponentsUseCase
import br.com.velrerix.domain.usecase.home.menu.GetHomeNavigationMenuUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuDrawerUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuHomeUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemNomenclatureProcessor
import br.com.velrerix.domain.usecase.home.menu.MenuItemProcessor
import br.com.velrerix.domain.usecase.home.menu.MenuItemUrlFilter
import br.com.velrerix.domain.usecase.kids.GetKidsListUseCase
import br.com.velrerix.domain.usecase.launched_feature.GetAppNewsUseCase
import br.com.velrerix.domain.usecase.launched_feature.GetPanelNewsUseCase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.SubmitMigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.presentation.feeling.alarm_manager.BlackListFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.alarm_manager.CommonFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import cell.usecase.DeleteCellMembershipUseCase
import cell.usecase.GetCellDetailsFlowUseCase
import cell.usecase.GetCellListFlowUseCase
import cell.usecase.GetCellMaterialFlowUseCase
import cell.usecase.GetCellMemberProfilesUseCase
import cell.usecase.GetCellUseCase
import cell.usecase.SearchCellsUseCase
import cell.usecase.UpdateCellMeetingUseCase
import cell.usecase.UpdateCellMembersUseCase
import content.RefreshUseCase
import usecase.SearchUseCase
import app.usecase5.EventHolder
import app.usecase5.GetEventTransactionListUseCase
import app.usecase5.LookupUseCase
import app.usecase5.RemoveDiscountCouponUseCase
import app.usecase5.SearchEventsUseCase
import feeling.AnswerFeelingUseCase
import feeling.ClearFeelingsUseCase
import app.usecase6.FeelingHistoryUseCase
import feeling.GetFeelingOptionsUseCase
import app.usecase6.GetLastFeelingAnsweredCounter
import feeling.SaveFeelingUseCase
import app.domain.FlowFetchUseCase
import app.domain.SuspendFetchUseCase
import app.usecase.SetItemCountUseCase
import app.home.usecase.RefreshLiveHomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import repository.AccountRepository
import data.ContentRepository
import data.EventRepository
import data.FeatureFlagRepository
import app.usecase6.FeelingRepository
import repository.FetchRepository
import data.GuardianRepository
import repository.ItemRepository
import data.LaunchedFeatureRepository
import data.LiveRepository
import repository.MenuRepository
import data.ShareRepository
import data.UserRepository
import app.share.ShareInteractor

/**
 * Koin qualifier built from a fixed string; a definition and its lookups must agree on that
 * string, not on the property name.
 */
@JvmField
val menuHomeDefaultQualifier: StringQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")

/**
 * provideGetMenuDrawerUseCase looks up its first MenuItemProcessor under this qualifier, so the
 * nomenclature processor must be registered with it. Both processor providers return the same
 * type, so without qualifiers Koin could not tell them apart.
 */
@JvmField
val menuItemNomenclatureQualifier: StringQualifier = named("MENU_ITEM_NOMENCLATURE_PROCESSOR")

/**
 * Second qualifier used by provideGetMenuDrawerUseCase. In Koin a lookup under it throws if no
 * MenuItemProcessor was declared with this exact name.
 */
@JvmField
val menuItemRemoveUnconfiguredQualifier: StringQualifier = named("MENU_ITEM_REMOVE_UNCONFIGURED_PROCESSOR")

/**
 * The single-repository pattern repeated below: the repository is resolved from the scope when the
 * provider runs, so a missing GuardianRepository binding makes this call throw instead of
 * returning.
 */
fun provideGetKidsListUseCase(scope: Scope, params: ParametersHolder): GetKidsListUseCase =
    GetKidsListUseCase(scope.get<GuardianRepository>())

fun provideGetEventTransactionListUseCase(scope: Scope, params: ParametersHolder): GetEventTransactionListUseCase =
    GetEventTransactionListUseCase(scope.get<EventRepository>())

fun provideShareInteractor(scope: Scope, params: ParametersHolder): ShareInteractor =
    ShareInteractor(scope.get<ShareRepository>())

/**
 * Shares FetchRepository with provideFlowFetchUseCase; the two get the same repository instance
 * only if that repository is bound as a singleton.
 */
fun provideSuspendFetchUseCase(scope: Scope, params: ParametersHolder): SuspendFetchUseCase =
    SuspendFetchUseCase(scope.get<FetchRepository>())

fun provideClearFeelingsUseCase(scope: Scope, params: ParametersHolder): ClearFeelingsUseCase =
    ClearFeelingsUseCase(scope.get<FeelingRepository>())

/**
 * One of many cell use cases that resolve CellManagementRepository, so changing that binding
 * changes all of them at once.
 */
fun provideSearchCellsUseCase(scope: Scope, params: ParametersHolder): SearchCellsUseCase =
    SearchCellsUseCase(scope.get<CellManagementRepository>())

fun provideUpdateUserUseCase(scope: Scope, params: ParametersHolder): UpdateUserUseCase =
    UpdateUserUseCase(scope.get<UserRepository>())

fun provideFlowFetchUseCase(scope: Scope, params: ParametersHolder): FlowFetchUseCase =
    FlowFetchUseCase(scope.get<FetchRepository>())

fun provideFeelingHistoryUseCase(scope: Scope, params: ParametersHolder): FeelingHistoryUseCase =
    FeelingHistoryUseCase(scope.get<FeelingRepository>())

/**
 * Needs nothing from the scope. Each call makes a fresh EventHolder, so callers share one holder
 * only if this binding is a singleton or scoped.
 */
fun provideEventHolder(scope: Scope, params: ParametersHolder): EventHolder =
    EventHolder()

fun provideRefreshUseCase(scope: Scope, params: ParametersHolder): RefreshUseCase =
    RefreshUseCase(scope.get<ContentRepository>())

fun provideSearchUseCase(scope: Scope, params: ParametersHolder): SearchUseCase =
    SearchUseCase(scope.get<ContentRepository>())

fun provideAnswerFeelingUseCase(scope: Scope, params: ParametersHolder): AnswerFeelingUseCase =
    AnswerFeelingUseCase(scope.get<FeelingRepository>())

fun provideSearchEventsUseCase(scope: Scope, params: ParametersHolder): SearchEventsUseCase =
    SearchEventsUseCase(scope.get<EventRepository>())

/**
 * Both feeling notification schedulers resolve this counter through its own binding, so their
 * dependency chain runs scheduler, counter, FeelingRepository.
 */
fun provideGetLastFeelingAnsweredCounter(scope: Scope, params: ParametersHolder): GetLastFeelingAnsweredCounter =
    GetLastFeelingAnsweredCounter(scope.get<FeelingRepository>())

/**
 * Declared as GetMenuUseCase rather than GetMenuHomeUseCase, so consumers resolve it by that type.
 * provideGetMenuDrawerUseCase returns the same type, so the two need different qualifiers if both
 * are registered.
 */
fun provideGetMenuHomeUseCase(scope: Scope, params: ParametersHolder): GetMenuUseCase =
    GetMenuHomeUseCase(scope.get<MenuRepository>())

fun provideSubmitMigrateAccountUseCase(scope: Scope, params: ParametersHolder): SubmitMigrateAccountUseCase =
    SubmitMigrateAccountUseCase(scope.get<UserRepository>())

fun provideRemoveDiscountCouponUseCase(scope: Scope, params: ParametersHolder): RemoveDiscountCouponUseCase =
    RemoveDiscountCouponUseCase(scope.get<EventRepository>())

fun provideSaveFeelingUseCase(scope: Scope, params: ParametersHolder): SaveFeelingUseCase =
    SaveFeelingUseCase(scope.get<FeelingRepository>())

/**
 * Builds the drawer menu use case from a menu repository, feature flags and an ordered chain of
 * menu item processors.
 */
fun provideGetMenuDrawerUseCase(scope: Scope, params: ParametersHolder): GetMenuUseCase {
    // All four dependencies are resolved eagerly when this provider runs. A missing repository or
    // either qualified processor stops the drawer use case from being created at all.
    val menuRepository = scope.get<MenuRepository>()
    val featureFlagRepository = scope.get<FeatureFlagRepository>()
    // Menu item processors, resolved by qualifier and applied in this order
    val menuItemProcessors = listOf(
        scope.get<MenuItemProcessor>(menuItemNomenclatureQualifier),
        scope.get<MenuItemProcessor>(menuItemRemoveUnconfiguredQualifier)
    )
    return GetMenuDrawerUseCase(menuRepository, featureFlagRepository, menuItemProcessors)
}

fun provideMigrateAccountUseCase(scope: Scope, params: ParametersHolder): MigrateAccountUseCase =
    MigrateAccountUseCase(scope.get<UserRepository>())

fun provideLookupUseCase(scope: Scope, params: ParametersHolder): LookupUseCase =
    LookupUseCase(scope.get<EventRepository>())

fun provideGetFeelingOptionsUseCase(scope: Scope, params: ParametersHolder): GetFeelingOptionsUseCase =
    GetFeelingOptionsUseCase(scope.get<FeelingRepository>())

fun provideGetHomeComponentsUseCase(scope: Scope, params: ParametersHolder): GetHomeComponentsUseCase =
    GetHomeComponentsUseCase(scope.get<MenuRepository>())

fun provideSetItemCountUseCase(scope: Scope, params: ParametersHolder): SetItemCountUseCase =
    SetItemCountUseCase(scope.get<ItemRepository>())

fun provideGetCellMemberProfilesUseCase(scope: Scope, params: ParametersHolder): GetCellMemberProfilesUseCase =
    GetCellMemberProfilesUseCase(scope.get<CellManagementRepository>())

/**
 * Unlike the other account and item providers, this one also takes a Context, so a Context binding
 * must be resolvable from the scope.
 */
fun provideGetAllItemsUseCase(scope: Scope, params: ParametersHolder): GetAllItemsUseCase =
    GetAllItemsUseCase(scope.get<AccountRepository>(), scope.get<Context>())

fun provideGetHomeNavigationMenuUseCase(scope: Scope, params: ParametersHolder): GetHomeNavigationMenuUseCase =
    GetHomeNavigationMenuUseCase(scope.get<MenuRepository>())

fun provideGetAppNewsUseCase(scope: Scope, params: ParametersHolder): GetAppNewsUseCase =
    GetAppNewsUseCase(scope.get<LaunchedFeatureRepository>())

fun provideAddNewMemberToCellUseCase(scope: Scope, params: ParametersHolder): AddNewMemberToCellUseCase =
    AddNewMemberToCellUseCase(scope.get<CellManagementRepository>())

fun provideGetItemUseCase(scope: Scope, params: ParametersHolder): GetItemUseCase =
    GetItemUseCase(scope.get<AccountRepository>())

/**
 * Resolves GetNomenclatureValueUseCase from the scope, so that use case must itself have a
 * binding. The result is returned as MenuItemProcessor so it can fill the drawer's processor list.
 */
fun provideMenuItemNomenclatureProcessor(scope: Scope, params: ParametersHolder): MenuItemProcessor =
    MenuItemNomenclatureProcessor(scope.get<GetNomenclatureValueUseCase>())

fun provideGetPanelNewsUseCase(scope: Scope, params: ParametersHolder): GetPanelNewsUseCase =
    GetPanelNewsUseCase(scope.get<LaunchedFeatureRepository>())

fun provideGetCellUseCase(scope: Scope, params: ParametersHolder): GetCellUseCase =
    GetCellUseCase(scope.get<CellManagementRepository>())

fun provideDeleteAccountUseCase(scope: Scope, params: ParametersHolder): DeleteAccountUseCase =
    DeleteAccountUseCase(scope.get<AccountRepository>())

/**
 * MenuItemUrlFilter takes no dependencies and is exposed as MenuItemProcessor.
 * provideGetMenuDrawerUseCase expects it under menuItemRemoveUnconfiguredQualifier, second after
 * the nomenclature processor.
 */
fun provideMenuItemRemoveUnconfiguredProcessor(scope: Scope, params: ParametersHolder): MenuItemProcessor =
    MenuItemUrlFilter()

fun provideDeleteCellMembershipUseCase(scope: Scope, params: ParametersHolder): DeleteCellMembershipUseCase =
    DeleteCellMembershipUseCase(scope.get<CellManagementRepository>())

fun provideGetCellDetailsFlowUseCase(scope: Scope, params: ParametersHolder): GetCellDetailsFlowUseCase =
    GetCellDetailsFlowUseCase(scope.get<CellManagementRepository>())

/**
 * Only needs a Context, resolved from the scope like any other dependency.
 */
fun provideFeelingNotificationManager(scope: Scope, params: ParametersHolder): FeelingNotificationManager =
    FeelingNotificationManager(scope.get<Context>())

fun provideUploadUserPhotoUseCase(scope: Scope, params: ParametersHolder): UploadUserPhotoUseCase =
    UploadUserPhotoUseCase(scope.get<UserRepository>())

fun provideUpdateCellMeetingUseCase(scope: Scope, params: ParametersHolder): UpdateCellMeetingUseCase =
    UpdateCellMeetingUseCase(scope.get<CellManagementRepository>())

fun provideGetCellMaterialFlowUseCase(scope: Scope, params: ParametersHolder): GetCellMaterialFlowUseCase =
    GetCellMaterialFlowUseCase(scope.get<CellManagementRepository>())

/**
 * Built from the counter binding plus a Context; provideBlackListFeelingNotificationScheduler
 * takes the same two, so both schedulers read the same counter type.
 */
fun provideCommonFeelingNotificationScheduler(scope: Scope, params: ParametersHolder): CommonFeelingNotificationScheduler =
    CommonFeelingNotificationScheduler(scope.get<GetLastFeelingAnsweredCounter>(), scope.get<Context>())

/**
 * The only provider here that uses LiveRepository.
 */
fun provideRefreshLiveHomeUseCase(scope: Scope, params: ParametersHolder): RefreshLiveHomeUseCase =
    RefreshLiveHomeUseCase(scope.get<LiveRepository>())

fun provideUpdateCellMembersUseCase(scope: Scope, params: ParametersHolder): UpdateCellMembersUseCase =
    UpdateCellMembersUseCase(scope.get<CellManagementRepository>())

fun provideGetCellListFlowUseCase(scope: Scope, params: ParametersHolder): GetCellListFlowUseCase =
    GetCellListFlowUseCase(scope.get<CellManagementRepository>())

/**
 * Same dependencies as the common scheduler. A counter bound as a factory gives each scheduler its
 * own instance; a singleton gives them one.
 */
fun provideBlackListFeelingNotificationScheduler(scope: Scope, params: ParametersHolder): BlackListFeelingNotificationScheduler =
    BlackListFeelingNotificationScheduler(scope.get<GetLastFeelingAnsweredCounter>(), scope.get<Context>())
