/*
 * Builds, on first access, one Koin module that registers a view-model definition for each screen
 * listed below. Every definition receives the resolving Scope and the ParametersHolder passed when
 * the view model is injected. It pulls use cases, providers and the Application from the scope
 * with get, and reads any caller-supplied values by position with elementAt. Most definitions are
 * private lambda values, while the two cell view models are private functions passed by reference.
 * The Koin context that loads this module must also define every type fetched through scope.get,
 * or resolving that view model fails.
 */
package app.di.modules

import android.app.Application
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import br.com.velrerix.domain.usecase.home.banners.GetHomeBannersUseCase
import br.com.velrerix.domain.usecase.home.banners.GetHomeLiveBannerUseCase
import br.com.velrerix.domain.usecase.home.edify.GetHomePreachesUseCase
import br.com.velrerix.domain.usecase.home.news.GetHomeNewsUseCase
import br.com.velrerix.domain.usecase.home.radio.GetHomeRadiosUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.home.components.banner.HomeBannersViewModel
import br.com.velrerix.presentation.home.components.edify.HomeEdifyViewModel
import br.com.velrerix.presentation.home.components.live.HomeLiveViewModel
import br.com.velrerix.presentation.home.components.news.HomeNewsViewModel
import br.com.velrerix.presentation.home.components.notification.HomeNotificationViewModel
import br.com.velrerix.presentation.home.components.radio.RadioViewModel
import br.com.velrerix.presentation.home.components.shortcuts.ShortcutsViewModel
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListViewModel
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeArgs
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel
import br.com.velrerix.presentation.dallatix.pages.search.ObvoTroSearchViewModel
import br.com.velrerix.presentation.search.SearchArgs
import br.com.velrerix.presentation.search.SearchViewModel
import br.com.velrerix.presentation.search.new_.NewSearchViewModel
import br.com.velrerix.presentation.smallgroup.screen.IxraDorViewModel
import cell.usecase.GetCellDetailsFlowUseCase
import cell.usecase.GetCellListFlowUseCase
import cell.usecase.GetCellMaterialFlowUseCase
import cell.usecase.GetCellMembersFlowUseCase
import cell.usecase.GetCellMembershipFlowUseCase
import cell.usecase.GetCellsFlowUseCase
import cell.usecase.GetCurrentMonthMeetingsUseCase
import cell.usecase.GetFilledMeetingsUseCase
import cell.usecase.GetPendingMeetingsUseCase
import cell.usecase.SetCellIndicationUseCase
import app.usecase4.EventUseCase
import news.NewsCategoryStream
import app.observer.RepositoryObserver
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.obvotro.usecase.ObvoTroByFilterUseCase
import app.obvotro.usecase.ObvoTroListUseCase
import app.obvotro.usecase.ObvoTroPageUseCase
import app.obvotro.usecase.SaveObvoTroFiltersUseCase
import app.usecase3.RepositoryFacade
import search.usecase.SearchQuerySaver
import search.usecase.SearchResultsProvider
import search.usecase.SearchTypeSaver
import app.share.ShareInteractor
import app.usecase2.SearchUsersLooseUseCase
import app.usecase2.SearchUsersStrictUseCase
import app.usecase2.SearchUsersUseCase
import app.usecase2.UserUseCase
import app.usecase2.UserWithSmallGroupUseCase
import testimony.TestimonyProvider

