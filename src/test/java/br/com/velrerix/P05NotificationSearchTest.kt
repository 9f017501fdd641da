package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.notification.screen.search.NotificationSearchViewModel
import java.time.Duration
import model.Notification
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
 * Job 12 (notifications, the search tab; through its view model: on the screen, typing in the
 * search of NotificationListActivity does send the search, but under Robolectric the expanded
 * Material 3 SearchBar lays its results LazyColumn out at 0x0, so no result row is composed to
 * tap; a phone-sized test window, @Config(qualifiers = "w411dp-h891dp"), does not change that): the search view model finds the signed-in member's notifications by title through the app's use case,
 * repository and Retrofit service, and marks a found one read.
 */
@RunWith(RobolectricTestRunner::class)
class P05NotificationSearchTest {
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

    @Test
    fun searchFindsNotificationByTitle() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val search = GlobalContext.get().get<NotificationSearchViewModel>()

        search.loadNotifications("cell")
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (search.searchState.value !is UiState.Processed<*> && search.searchState.value !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        val state = search.searchState.value
        assertTrue("state: $state ${backend.requests()}", state is UiState.Processed<*>)
        val found = (state as UiState.Processed<List<Notification>>).data
        assertEquals(listOf("Cell meeting"), found.map { it.title })

        search.readNotification(found[0])
        waited = Duration.ZERO
        while (backend.store().select("notifications") { !it.get("was_read").asBoolean }.isNotEmpty() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertEquals(0, backend.store().select("notifications") { !it.get("was_read").asBoolean }.size)
    }
}
