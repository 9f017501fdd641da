/*
 * Builds the event home screen: a top bar with search, tickets and calendar actions, and a
 * horizontal pager whose pages come from EventHomePages, chosen by whether AppSession has a user.
 * Tapping an event opens EventDetailActivity through an activity-result launcher. When it returns
 * RESULT_OK with an EventDetailResult, the view model's marked flag for that event is updated in
 * place. On entry the view model reloads the event home and marked lists, and its three flows are
 * collected with lifecycle awareness. The mark-toggle flow drives a loading dialog and an error
 * toast, while the filter state is remembered above the pager and handed to the all-events page.
 */
package br.com.velrerix.presentation.event.pages.home

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.Strings
import br.com.velrerix.TextResources
import br.com.velrerix.common.extension.SingleTimeCall
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.common.extension.getParcelableCompat
import br.com.velrerix.presentation.base.extensions.setStatusBarColor
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.home.pages.EventHomeMarked
import br.com.velrerix.presentation.event.pages.home.pages.EventHomeSeeAll
import br.com.velrerix.presentation.event.pages.home.ui.EventDetailResult
import br.com.velrerix.presentation.event.pages.home.ui.EventHomePages
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.shared.feature.event.presentation.EventHomeViewModel
import br.com.velrerix.uids.RawIcons
import br.com.velrerix.uids.widgets.icon.ICIcon
import br.com.velrerix.uids.widgets.snack_bar.ICToast
import br.com.velrerix.uids.widgets.snack_bar.MessageType
import br.com.velrerix.uids.widgets.snack_bar.SnackBarState
import xd.EventFilterState
import resources.strings.FormatterProvider
import kotlinx.coroutines.launch
import ui.loading.LoadingDialog
import calroza.EventScreens as NavigationEvent
import org.koin.compose.viewmodel.koinViewModel
import analytics.UserSession as AppSession
import tabs.ICTab
import tabs.ICTabRow
import theme2.VelreRixTheme
import topbar.ICTopBar
import app.search.state.UiState

