/*
 * Builds the objects that the app's Koin definitions hand out. Each function takes the current
 * Scope and the call's ParametersHolder and returns one new use case, fetcher or helper. The
 * provide functions build the object themselves. They fill each constructor argument with
 * scope.get(), which Koin resolves from the argument's declared type, so each such dependency must
 * already have a definition in the graph or the lookup throws when it is resolved. The make
 * functions and makeLoginWithCodeUseCase only forward to another factory with the same scope and
 * parameters, so a change to construction belongs in the function they forward to. Three string
 * qualifiers name definitions that share a type, and GetMenuMoreUseCase uses two of them to pick
 * its menu item processors.
 */
package app.di4

import app.address.CityListUseCase
import app.address.CountryListUseCase
import app.address.StateListUseCase
import appupdate.domain.AppUpdateStrategyCalculator
import auth.TokenLookup
import bank.BankAccountUseCase
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import br.com.velrerix.domain.usecase.home.banners.GetHomeBannersUseCase
import br.com.velrerix.domain.usecase.home.banners.HomeBannersUseCase
import br.com.velrerix.domain.usecase.home.edify.GetHomePreachesUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItem
import br.com.velrerix.domain.usecase.home.news.GetHomeNewsUseCase
import br.com.velrerix.domain.usecase.home.radio.GetHomeRadiosUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyByIdUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyByTrailUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyProgressUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStatusUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStepUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.login.LoginWithCodeUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.domain.usecase.nomenclature.RefreshNomenclatureUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileDocumentsFlowUseCase
import br.com.velrerix.domain.usecase.wellelix.FindTertiaryGroupsUseCase
import br.com.velrerix.domain.usecase.wellelix.GetWelleLixUseCase
import br.com.velrerix.domain.usecase.wellelix.WelleLixMapperUseCase
import br.com.velrerix.domain.usecase.user.SubmitMigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.domain.usecase.user.UserRepositoryUseCase
import cell.usecase.DeleteCellMembershipUseCase
import cell.usecase.DeleteCellUseCase
import cell.usecase.GetCellMemberProfilesUseCase
import cell.usecase.GetCellMembersFlowUseCase
import cell.usecase.GetCellMembershipFlowUseCase
import cell.usecase.GetCellSummaryFlowUseCase
import cell.usecase.GetCellsFlowUseCase
import cell.usecase.GetCurrentCellUseCase
import cell.usecase.GetCurrentMonthMeetingsUseCase
import cell.usecase.GetFilledMeetingsUseCase
import cell.usecase.GetPendingMeetingsUseCase
import cell.usecase.GetPreviousCellMaterialsUseCase
import cell.usecase.SetCellIndicationUseCase
import cell.usecase.UpdateCellMeetingUseCase
import app.usecase5.CancelEventTransactionUseCase
import app.usecase5.GetEventUseCase
import app.usecase5.RemoveDiscountCouponUseCase
import app.domain.SuspendFetchUseCase
import app.repository.usecase.GetByIdsUseCase
import app.repository.usecase.ObserveFlagUseCase
import app.home.usecase.LoadLiveHomeUseCase
import app.mapper.domain.WelleLixDomainMapper
import news.NewsCategoriesFetcher
import news.NewsListFetcher
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.obvotro.usecase.SaveObvoTroFiltersUseCase
import app.usecase4.RangeUseCase
import query.SearchItemsUseCase
import search.usecase.SearchQuerySaver
import app.usecase2.SearchUsersStrictUseCase
import app.usecase2.UserWithSmallGroupUseCase
import usecase.DeleteUseCase
import usecase.RefreshUseCase
import usecase.SearchUseCase
import usecase.SubmitUseCase
import java.util.Locale

/**
 * A stateless singleton holder. Its only properties are the qualifier constants, so module
 * definitions can reference its functions without creating or configuring an instance first.
 */
object AppModules {

