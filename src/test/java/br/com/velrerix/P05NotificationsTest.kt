package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.notification.screen.NotificationHomeViewModel
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import notification.NotificationEvent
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
 * Job 12 (its data path; the list screen waits for its Compose pieces): the notifications view model
 * loads the member's unread and read notifications from the backend and marks them all read.
 */
@RunWith(RobolectricTestRunner::class)
class P05NotificationsTest {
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
    fun notificationsListAndReadAll() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val viewModel = GlobalContext.get().get<NotificationHomeViewModel>()

        viewModel.reloadNotifications()
        awaitDone(viewModel.notificationsState)
        awaitDone(viewModel.readNotificationsState)
        assertEquals(listOf("Cell meeting"), viewModel.uiState.value.unreadNotifications.map { it.title })
        assertEquals(listOf("Welcome"), viewModel.uiState.value.readNotifications.map { it.title })

        viewModel.onEvent(NotificationEvent.ReadAllNotifications)
        awaitDone(viewModel.readAllNotificationsEvents)
        assertTrue(viewModel.uiState.value.unreadNotifications.isEmpty())
        assertEquals(0, backend.store().select("notifications") { !it.get("was_read").asBoolean }.size)
    }
}