@Composable
fun EventHomeScreen(
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    model: EventHomeViewModel = koinViewModel(),
    padding: Dp = 0.dp,
    onNavigate: (NavigationEvent) -> Unit,
) {
    // The hosting context must resolve to an AppCompatActivity, or this cast throws. The activity
    // is needed to colour the status bar, build intents and start the tickets and calendar
    // activities.
    val activity = LocalContext.current.getActivity() as AppCompatActivity

    // Mantém a status bar com a cor de background padrão.
    activity.setStatusBarColor(VelreRixTheme.colors.background)

    // Atualiza os dados quando o evento é alterado na activity do detalhe.
    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val intent = result.data

        // A cancelled or back-pressed detail screen returns without data, so both conditions are
        // required before reading any extra.
        if (result.resultCode == Activity.RESULT_OK && intent != null) {
            // The result is read under the private key declared at the bottom of this file, and a
            // null result is ignored.
            val eventDetailResult = intent.getParcelableCompat(EXTRA_EVENT_DETAIL_RESULT, EventDetailResult::class.java)

            eventDetailResult?.let {
                // The id travels as an Int in the intent but the view model takes a Long, so it is
                // widened back. For example, 42 goes out as 42 and is set as 42L.
                model.setMarked(it.eventId.toLong(), it.marked)
            }
        }
    }

    // Keying on the activity and launcher keeps the same lambda instance across recompositions.
    // The marked and all-events pages therefore receive an unchanged callback.
    val onEventClick: (Long, String) -> Unit = remember(activity, activityLauncher) {
        { eventId, eventTitle ->
            val intent = Intent(activity, EventDetailActivity::class.java).apply {
                // The id is sent as an Int and the title as a String under these literal keys, so
                // the detail activity must read them with matching types.
                putExtra("com.br.velrerix.param_event_id", eventId.toInt())
                putExtra("com.br.velrerix.param_event_title", eventTitle)
            }

            // Launching through the result launcher instead of startActivity is what lets the
            // callback above refresh the marked state afterwards.
            activityLauncher.launch(intent)
        }
    }

    // Both reloads run inside SingleTimeCall, the event home first and then the marked events.
    SingleTimeCall {
        model.reloadEventHome()
        model.reloadMarkedEvents()
    }

    // Search is delegated to the caller through onNavigate, while tickets and calendar start their
    // activities directly from the host activity.
    Scaffold(
        modifier = modifier,
        topBar = {
            ICTopBar(
                title = stringResource(id = Strings.option_event),
                onBackClick = onBackClick,
                actions = {
                    IconButton(onClick = { onNavigate(NavigationEvent.Search) }) {
                        ICIcon(
                            rawId = RawIcons.ic_magnifyingglass,
                            contentDescription = stringResource(id = Strings.btn_search),
                            tint = VelreRixTheme.colors.onSurfaceVariant
                        )
                    }

                    IconButton(onClick = { EventTransactionListActivity.start(activity) }) {
                        ICIcon(
                            rawId = RawIcons.ic_tickets,
                            contentDescription = stringResource(id = Strings.tickets),
                            tint = VelreRixTheme.colors.onSurfaceVariant
                        )
                    }

                    IconButton(onClick = { EventCalendarActivity.start(activity) }) {
                        ICIcon(
                            rawId = RawIcons.ic_calendar,
                            contentDescription = stringResource(id = Strings.events),
                            tint = VelreRixTheme.colors.onSurfaceVariant
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()

            // Pager.
            val pages = EventHomePages.pages(AppSession.getInstance().getUser() != null)
            // The page-count lambda is remembered per pages list, so the pager's count follows the
            // pages actually built.
            val getPagesCount: () -> Int = remember(pages) { { pages.count() } }
            val pagerState = rememberPagerState(pageCount = getPagesCount)
            // derivedStateOf exposes only currentPage, so readers of selectedPage recompose when
            // the settled page changes rather than on every scroll frame.
            val selectedPage: State<Int> = remember { derivedStateOf { pagerState.currentPage } }

            // Configuração dos estados do ViewModel.
            val moreEventsState = model.moreEventsFlow.collectAsStateWithLifecycle().value
            // Each new value from this flow restarts the LaunchedEffect below, which maps it to
            // the loading dialog and toast.
            val markEventState = model.toggleMarkFlow.collectAsStateWithLifecycle().value
            val loadEventsRefreshState = model.refreshFlow.collectAsStateWithLifecycle().value

            // Toast para mensagens de erro.
            val toastState = remember { SnackBarState() }

            // Dialog para aguardar o processamento.
            var showLoadingDialog by remember { mutableStateOf(false) }

            // Estado dos filtros.
            val filterState = remember { EventFilterState() }

            // Local helper that writes the delegated state, so the effect below can toggle the
            // dialog by name.
            fun showLoadingDialog(showLoading: Boolean) {
                showLoadingDialog = showLoading
            }

            // Monitora o estado da marcação de eventos.
            LaunchedEffect(markEventState) {
                // Processing shows the dialog and Processed hides it. Error hides it and shows a
                // formatted error toast, while Idle leaves the dialog as it is.
                when (markEventState) {
                    is UiState.Error -> {
                        showLoadingDialog(false)
                        toastState.show(
                            FormatterProvider.getInstance().format(TextResources.eventErrorText),
                            null,
                            MessageType.Error
                        )
                    }
                    is UiState.Idle -> Unit
                    is UiState.Processed -> showLoadingDialog(false)
                    is UiState.Processing -> showLoadingDialog(true)
                }
            }

            // Abre a mensagem de alerta.
            ICToast(toastState)

            // Exibe a mensagem de processamento.
            LoadingDialog(showLoadingDialog, "")

            // Tab width is estimated at 8 dp per character of the longest title, and every tab
            // gets that same width. For example, an 8-character title gives 64 dp. maxBy throws on
            // an empty list, so pages must not be empty.
            val tabsTitle = pages.map { context.getString(it.titleRes) }
            val largerTitle = tabsTitle.maxBy { it.length }
            val tabWidth = largerTitle.length * 8

            // The tab row only appears with two or more pages; with a single page, only the pager
            // content is shown.
            if (pages.size > 1) {
                ICTabRow(
                    selectedTab = selectedPage.value,
                    selectedContentColor = if (selectedPage.value == pagerState.currentPage) {
                        VelreRixTheme.colors.primary
                    } else {
                        VelreRixTheme.colors.surfaceVariant
                    },
                    tabs = {
                        pages.forEachIndexed { index, page ->
                            ICTab(
                                modifier = Modifier.width(tabWidth.dp),
                                selected = index == selectedPage.value,
                                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                                text = stringResource(page.titleRes)
                            )
                        }
                    }
                )
            }

            // Each pager index is looked up in the same pages list used for the tabs, so tab order
            // and page order stay aligned.
            HorizontalPager(
                state = pagerState
            ) { page ->
                when (pages[page]) {
                    // The marked page receives the whole view model and reads its own state from
                    // it.
                    EventHomePages.MARKED_ITEMS -> {
                        EventHomeMarked(
                            viewModel = model,
                            bottomPadding = padding,
                            onEventClick = onEventClick,
                        )
                    }

                    // The all-events page receives data collected here. getDataOrNull passes null
                    // until each flow holds data, and filterState persists even when this page
                    // leaves composition.
                    EventHomePages.ALL -> {
                        EventHomeSeeAll(
                            model = model,
                            imagePadding = padding,
                            onEventClick = onEventClick,
                            seeAllState = moreEventsState.getDataOrNull(),
                            refreshState = loadEventsRefreshState.getDataOrNull(),
                            filterState = filterState,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Key under which the detail result is read from the returned intent.
 */
private const val EXTRA_EVENT_DETAIL_RESULT = "EXTRA_EVENT_DETAIL_RESULT"