// Koin definitions for the view models built below
val viewModelModule by lazy { module {
    // This block runs only when viewModelModule is first read. By then, file initialization has
    // already assigned the private lambda values below, in textual order. If these names were read
    // during that initialization instead, they could still be null.
    viewModel(definition = dallatixHomeViewModel)
    viewModel(definition = radioViewModel)
    viewModel(definition = searchViewModel)
    viewModel(definition = obvoTroHighlightedListViewModel)
    // Unlike the lambda values, a function reference does not depend on initialization order; this
    // definition expects three positional parameters, see reportCellMeetingViewModel.
    viewModel(definition = ::reportCellMeetingViewModel)
    viewModel(definition = newSearchViewModel)
    viewModel(definition = obvoTroSearchViewModel)
    viewModel(definition = homeEdifyViewModel)
    viewModel(definition = obvoTroFilterViewModel)
    viewModel(definition = homeBannersViewModel)
    viewModel(definition = homeLiveViewModel)
    viewModel(definition = downloadLimitViewModel)
    viewModel(definition = homeNotificationViewModel)
    viewModel(definition = homeNewsViewModel)
    viewModel(definition = newsDetailViewModel)
    viewModel(definition = shortcutsViewModel)
    viewModel(definition = liveDetailAcceptJesusViewModel)
    viewModel(definition = bibleFragmentViewModel)
    viewModel(definition = ixraDorViewModel)
    // Also a function reference; callers must pass a single Long parameter.
    viewModel(definition = ::cellIndicationViewModel)
} }

/**
 * Only index 0 is read from the parameters, and it must be a Long, as in parametersOf(7L). The
 * seven use cases all come from the scope and are passed in the order CellIndicationViewModel's
 * constructor declares them.
 */
private fun cellIndicationViewModel(scope: Scope, params: ParametersHolder) =
    CellIndicationViewModel(
        params.elementAt(0, Long::class),
        scope.get<GetCellMaterialFlowUseCase>(),
        scope.get<GetCellListFlowUseCase>(),
        scope.get<GetCellDetailsFlowUseCase>(),
        scope.get<GetCellsFlowUseCase>(),
        scope.get<GetCellMembersFlowUseCase>(),
        scope.get<GetCellMembershipFlowUseCase>(),
        scope.get<SetCellIndicationUseCase>(),
        scope.get<GetNomenclatureValueUseCase>(),
    )

/**
 * Reads three caller values by position: index 0 a Long, index 1 a String and index 2 an Int. So
 * parametersOf(42L, "abc", 3) fills them in that order, while swapping them or passing 3L for the
 * Int would not match the requested classes. The Application comes first in the constructor but is
 * resolved from the scope, not from the parameters.
 */
private fun reportCellMeetingViewModel(scope: Scope, params: ParametersHolder) =
    ReportCellMeetingViewModel(
        scope.get<Application>(),
        params.elementAt(0, Long::class),
        params.elementAt(1, String::class),
        params.elementAt(2, Int::class),
        scope.get<GetCurrentMonthMeetingsUseCase>(),
        scope.get<GetPendingMeetingsUseCase>(),
        scope.get<GetFilledMeetingsUseCase>(),
    )

/**
 * params is unused here, so injecting with or without parameters builds the same view model from
 * scope dependencies alone.
 */
private val radioViewModel = { scope: Scope, params: ParametersHolder ->
    RadioViewModel(
        scope.get<Application>(),
        scope.get<GetHomeRadiosUseCase>(),
    )
}

/**
 * Here the facade comes first and the Application second, the reverse of radioViewModel; the order
 * follows this constructor's own signature.
 */
private val liveDetailAcceptJesusViewModel = { scope: Scope, params: ParametersHolder ->
    LiveDetailAcceptJesusViewModel(
        scope.get<RepositoryFacade>(),
        scope.get<Application>()
    )
}

/**
 * This definition and bibleFragmentViewModel both ask the scope for ShareInteractor. Whether they
 * receive one instance or separate ones depends on how that type is defined in Koin.
 */
private val newsDetailViewModel = { scope: Scope, params: ParametersHolder ->
    NewsDetailViewModel(
        scope.get<ShareInteractor>(),
        scope.get<NewsCategoryStream>(),
    )
}

private val bibleFragmentViewModel = { scope: Scope, params: ParametersHolder ->
    BibleFragmentViewModel(scope.get<ShareInteractor>())
}

/**
 * Five distinct user-related types are resolved, so the Koin context needs a definition for each
 * of them.
 */
private val ixraDorViewModel = { scope: Scope, params: ParametersHolder ->
    IxraDorViewModel(
        scope.get<SearchUsersUseCase>(),
        scope.get<SearchUsersLooseUseCase>(),
        scope.get<SearchUsersStrictUseCase>(),
        scope.get<UserWithSmallGroupUseCase>(),
        scope.get<UserUseCase>(),
    )
}

