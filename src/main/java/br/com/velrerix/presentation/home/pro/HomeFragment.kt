/*
 * Shows the home screen as Compose content inside a fragment, drawing its state from a view model
 * scoped to the host activity. The view model's uiState decides what appears: nothing while idle
 * or processing, a tappable error card that reloads on failure, or the main content. The main
 * content places a pull-to-refresh list of home sections inside a navigation drawer that has
 * content only for starter homes, plus an image picker sheet opened from that drawer. Each section
 * reports its load state to one shared PullToRefreshState and asks it whether to refresh. Sharing
 * goes out through openShareSheet to the view model and comes back through the LiveData observed
 * in onViewCreated.
 */
package br.com.velrerix.presentation.home.pro

import app.home.action.HomeActionRouter
import app.home.action.ShareActionHandler
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.HomeMenuComponents
import br.com.velrerix.domain.model.home.menu.HomeType
import br.com.velrerix.presentation.base.compose.widgets.image_picker.ImagePickerBottomSheet
import br.com.velrerix.presentation.base.extensions.requestImagePermission
import br.com.velrerix.presentation.home.HomeUI
import br.com.velrerix.presentation.home.HomeViewModel
import br.com.velrerix.presentation.home.components.banner.components.ICHomeBanners
import br.com.velrerix.presentation.home.components.banner.components.ICHomeLive
import br.com.velrerix.presentation.home.components.edify.components.ICHomeEdify
import br.com.velrerix.presentation.home.components.header.pro.ICSyvoNixHeader
import br.com.velrerix.presentation.home.components.header.starter.ICHomeStarterHeader
import br.com.velrerix.presentation.home.components.header.starter.ICHomeStarterMenu
import br.com.velrerix.presentation.home.components.news.components.ICHomeNews
import br.com.velrerix.presentation.home.components.radio.ICHomeRadio
import br.com.velrerix.presentation.home.components.shortcuts.ICHomeShortcuts
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.uids.widgets.card.ICCard
import app.home.starter.HomeStarterNavigationDrawer as HomeStarterDrawer
import home.menu.isLite
import home.menu.isPro
import home.menu.isStarter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.refresh.PullToRefreshBox
import refresh.PullToRefreshState
import app.model.Response2 as Response
import app.share3.ShareRequest as ShareContent
import app.share3.ShareHelper
import app.compose.AppTheme
import theme2.VelreRixTheme as AppThemeValues
import app.search.state.UiState

/**
 * The class is open: subclasses may replace viewModel, navigator and customComponent. The
 * HomeNavigationFragment members give the host no title, no toolbar, ignore the navigation height
 * and never take back presses.
 */
