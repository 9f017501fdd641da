/*
 * Declares one Koin module that wires the app's domain use cases, observers and helpers into the
 * dependency container as singletons. Each definition builds its object from a constructor whose
 * arguments come from get(), which looks up the parameter's type among definitions registered
 * elsewhere. Koin creates a single the first time it is requested and then hands back that
 * instance, so the order of definitions here does not matter. Two string qualifiers declared at
 * the top pick out named definitions, and callers must pass the same qualifier to receive them.
 */
package app.di4

import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAllItemsUseCase
import app.address.CountryListUseCase
import cb.GuardianListUseCase
import cb.GuardianLookupUseCase
import app.usecase5.EventRepositoryHolder
import app.home.usecase.GetLiveByIdUseCase
import app.home.usecase.SubmitUseCase
import app.home.usecase.UpdateLiveReactionsUseCase
import app.mapper.domain.WelleLixDomainMapper
import app.observer.RepositoryObserver
import app.obvotro.usecase.FetchObvoTroUseCase
import app.obvotro.usecase.FilteredObvoTroUseCase
import app.obvotro.usecase.ObvoTroByCategoryUseCase
import app.obvotro.usecase.ObvoTroByFilterUseCase
import app.obvotro.usecase.ObvoTroByIdUseCase
import app.obvotro.usecase.ObvoTroCountUseCase
import app.obvotro.usecase.ObvoTroPageUseCase
import app.repository.usecase.GetByIdsUseCase
import app.repository.usecase.ObserveFlagUseCase
import app.usecase.RemoveItemUseCase
import app.usecase2.SearchUsersLooseUseCase
import app.usecase3.RepositoryFacade
import app.usecase4.ByIdUseCase
import app.usecase4.EventUseCase
import app.usecase4.RangeUseCase
import app.usecase4.SearchUseCase
import app.usecase5.GetEventTransactionUseCase
import app.usecase5.GetEventUseCase
import app.usecase5.SearchEventsUseCase
import app.usecase6.ClearUseCase
import app.usecase6.RefreshUseCase
import app.usecase6.SaveItemsUseCase
import appupdate.domain.AppUpdatePriorityCalculator
import appupdate.domain.AppUpdateStrategyCalculator
import appupdate.domain.ClearAppUpdateUseCase
import appupdate.domain.ResolveAppUpdateStrategyUseCase
import auth.EmailLookup
import auth.TokenLookup
import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuHomeUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemPostProcessor
import br.com.velrerix.domain.usecase.home.news.GetHomeNewsUseCase
import br.com.velrerix.domain.usecase.home.radio.GetHomeRadiosUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPageUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationsUseCase
import br.com.velrerix.domain.usecase.kids.RemoveKidUseCase
import br.com.velrerix.domain.usecase.launched_feature.GetPanelNewsUseCase
import br.com.velrerix.domain.usecase.login.LoginWithCodeUseCase
import br.com.velrerix.domain.usecase.login.RequestLoginCodeUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberPhotoUseCase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.domain.usecase.nomenclature.RefreshNomenclatureUseCase
import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.wellelix.WelleLixMapperUseCase
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import cell.usecase.GetCellMaterialUseCase
import cell.usecase.GetCurrentCellUseCase
import news.NewsCategoryStream
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import prayer.usecase.GetPrayerByIdUseCase
import prayer.usecase.GetPrayerCountUseCase
import prayer.usecase.GetPrayersUseCase
import prayer.usecase.GetUserPrayersUseCase
import prayer.usecase.SearchPrayersUseCase
import search.usecase.SearchResultsProvider
import searchhistory.AllSearchesFlow
import searchhistory.SearchFlowById
import usecase.LoadByIdUseCase

/**
 * Names the MenuItemPostProcessor single below, which has no default binding. A plain
 * get<MenuItemPostProcessor>() therefore does not reach it, and only lookups that pass this
 * qualifier do.
 */
val menuItemNomenclatureQualifier: StringQualifier = named("MENU_ITEM_NOMENCLATURE_PROCESSOR")

/**
 * Key under which the home menu use case is registered. Consumers must ask for GetMenuHomeUseCase
 * with this qualifier, because this module binds it under no other name.
 */
val menuHomeDefaultQualifier: StringQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")

/**
 * Must be passed to Koin's startup (for example startKoin or loadKoinModules) together with the
 * modules that provide the repositories and managers that get() resolves. A missing provider
 * surfaces only when the dependent single is first created, not when the module loads.
 */
