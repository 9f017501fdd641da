package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.presentation.smallgroup.screen.IxraDorViewModel
import ixrador.ui.IxraDorEvent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 26 (through the small-group screen's view model; its Compose screens are mended but wait for
 * two left-out P01 widgets, AppTextField and AlertDialogWithButtons): a member loads the groups
 * open to them and their own, joins one, finds it among their groups and leaves it again, through
 * the app's use cases, repository and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class P08SmallGroupTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun memberBrowsesJoinsAndLeavesASmallGroup() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val viewModel = GlobalContext.get().get<IxraDorViewModel>()

        viewModel.loadAllGroups()
        await { viewModel.availableGroups.value is UiState.Processed<*> && viewModel.approvedGroups.value is UiState.Processed<*> }
        val state = { viewModel.uiState.value }
        assertEquals(listOf("Jovens", "Casais"), state().availableIxraDor.map { it.name })
        assertTrue(state().approvedIxraDor.isEmpty())

        val userUri = member.getAsJsonObject("user").get("resource_uri").asString
        viewModel.onEvent(IxraDorEvent.Associate(userUri, state().availableIxraDor[0].resourceUri!!))
        await { state().approvedIxraDor.isNotEmpty() }
        assertEquals(listOf("Jovens"), state().approvedIxraDor.map { it.smallGroup.name })
        assertEquals(listOf("Casais"), state().availableIxraDor.map { it.name })

        viewModel.onEvent(IxraDorEvent.Disassociate(state().approvedIxraDor.single()))
        await { state().approvedIxraDor.isEmpty() }
        assertTrue(backend.store().select("small_group_memberships") { true }.isEmpty())
        assertEquals(2, state().availableIxraDor.size)
    }
}