open class HomeFragment :
    Fragment(),
    SyvoNixActivity.HomeNavigationFragment,
    ShareActionHandler.ShareCallback {
    companion object {
        /**
         * Passes no arguments bundle, so the fragment depends only on the shared view model for
         * its data.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Koin's activityViewModel gives the activity's instance, so this state is shared with other
     * fragments of the same activity and outlives this fragment's view.
     */
    open val viewModel: HomeViewModel by activityViewModel()
    /**
     * Runs the actions of drawer items, using the fragment's context at click time.
     */
    open val navigator = HomeActionRouter()

    override fun onNavigationSelected() {
        return
    }

    /**
     * Only asks the view model to share; the sheet itself opens in handleShareState when
     * shareResult reports success.
     */
    override fun openShareSheet() {
        viewModel.share()
    }

    override fun getTitleText(): String = ""

    override fun getToolbar(): Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it lives exactly as long as viewLifecycleOwner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { HomeContent() } }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner is valid only from here on, so the share observer must be registered
        // here and not in onCreate.
        observeShareContent()
    }

    private fun observeShareContent() {
        // The observer is removed when the view is destroyed, so share results arriving with no
        // view are not handled.
        viewModel.shareResult.observe(viewLifecycleOwner) { handleShareState(it) }
    }

    override fun setNavigationHeight(height: Int) {
        // DO NOTHING
    }

    /**
     * Always returns false, so back presses go to the host even while the drawer is open.
     */
    override fun consumeBackPress(): Boolean = false

    // Content rendered for the CUSTOM home section; subclasses may provide their own.
    open fun customComponent(): @Composable (Modifier) -> Unit = {}

    @Composable
    private fun HomeContent() {
        // collectAsState makes this function recompose on every new uiState value.
        val state = viewModel.uiState.collectAsState().value

        // Processing and Idle draw nothing; return only ends this composable early.
        when (state) {
            is UiState.Processed -> HomeMainContent(components = (state.data))
            is UiState.Processing -> return
            is UiState.Error ->
                run {
                    // Tapping the card calls retryLoad, which asks the view model to reload the
                    // home components.
                    HomeErrorMessage(
                        message = stringResource(R.string.home_msg_loading_generic_error),
                        onClick = ::retryLoad,
                    )
                }
            is UiState.Idle -> return
        }
    }

    @Composable
    private fun HomeErrorMessage(
        modifier: Modifier = Modifier,
        message: String,
        onClick: () -> Unit,
    ) {
        // The click covers the whole card, not only the text; with no modifier passed it starts
        // from a plain Modifier.
        ICCard(
            modifier.clickable(onClick = { onClick() }),
            content = {
                Text(
                    text = message,
                    style = AppThemeValues.typography.body.medium,
                )
            },
        )
    }

    /**
     * The opt-in is needed for ModalBottomSheet and rememberModalBottomSheetState.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun HomeMainContent(
        modifier: Modifier = Modifier,
        components: HomeComponents,
    ) {
        // The drawer starts closed; open and close are suspending animations, so they run in the
        // remembered scope.
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val coroutineScope = rememberCoroutineScope()

        val sheetState = rememberModalBottomSheetState()
        // Survives recomposition; it becomes true only after the image permission callback and
        // false when either the sheet or the picker is dismissed.
        var showBottomSheet by remember { mutableStateOf(false) }
        val homeUI = viewModel.homeUI.value

        // For non-starter homes the drawer content is empty.
        ModalNavigationDrawer(
            drawerContent = {
                if (components.isStarter) {
                    ModalDrawerSheet {
                        // Drawer items go through navigator, a retry reloads only the drawer menu,
                        // back closes the drawer, and the picker first requests image permission
                        // before showing the sheet.
                        HomeStarterDrawer(
                            homeUI = homeUI,
                            menuState = viewModel.drawerMenuState.collectAsState().value,
                            onItemClick = { action -> navigator.execute(action, requireContext()) },
                            retryLoadMenu = { viewModel.loadDrawerMenu() },
                            onBackPressed = { coroutineScope.launch { drawerState.close() } },
                            onPickerClicked = {
                                requireActivity().requestImagePermission { showBottomSheet = true }
                            },
                        )
                    }
                }
            },
            modifier = modifier,
            drawerState = drawerState,
        ) {
            // onOpenDrawer reaches the starter header, which is the only caller that opens the
            // drawer.
            HomePullToRefreshContainer(
                homeComponents = components,
                homeUI = homeUI,
                onOpenDrawer = { coroutineScope.launch { drawerState.open() } },
            )
        }

        // The sheet is in the composition only while the flag is true, so each opening starts a
        // fresh picker.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                sheetState = sheetState,
            ) {
                // A picked image goes to onImagePicked, which sends its path to the view model.
                ImagePickerBottomSheet(
                    onDismissRequest = { showBottomSheet = false },
                    state = sheetState,
                    onResult = ::onImagePicked,
                )
            }
        }
    }

    /**
     * Public, unlike its neighbours, so subclasses can call it from their own composables.
     */
    @Composable
    fun HomePullToRefreshContainer(
        modifier: Modifier = Modifier,
        homeComponents: HomeComponents,
        homeUI: HomeUI,
        onOpenDrawer: () -> Unit,
    ) {
        // remember has no key, so the state is built once from the first items list; a later list
        // with more or fewer items keeps the old state until this composable leaves the
        // composition.
        val state = remember { PullToRefreshState(homeComponents.items) }

        // Pulling calls state.refresh, and the indicator shows whatever state.isRefreshing returns
        // on this composition.
        PullToRefreshBox(
            onRefresh = state::refresh,
            isRefreshing = state.isRefreshing(),
            content = {
                if (state.hasError()) {
                    // When the refresh state reports an error the sections are replaced by an
                    // error card whose tap calls state.retry, not retryLoad.
                    HomeErrorMessage(
                        message = stringResource(R.string.home_msg_loading_generic_error),
                        onClick = { state.retry() },
                    )
                } else {
                    // The same state is passed both as refresh and through onRefresh, so sections
                    // can report to it and start a full refresh.
                    HomeComponentsSection(
                        modifier = modifier,
                        components = homeComponents,
                        homeUI = homeUI,
                        onOpenDrawer = onOpenDrawer,
                        refresh = state,
                        onRefresh = { state.refresh() },
                    )
                }
            },
        )
    }

    @Composable
    private fun HomeComponentsSection(
        modifier: Modifier = Modifier,
        components: HomeComponents,
        homeUI: HomeUI,
        onOpenDrawer: () -> Unit,
        refresh: PullToRefreshState,
        onRefresh: () -> Unit,
    ) {
        // The whole section list scrolls as one column over the theme background.
        Column(
            modifier =
                modifier
                    .background(AppThemeValues.colors.background)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            content = {
                if (components.isPro || components.isLite) {
                    // Reports under the HEADER key and can start a full refresh through
                    // refreshHome.
                    ICSyvoNixHeader(
                        onStateChange = { componentState ->
                            refresh.onStateChanged(HomeMenuComponents.HEADER, componentState)
                        },
                        isRefreshing = refresh.shouldRefresh(HomeMenuComponents.HEADER),
                        refreshHome = { onRefresh() },
                    )
                }
                if (components.isStarter) {
                    // The starter header shows the church logo from homeUI and opens the drawer.
                    ICHomeStarterHeader(
                        image = homeUI.churchLogo,
                        onOpenDrawer = onOpenDrawer,
                    )
                    // Reports under the same HEADER key as the pro header, so both are tracked as
                    // one entry.
                    ICHomeStarterMenu(
                        modifier = Modifier.padding(top = AppThemeValues.spacing.medium),
                        menuState = viewModel.starterMenuState.collectAsState().value,
                        onStateChange = { componentState ->
                            refresh.onStateChanged(HomeMenuComponents.HEADER, componentState)
                        },
                        isRefreshing = refresh.shouldRefresh(HomeMenuComponents.HEADER),
                    )
                }
                components.items.forEach { component ->
                    val contentPadding =
                        PaddingValues(
                            start = AppThemeValues.spacing.medium,
                            top = AppThemeValues.spacing.medium,
                            end = AppThemeValues.spacing.medium,
                        )
                    // The order of items sets the order on screen; for items BANNER then NEWS,
                    // banners are drawn above news. A repeated entry is drawn twice and both
                    // copies share one key. Values with no branch, such as HEADER, draw nothing
                    // here.
                    when (component) {
                        // Shortcuts get only top padding, so unlike the other sections they have
                        // no side padding.
                        HomeMenuComponents.SHORTCUTS ->
                            ICHomeShortcuts(
                                modifier = Modifier.padding(top = AppThemeValues.spacing.medium),
                                onStateChange = { componentState ->
                                    refresh.onStateChanged(HomeMenuComponents.SHORTCUTS, componentState)
                                },
                                isRefreshing = refresh.shouldRefresh(HomeMenuComponents.SHORTCUTS),
                            )
                        HomeMenuComponents.BANNER ->
                            ICHomeBanners(
                                modifier = Modifier.padding(contentPadding),
                                onStateChange = { componentState ->
                                    refresh.onStateChanged(HomeMenuComponents.BANNER, componentState)
                                },
                                isRefreshing = refresh.shouldRefresh(HomeMenuComponents.BANNER),
                            )
                        HomeMenuComponents.LIVE ->
                            ICHomeLive(
                                modifier = Modifier.padding(contentPadding),
                                onStateChange = { componentState ->
                                    refresh.onStateChanged(HomeMenuComponents.LIVE, componentState)
                                },
                                isRefreshing = refresh.shouldRefresh(HomeMenuComponents.LIVE),
                            )
                        HomeMenuComponents.RADIO ->
                            ICHomeRadio(
                                modifier = Modifier.padding(contentPadding),
                                onStateChange = { componentState ->
                                    refresh.onStateChanged(HomeMenuComponents.RADIO, componentState)
                                },
                                isRefreshing = refresh.shouldRefresh(HomeMenuComponents.RADIO),
                            )
                        // The journey view is shown only for the PRO home type; LITE and starter
                        // homes get false.
                        HomeMenuComponents.EDIFY -> {
                            ICHomeEdify(
                                modifier = Modifier.padding(contentPadding),
                                viewJourney = components.type == HomeType.PRO,
                                onStateChange = { componentState ->
                                    refresh.onStateChanged(HomeMenuComponents.EDIFY, componentState)
                                },
                                isRefreshing = refresh.shouldRefresh(HomeMenuComponents.EDIFY),
                            )
                        }
                        HomeMenuComponents.NEWS ->
                            ICHomeNews(
                                modifier = Modifier.padding(contentPadding),
                                onStateChange = { componentState ->
                                    refresh.onStateChanged(HomeMenuComponents.NEWS, componentState)
                                },
                                isRefreshing = refresh.shouldRefresh(HomeMenuComponents.NEWS),
                            )
                        // Delegates to the overridable customComponent, which draws nothing by
                        // default and reports no state to the refresh tracker.
                        HomeMenuComponents.CUSTOM ->
                            customComponent().invoke(Modifier.padding(contentPadding))
                        else -> {}
                    }
                }
                Spacer(modifier = Modifier.height(AppThemeValues.spacing.medium))
                if (components.isPro || components.isLite) {
                    // Pro and lite homes get 80dp of extra bottom space on top of the medium
                    // spacer.
                    Spacer(modifier = Modifier.height(80.dp))
                }
            },
        )
    }

    /**
     * Receives each shareResult value from the observer set in observeShareContent.
     */
    private fun handleShareState(response: Response<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                // Requires data to be a ShareContent; null or any other type makes the cast throw.
                ShareHelper(requireContext(), (response.data as ShareContent)).shareApp()
            }
            Status.ERROR -> {
                // On error only a toast is shown; any other status, such as loading, is ignored.
                requireContext().showToast(getString(R.string.share_error))
            }
            else -> Unit
        }
    }

    private fun onImagePicked(uri: Uri) {
        // Sends only uri.path, not the full Uri; for an opaque Uri the path is null.
        viewModel.updateUserPhoto(uri.path)
    }

    private fun retryLoad() {
        // Reloads from the view model, which updates uiState; that new value makes HomeContent
        // recompose.
        viewModel.reloadHomeComponents()
    }
}
