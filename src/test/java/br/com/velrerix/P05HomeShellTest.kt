package br.com.velrerix

import android.content.Intent
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.HomeMenuComponents
import br.com.velrerix.domain.model.home.menu.HomeType
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.home.HomeViewModel
import home.menu.MenuItem
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import app.home.action.HomeAction
import app.home.action.HomeActionRouter
import app.home.action.UnknownShortcutActionHandler
import br.com.velrerix.presentation.reading.CalmeVikListActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 10 (the home shell; HomeFragment waits for its Compose sections): HomeViewModel reads the
 * church's home layout and menus through the menu use cases, MenuRepositoryImpl and the app's
 * resources, with titles and icons resolved from resource names; a shortcut of a kind the app does
 * not know opens the notification dialog that asks to update the app; the readings action opens the
 * reading-plan list through HomeActionRouter; the share action reaches the shown tab (HomeFragment),
 * which asks the backend for the app's link and opens the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class P05HomeShellTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun <T> awaitProcessed(state: StateFlow<UiState<T>>): T {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (state.value !is UiState.Processed<*> && state.value !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertTrue("state: ${state.value}", state.value is UiState.Processed<*>)
        return (state.value as UiState.Processed<T>).data
    }

    @Test
    fun homeLayoutAndMenusLoad() {
        val home = GlobalContext.get().get<HomeViewModel>()

        val components: HomeComponents = awaitProcessed(home.uiState)
        assertEquals(HomeType.PRO, components.type)
        assertEquals(HomeMenuComponents.SHORTCUTS, components.items.first())

        val starter: Menu = awaitProcessed(home.starterMenuState)
        val bible = starter.items.first() as MenuItem
        assertEquals(ActionType.BIBLE, bible.action.actionType)
        assertEquals("Bible", bible.title)
        assertEquals(R.drawable.ic_menu_bible, bible.image)

        home.loadDrawerMenu()
        val drawer: Menu = awaitProcessed(home.drawerMenuState)
        assertEquals(ActionType.HOME, (drawer.items.first() as MenuItem).action.actionType)
        assertEquals(drawer, home.homeUI.value.drawerMenu)
    }

    @Test
    fun unknownShortcutAsksToUpdateTheApp() {
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()

        UnknownShortcutActionHandler().launch(home, emptyList(), null)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val title = dialog.findViewById<TextView>(ViewIds.notification_detail_title)
        assertEquals(home.getString(R.string.shortcuts_unknown_dialog_title), title.text.toString())
    }

    @Test
    fun shareActionSharesTheAppFromTheShownTab() {
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()

        HomeActionRouter().execute(HomeAction(ActionType.SHARE), home)

        // (The home also asks for the notification permission; that request is passed over.)
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        var shared = false
        while (!shared && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
            shared = generateSequence { shadowOf(home).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER }
        }
        assertTrue("${backend.requests()}", shared)
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/share_content/") })
    }

    @Test
    fun readingsActionOpensTheReadingPlanList() {
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()

        HomeActionRouter().execute(HomeAction(ActionType.READINGS), home)

        val started = shadowOf(home).nextStartedActivity
        assertEquals(CalmeVikListActivity::class.java.name, started.component?.className)
    }
}
