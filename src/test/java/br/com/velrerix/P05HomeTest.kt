package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.presentation.home.components.banner.HomeBannersViewModel
import br.com.velrerix.presentation.home.components.live.HomeLiveViewModel
import br.com.velrerix.presentation.home.components.news.HomeNewsViewModel
import br.com.velrerix.presentation.home.components.notification.HomeNotificationViewModel
import br.com.velrerix.presentation.home.components.shortcuts.ShortcutsViewModel
import java.time.Duration
import model.HomeNotificationModel
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 10 (its data path; HomeFragment is in and SyvoNixActivity shows it with its shortcuts and
 * news sections, but under Robolectric its content lays out at 0x0 there, so the shortcut tiles
 * and news items, composed at measure time, never show; the header, banners, live, radio and edify
 * sections still wait for their widgets, see HomeFragment's "waits for" lines): the home's shortcuts,
 * banners, news, live and notification-badge view models load the church's sections from the backend through the app's use
 * cases, repository and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class P05HomeTest {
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

    private fun awaitDone(state: StateFlow<UiState<*>>) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (state.value !is UiState.Processed<*> && state.value !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertTrue("state: ${state.value} ${backend.requests()}", state.value is UiState.Processed<*>)
    }

    @Test
    fun homeSectionsLoadFromTheBackend() {
        val koin = GlobalContext.get()

        val shortcuts = koin.get<ShortcutsViewModel>()
        awaitDone(shortcuts.uiState)
        assertEquals(listOf("Bible", "Website"), shortcuts.shortcuts.value.map { it.title })
        assertEquals(ActionType.BIBLE, shortcuts.shortcuts.value[0].action.actionType)

        val banners = koin.get<HomeBannersViewModel>()
        awaitDone(banners.bannersFlow)
        assertEquals(ActionType.BROWSER, banners.banners.value[0].action?.actionType)

        val news = koin.get<HomeNewsViewModel>()
        awaitDone(news.uiState)
        assertEquals("Sunday service times", news.homeNews.value[0]?.title)

        val live = koin.get<HomeLiveViewModel>()
        awaitDone(live.liveFlow)
        assertEquals("https://video.example/live/1", live.liveState.value?.url)

        // The notification badge counts the signed-in member's unread notifications.
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val notifications = koin.get<HomeNotificationViewModel>()
        awaitDone(notifications.uiState)
        assertEquals(1, ((notifications.uiState.value as UiState.Processed<*>).data as HomeNotificationModel).count)
    }
}