/**
 * Index 0 must be a SearchArgs; the results provider and type saver are the same types that
 * newSearchViewModel resolves.
 */
private val searchViewModel = { scope: Scope, params: ParametersHolder ->
    SearchViewModel(
        params.elementAt(0, SearchArgs::class),
        scope.get<SearchResultsProvider>(),
        scope.get<SearchTypeSaver>(),
    )
}

/**
 * Unlike searchViewModel, index 0 is a SearchType rather than a SearchArgs, and a SearchQuerySaver
 * is added. A caller passing SearchArgs here would not match the requested class.
 */
private val newSearchViewModel = { scope: Scope, params: ParametersHolder ->
    NewSearchViewModel(
        params.elementAt(0, SearchType::class),
        scope.get<SearchResultsProvider>(),
        scope.get<SearchTypeSaver>(),
        scope.get<SearchQuerySaver>(),
    )
}

/**
 * This and the following one-dependency definitions ignore params and resolve only their single
 * use case or observer from the scope.
 */
private val downloadLimitViewModel = { scope: Scope, params: ParametersHolder ->
    DownloadLimitViewModel(scope.get<EventUseCase>())
}

private val shortcutsViewModel = { scope: Scope, params: ParametersHolder ->
    ShortcutsViewModel(scope.get<GetHomeShortcutsUseCase>())
}

private val homeNotificationViewModel = { scope: Scope, params: ParametersHolder ->
    HomeNotificationViewModel(scope.get<RepositoryObserver>())
}

private val homeLiveViewModel = { scope: Scope, params: ParametersHolder ->
    HomeLiveViewModel(scope.get<GetHomeLiveBannerUseCase>())
}

private val homeNewsViewModel = { scope: Scope, params: ParametersHolder ->
    HomeNewsViewModel(scope.get<GetHomeNewsUseCase>())
}

/**
 * This is the only home component with three dependencies; preaches, journey trail and testimonies
 * are each resolved from the scope on their own.
 */
private val homeEdifyViewModel = { scope: Scope, params: ParametersHolder ->
    HomeEdifyViewModel(
        scope.get<GetHomePreachesUseCase>(),
        scope.get<GetJourneyTrailUseCase>(),
        scope.get<TestimonyProvider>(),
    )
}

private val homeBannersViewModel = { scope: Scope, params: ParametersHolder ->
    HomeBannersViewModel(scope.get<GetHomeBannersUseCase>())
}

/**
 * Takes only the page use case, whereas the search and filter definitions that follow resolve
 * ObvoTroListUseCase.
 */
private val obvoTroHighlightedListViewModel = { scope: Scope, params: ParametersHolder ->
    ObvoTroHighlightedListViewModel(
        scope.get<ObvoTroPageUseCase>(),
    )
}

/**
 * Shares the SearchQuerySaver type with newSearchViewModel and reads no parameters.
 */
private val obvoTroSearchViewModel = { scope: Scope, params: ParametersHolder ->
    ObvoTroSearchViewModel(
        scope.get<ObvoTroListUseCase>(),
        scope.get<SaveObvoTroFiltersUseCase>(),
        scope.get<SearchQuerySaver>(),
    )
}

/**
 * This needs both the by-filter and the list use case, plus the filter saver. The search view
 * model above saves filters through the same SaveObvoTroFiltersUseCase type.
 */
private val obvoTroFilterViewModel = { scope: Scope, params: ParametersHolder ->
    ObvoTroFilterViewModel(
        scope.get<ObvoTroByFilterUseCase>(),
        scope.get<ObvoTroListUseCase>(),
        scope.get<SaveObvoTroFiltersUseCase>(),
    )
}

/**
 * Index 0 must hold a DallatixHomeArgs. It is the only parameter read, and the use case comes from
 * the scope.
 */
private val dallatixHomeViewModel = { scope: Scope, params: ParametersHolder ->
    DallatixHomeViewModel(
        params.elementAt(0, DallatixHomeArgs::class),
        scope.get<ObvoTroByFilterUseCase>()
    )
}