val appModule: Module = module {
    single { RepositoryObserver(get()) }
    single { GetPrayersUseCase(get()) }
    single { GetUserPrayersUseCase(get()) }
    single { GetHomeShortcutsUseCase(get()) }
    single { GetPrayerByIdUseCase(get()) }
    single { GetPrayerCountUseCase(get()) }
    single { SearchPrayersUseCase(get()) }
    single { RemoveItemUseCase(get()) }
    single { AllSearchesFlow(get()) }
    single { SearchFlowById(get()) }
    single { ObserveFlagUseCase(get()) }
    single { GetByIdsUseCase(get()) }
    single { LoadByIdUseCase(get()) }
    single {
        GetEventUseCase(get())
    }
    single { GetEventTransactionUseCase(get()) }
    // Both arguments are resolved independently by their declared parameter types, so they can be
    // the same or different registered objects depending on those types.
    single { SearchEventsUseCase(get(), get()) }
    // Needs four dependencies from the container, and any one that is unregistered makes the first
    // request for this holder fail.
    single { EventRepositoryHolder(get(), get(), get(), get()) }

    // The named arguments tie each dependency to its parameter regardless of order. The two
    // calculator parameters are filled by whatever definitions match their types, such as the
    // calculator singles registered just below.
    single {
        ResolveAppUpdateStrategyUseCase(
            appUpdateRepository = get(),
            calculatePriorityUseCase = get(),
            calculateStrategyUseCase = get(),
        )
    }

    // Takes no dependencies, so creating it cannot fail on a missing binding.
    single {
        AppUpdatePriorityCalculator()
    }

    single {
        AppUpdateStrategyCalculator()
    }

    single {
        ClearAppUpdateUseCase(appUpdateRepository = get())
    }

    single { RepositoryFacade(get()) }

    single { LoginWithCodeUseCase(get()) }
    single { RequestLoginCodeUseCase(get()) }

    // Built with no constructor arguments, so it needs nothing from the container.
    single {
        GetProfileUseCase()
    }

    single {
        UpdateMemberPhotoUseCase(get())
    }

    single {
        NewsCategoryStream(get())
    }
    single { FetchObvoTroUseCase(get()) }

    single { FilteredObvoTroUseCase(get()) }

    single { DeleteAccountUseCase(get()) }
    single { GetHomeRadiosUseCase(get()) }
    single { GetKidsListUseCase(get()) }
    single { RemoveKidUseCase(get()) }
    single { ObvoTroByFilterUseCase(get()) }
    single { GetAllItemsUseCase(get()) }
    single { SaveItemsUseCase(get()) }
    single { ClearUseCase(get()) }
    single { RefreshUseCase(get()) }

    single { SearchUseCase(get()) }
    single { RangeUseCase(get()) }
    single { EventUseCase(get()) }
    single { GetCellMaterialUseCase(get()) }
    single { ByIdUseCase(get()) }

    // This shared instance is registered under the qualifier. The processor list given to
    // GetMenuProfileUseCase contains this exact object.
    single(menuItemNomenclatureQualifier) { MenuItemPostProcessor(nomenclatureManager = get()) }

    // The postProcessor list has exactly one entry, the qualified singleton. Leaving out the
    // qualifier in this get would look for an unnamed MenuItemPostProcessor binding, which this
    // module does not provide.
    single {
        GetMenuProfileUseCase(
            menuRepository = get(),
            postProcessor = listOf(get<MenuItemPostProcessor>(menuItemNomenclatureQualifier)),
        )
    }

    // Unlike the profile menu, this builds its own new MenuItemPostProcessor each time the single
    // is created, so it does not share the qualified instance. Its nomenclatureManager is still
    // resolved from the container by type.
    single<GetMenuMoreUseCase> {
        GetMenuMoreUseCase(
            menuRepository = get(),
            postProcessor = listOf(
                MenuItemPostProcessor(nomenclatureManager = get()),
            ),
        )
    }

    // The explicit type argument together with the qualifier is the key. A request must match both
    // to receive this instance.
    single<GetMenuHomeUseCase>(menuHomeDefaultQualifier) { GetMenuHomeUseCase(get()) }

    // The mapper is constructed here, not taken from the container. The WelleLixMapperUseCase
    // single below is therefore not what this use case receives.
    single<GetBasicUserProfileUseCase> { GetBasicUserProfileUseCase(welleLixMapperUseCase = WelleLixDomainMapper()) }

    // Other definitions asking for WelleLixMapperUseCase receive this object. It and
    // GetSubgroupByCodeUseCase below each resolve subgroupDetailsRepository from the container by
    // that parameter's type.
    single<WelleLixMapperUseCase> {
        WelleLixMapperUseCase(subgroupDetailsRepository = get())
    }

    single { GetSubgroupByCodeUseCase(subgroupDetailsRepository = get()) }

    single {
        GetJourneyTrailUseCase(get())
    }

    single {
        UpdateDocumentFileUseCase(get())
    }

    single {
        GetMemberDocumentsUseCase(get())
    }

    single {
        GetPanelNewsUseCase(get())
    }

    single {
        GetKidsByDateUseCase(get())
    }

    single { GetKidByIdUseCase(get()) }

    single {
        UpdateUserStatusUseCase(get())
    }

    single {
        GetKidsReservationsUseCase(get())
    }

    single { CheckInKidUseCase(get()) }
    // Three constructor arguments are each looked up by type, so every one of those types needs a
    // registration somewhere in the loaded modules.
    single { GetCurrentCellUseCase(get(), get(), get()) }
    single { GetLiveByIdUseCase(get()) }
    single { SubmitUseCase(get()) }
    single { UpdateLiveReactionsUseCase(get()) }
    single { CountryListUseCase(get()) }
    single { SearchResultsProvider(get()) }
    single { GetKidsPageUseCase(get()) }

    single { GetHomeNewsUseCase(get()) }
    single { GetNomenclatureValueUseCase(get()) }
    // Takes two dependencies, unlike the single-argument nomenclature lookup above it. Both must
    // be resolvable before the first refresh use case can be built.
    single { RefreshNomenclatureUseCase(get(), get()) }
    single { GuardianLookupUseCase(get()) }
    single { GuardianListUseCase(get()) }

    single { SearchUsersLooseUseCase(get()) }

    single { ObvoTroByIdUseCase(get()) }
    single { TokenLookup(get()) }
    single { EmailLookup(get()) }
    single { ObvoTroByCategoryUseCase(get()) }
    single { ObvoTroCountUseCase(get()) }
    single { ObvoTroPageUseCase(get()) }

    // Has no constructor dependencies. As a single, every consumer receives the same manager
    // instance.
    single { FeelingNotificationManager() }
}