    /**
     * Qualifier for a menu-home definition. named() wraps the string in a StringQualifier that is
     * compared by its value, so a lookup matches only if it uses this same text. Editing the
     * string here changes the key for every place that reads this property, but not for any place
     * that wrote the literal itself.
     */
    val menuHomeDefaultQualifier: StringQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")
    /**
     * Key under which a MenuItem implementation is registered; provideGetMenuMoreUseCase fetches
     * it as the first entry of its processor list.
     */
    val menuItemNomenclatureQualifier: StringQualifier = named("MENU_ITEM_NOMENCLATURE_PROCESSOR")
    /**
     * Key for a second MenuItem implementation, which provideGetMenuMoreUseCase fetches second.
     * Two separate qualifiers are needed because both entries share the MenuItem type, and an
     * unqualified lookup by type alone could not tell them apart.
     */
    val menuItemRemoveUnconfiguredQualifier: StringQualifier = named("MENU_ITEM_REMOVE_UNCONFIGURED_PROCESSOR")

    /**
     * Each provide function follows this shape: a fresh instance whose single constructor argument
     * comes from scope.get(), with the requested type inferred from that constructor's parameter.
     * If the parameter type changes, the definition this call needs changes with it, with no edit
     * here.
     */
    fun provideGetMemberProfileUseCase(scope: Scope, parameters: ParametersHolder): GetMemberProfileUseCase {
        return GetMemberProfileUseCase(scope.get())
    }

    fun provideGetCellsFlowUseCase(scope: Scope, parameters: ParametersHolder): GetCellsFlowUseCase {
        return GetCellsFlowUseCase(scope.get())
    }

    /**
     * Builds a new DeleteCellUseCase on every call; any sharing of the instance is decided by the
     * definition that invokes this function, not here.
     */
    fun provideDeleteCellUseCase(scope: Scope, parameters: ParametersHolder): DeleteCellUseCase {
        return DeleteCellUseCase(scope.get())
    }

    fun provideFindTertiaryGroupsUseCase(scope: Scope, parameters: ParametersHolder): FindTertiaryGroupsUseCase {
        return FindTertiaryGroupsUseCase(scope.get())
    }

    fun provideUserRepositoryUseCase(scope: Scope, parameters: ParametersHolder): UserRepositoryUseCase {
        return UserRepositoryUseCase(scope.get())
    }

    fun provideSetCellIndicationUseCase(scope: Scope, parameters: ParametersHolder): SetCellIndicationUseCase {
        return SetCellIndicationUseCase(scope.get())
    }

    fun provideDeleteCellMembershipUseCase(scope: Scope, parameters: ParametersHolder): DeleteCellMembershipUseCase {
        return DeleteCellMembershipUseCase(scope.get())
    }

    fun provideSubmitUseCase(scope: Scope, parameters: ParametersHolder): SubmitUseCase {
        return SubmitUseCase(scope.get())
    }

    /**
     * Forwards unchanged to provideUserRepositoryUseCase, so both entry points build the same kind
     * of object in the same way; change the construction there, not here.
     */
    fun makeUserRepositoryUseCase(scope: Scope, parameters: ParametersHolder): UserRepositoryUseCase {
        return provideUserRepositoryUseCase(scope, parameters)
    }

    /**
     * Same delegation pattern: the arguments pass straight through to provideNewsListFetcher,
     * which builds a NewsListFetcher from one scope lookup.
     */
    fun makeNewsListFetcher(scope: Scope, parameters: ParametersHolder): NewsListFetcher {
        return provideNewsListFetcher(scope, parameters)
    }

    /**
     * Forwards to provideTokenLookup; nothing in this function affects how the TokenLookup is
     * built.
     */
    fun makeTokenLookup(scope: Scope, parameters: ParametersHolder): TokenLookup {
        return provideTokenLookup(scope, parameters)
    }

    fun makeRangeUseCase(scope: Scope, parameters: ParametersHolder): RangeUseCase {
        return provideRangeUseCase(scope, parameters)
    }

    fun makeGetCellMemberProfilesUseCase(scope: Scope, parameters: ParametersHolder): GetCellMemberProfilesUseCase {
        return provideGetCellMemberProfilesUseCase(scope, parameters)
    }

    /**
     * Builds through provideGetCellSummaryFlowUseCase further down. A function in an object may be
     * called before its written position, so the declaration order in this object has no effect.
     */
    fun makeGetCellSummaryFlowUseCase(scope: Scope, parameters: ParametersHolder): GetCellSummaryFlowUseCase {
        return provideGetCellSummaryFlowUseCase(scope, parameters)
    }

    fun provideDeleteUseCase(scope: Scope, parameters: ParametersHolder): DeleteUseCase {
        return DeleteUseCase(scope.get())
    }

    /**
     * The cell providers from here on each need exactly one dependency resolved by type; none of
     * them takes another cell use case from this object as input.
     */
    fun provideGetCellMembershipFlowUseCase(scope: Scope, parameters: ParametersHolder): GetCellMembershipFlowUseCase {
        return GetCellMembershipFlowUseCase(scope.get())
    }

    fun provideGetCurrentMonthMeetingsUseCase(scope: Scope, parameters: ParametersHolder): GetCurrentMonthMeetingsUseCase {
        return GetCurrentMonthMeetingsUseCase(scope.get())
    }

    fun makeSearchUseCase(scope: Scope, parameters: ParametersHolder): SearchUseCase {
        return provideSearchUseCase(scope, parameters)
    }

    fun makeBankAccountUseCase(scope: Scope, parameters: ParametersHolder): BankAccountUseCase {
        return provideBankAccountUseCase(scope, parameters)
    }

    fun makeSearchUsersStrictUseCase(scope: Scope, parameters: ParametersHolder): SearchUsersStrictUseCase {
        return provideSearchUsersStrictUseCase(scope, parameters)
    }

    fun provideGetCellMembersFlowUseCase(scope: Scope, parameters: ParametersHolder): GetCellMembersFlowUseCase {
        return GetCellMembersFlowUseCase(scope.get())
    }

    fun provideGetFilledMeetingsUseCase(scope: Scope, parameters: ParametersHolder): GetFilledMeetingsUseCase {
        return GetFilledMeetingsUseCase(scope.get())
    }

    /**
     * The mapper is built directly instead of fetched from the scope. No definition for
     * WelleLixDomainMapper is needed, and each call gets its own mapper.
     */
    fun provideWelleLixMapperUseCase(scope: Scope, parameters: ParametersHolder): WelleLixMapperUseCase {
        return WelleLixMapperUseCase(WelleLixDomainMapper())
    }

    fun makeGetHomeShortcutsUseCase(scope: Scope, parameters: ParametersHolder): GetHomeShortcutsUseCase {
        return provideGetHomeShortcutsUseCase(scope, parameters)
    }

    fun makeGetProfileUseCase(scope: Scope, parameters: ParametersHolder): GetProfileUseCase {
        return provideGetProfileUseCase(scope, parameters)
    }

    fun provideUpdateUserStatusUseCase(scope: Scope, parameters: ParametersHolder): UpdateUserStatusUseCase {
        return UpdateUserStatusUseCase(scope.get())
    }

    fun provideGetCellSummaryFlowUseCase(scope: Scope, parameters: ParametersHolder): GetCellSummaryFlowUseCase {
        return GetCellSummaryFlowUseCase(scope.get())
    }

    fun provideGetPendingMeetingsUseCase(scope: Scope, parameters: ParametersHolder): GetPendingMeetingsUseCase {
        return GetPendingMeetingsUseCase(scope.get())
    }

    fun makeSuspendFetchUseCase(scope: Scope, parameters: ParametersHolder): SuspendFetchUseCase {
        return provideSuspendFetchUseCase(scope, parameters)
    }

    /**
     * ProfileDocumentsFlowUseCase is built the same way as its neighbours: one lookup, one new
     * instance per call.
     */
    fun provideProfileDocumentsFlowUseCase(scope: Scope, parameters: ParametersHolder): ProfileDocumentsFlowUseCase {
        return ProfileDocumentsFlowUseCase(scope.get())
    }

    fun provideLoadLiveHomeUseCase(scope: Scope, parameters: ParametersHolder): LoadLiveHomeUseCase {
        return LoadLiveHomeUseCase(scope.get())
    }

    fun provideGetCurrentCellUseCase(scope: Scope, parameters: ParametersHolder): GetCurrentCellUseCase {
        return GetCurrentCellUseCase(scope.get())
    }

    fun provideGetJourneyStepUseCase(scope: Scope, parameters: ParametersHolder): GetJourneyStepUseCase {
        return GetJourneyStepUseCase(scope.get())
    }

    /**
     * The country, state and city list use cases are each built independently here; none is passed
     * into another within this object.
     */
    fun provideCountryListUseCase(scope: Scope, parameters: ParametersHolder): CountryListUseCase {
        return CountryListUseCase(scope.get())
    }

    fun provideGetHomePreachesUseCase(scope: Scope, parameters: ParametersHolder): GetHomePreachesUseCase {
        return GetHomePreachesUseCase(scope.get())
    }

    /**
     * One of two providers in this object whose arguments do not all come from scope.get().
     * Locale.getDefault() is read once, when this function runs. The use case therefore keeps the
     * locale in force at creation even if the device locale changes later, and only a new call
     * picks up the new one.
     */
    fun provideGetNomenclatureValueUseCase(scope: Scope, parameters: ParametersHolder): GetNomenclatureValueUseCase {
        return GetNomenclatureValueUseCase(
            Locale.getDefault(),
            scope.androidApplication().resources,
            scope.get()
        )
    }

    fun provideGetJourneyByIdUseCase(scope: Scope, parameters: ParametersHolder): GetJourneyByIdUseCase {
        return GetJourneyByIdUseCase(scope.get())
    }

    fun provideCreateDocumentFileUseCase(scope: Scope, parameters: ParametersHolder): CreateDocumentFileUseCase {
        return CreateDocumentFileUseCase(scope.get())
    }

    fun provideRefreshNomenclatureUseCase(scope: Scope, parameters: ParametersHolder): RefreshNomenclatureUseCase {
        return RefreshNomenclatureUseCase(scope.get())
    }

    fun makeGetPreviousCellMaterialsUseCase(scope: Scope, parameters: ParametersHolder): GetPreviousCellMaterialsUseCase {
        return provideGetPreviousCellMaterialsUseCase(scope, parameters)
    }

    fun provideGetJourneyProgressUseCase(scope: Scope, parameters: ParametersHolder): GetJourneyProgressUseCase {
        return GetJourneyProgressUseCase(scope.get())
    }

    fun provideGetJourneyStatusUseCase(scope: Scope, parameters: ParametersHolder): GetJourneyStatusUseCase {
        return GetJourneyStatusUseCase(scope.get())
    }

    fun provideGetJourneyByTrailUseCase(scope: Scope, parameters: ParametersHolder): GetJourneyByTrailUseCase {
        return GetJourneyByTrailUseCase(scope.get())
    }

    fun provideCityListUseCase(scope: Scope, parameters: ParametersHolder): CityListUseCase {
        return CityListUseCase(scope.get())
    }

    /**
     * Target of makeNewsListFetcher; the direct path and the forwarded path both end here.
     */
    fun provideNewsListFetcher(scope: Scope, parameters: ParametersHolder): NewsListFetcher {
        return NewsListFetcher(scope.get())
    }

    fun provideStateListUseCase(scope: Scope, parameters: ParametersHolder): StateListUseCase {
        return StateListUseCase(scope.get())
    }

    fun provideHomeBannersUseCase(scope: Scope, parameters: ParametersHolder): HomeBannersUseCase {
        return HomeBannersUseCase(scope.get())
    }

    /**
     * Target of makeGetPreviousCellMaterialsUseCase; a new instance is constructed on every call
     * by either route.
     */
    fun provideGetPreviousCellMaterialsUseCase(scope: Scope, parameters: ParametersHolder): GetPreviousCellMaterialsUseCase {
        return GetPreviousCellMaterialsUseCase(scope.get())
    }

    fun makeSearchQuerySaver(scope: Scope, parameters: ParametersHolder): SearchQuerySaver {
        return provideSearchQuerySaver(scope, parameters)
    }

    fun provideGetHomeBannersUseCase(scope: Scope, parameters: ParametersHolder): GetHomeBannersUseCase {
        return GetHomeBannersUseCase(scope.get())
    }

    fun provideGetHomeNewsUseCase(scope: Scope, parameters: ParametersHolder): GetHomeNewsUseCase {
        return GetHomeNewsUseCase(scope.get())
    }

    fun provideUpdateMemberProfileUseCase(scope: Scope, parameters: ParametersHolder): UpdateMemberProfileUseCase {
        return UpdateMemberProfileUseCase(scope.get())
    }

    fun provideNewsCategoriesFetcher(scope: Scope, parameters: ParametersHolder): NewsCategoriesFetcher {
        return NewsCategoriesFetcher(scope.get())
    }

    /**
     * Assembles three arguments. The first two are unqualified lookups resolved by the types of
     * the first two constructor parameters; the third is a fixed list of MenuItem processors.
     */
    fun provideGetMenuMoreUseCase(scope: Scope, parameters: ParametersHolder): GetMenuMoreUseCase {
        return GetMenuMoreUseCase(
            scope.get(),
            scope.get(),
            listOf<MenuItem>(
                scope.get(qualifier = menuItemNomenclatureQualifier),
                scope.get(qualifier = menuItemRemoveUnconfiguredQualifier)
            )
        )
    }

    fun makeAddNewMemberToCellUseCase(scope: Scope, parameters: ParametersHolder): AddNewMemberToCellUseCase {
        return provideAddNewMemberToCellUseCase(scope, parameters)
    }

    /**
     * Forwards to createLoginWithCodeUseCase rather than to a provide function; construction of
     * the login use case lives there.
     */
    fun makeLoginWithCodeUseCase(scope: Scope, parameters: ParametersHolder): LoginWithCodeUseCase {
        return createLoginWithCodeUseCase(scope, parameters)
    }

    fun makeSearchItemsUseCase(scope: Scope, parameters: ParametersHolder): SearchItemsUseCase {
        return provideSearchItemsUseCase(scope, parameters)
    }

    fun provideGetHomeRadiosUseCase(scope: Scope, parameters: ParametersHolder): GetHomeRadiosUseCase {
        return GetHomeRadiosUseCase(scope.get())
    }

    fun provideGetWelleLixUseCase(scope: Scope, parameters: ParametersHolder): GetWelleLixUseCase {
        return GetWelleLixUseCase(scope.get())
    }

    fun provideUnlinkUserUseCase(scope: Scope, parameters: ParametersHolder): UnlinkUserUseCase {
        return UnlinkUserUseCase(scope.get())
    }

    fun provideGetJourneyTrailUseCase(scope: Scope, parameters: ParametersHolder): GetJourneyTrailUseCase {
        return GetJourneyTrailUseCase(scope.get())
    }

    fun makeSubmitMigrateAccountUseCase(scope: Scope, parameters: ParametersHolder): SubmitMigrateAccountUseCase {
        return provideSubmitMigrateAccountUseCase(scope, parameters)
    }

    fun makeListEventUseCase(scope: Scope, parameters: ParametersHolder): ListEventUseCase {
        return provideListEventUseCase(scope, parameters)
    }

    fun makeUpdateUserUseCase(scope: Scope, parameters: ParametersHolder): UpdateUserUseCase {
        return provideUpdateUserUseCase(scope, parameters)
    }

    fun makeRemoveDiscountCouponUseCase(scope: Scope, parameters: ParametersHolder): RemoveDiscountCouponUseCase {
        return provideRemoveDiscountCouponUseCase(scope, parameters)
    }

    /**
     * Second entry point to provideUnlinkUserUseCase above; both routes produce a new
     * UnlinkUserUseCase per call.
     */
    fun makeUnlinkUserUseCase(scope: Scope, parameters: ParametersHolder): UnlinkUserUseCase {
        return provideUnlinkUserUseCase(scope, parameters)
    }

    fun makeSaveObvoTroFiltersUseCase(scope: Scope, parameters: ParametersHolder): SaveObvoTroFiltersUseCase {
        return provideSaveObvoTroFiltersUseCase(scope, parameters)
    }

    /**
     * Delegates to provideUpdateCellUseCase. The declared return type requires that function's
     * result to be an UpdateCellMeetingUseCase for this to compile.
     */
    fun makeUpdateCellMeetingUseCase(scope: Scope, parameters: ParametersHolder): UpdateCellMeetingUseCase {
        return provideUpdateCellUseCase(scope, parameters)
    }

    fun makeGetByIdsUseCase(scope: Scope, parameters: ParametersHolder): GetByIdsUseCase {
        return provideGetByIdsUseCase(scope, parameters)
    }

    /**
     * Delegates to provideDispatchUseCase and is typed to return CancelEventTransactionUseCase, so
     * whatever that function yields must be of that type.
     */
    fun makeDispatchUseCase(scope: Scope, parameters: ParametersHolder): CancelEventTransactionUseCase {
        return provideDispatchUseCase(scope, parameters)
    }

    fun makeUpdateKidUseCase(scope: Scope, parameters: ParametersHolder): UpdateKidUseCase {
        return provideUpdateKidUseCase(scope, parameters)
    }

    /**
     * Forwards to provideObserveFlagUseCase; the scope passed in is the one its lookups resolve
     * against.
     */
    fun makeObserveFlagUseCase(scope: Scope, parameters: ParametersHolder): ObserveFlagUseCase {
        return provideObserveFlagUseCase(scope, parameters)
    }

    fun makeRefreshUseCase(scope: Scope, parameters: ParametersHolder): RefreshUseCase {
        return provideRefreshUseCase(scope, parameters)
    }

    fun makeUserWithSmallGroupUseCase(scope: Scope, parameters: ParametersHolder): UserWithSmallGroupUseCase {
        return provideUserWithSmallGroupUseCase(scope, parameters)
    }

    /**
     * Forwards to provideGetJourneyByIdUseCase, so this function and that one yield equivalent
     * objects built from the same single lookup.
     */
    fun makeGetJourneyByIdUseCase(scope: Scope, parameters: ParametersHolder): GetJourneyByIdUseCase {
        return provideGetJourneyByIdUseCase(scope, parameters)
    }

    /**
     * Forwards to provideAppUpdateStrategyCalculator with the same scope and parameters.
     */
    fun makeAppUpdateStrategyCalculator(scope: Scope, parameters: ParametersHolder): AppUpdateStrategyCalculator {
        return provideAppUpdateStrategyCalculator(scope, parameters)
    }

    /**
     * Final delegating factory: construction of GetEventUseCase sits in provideGetEventUseCase.
     */
    fun makeGetEventUseCase(scope: Scope, parameters: ParametersHolder): GetEventUseCase {
        return provideGetEventUseCase(scope, parameters)
    }
}
