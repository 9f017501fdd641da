package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationScreen
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * Job 43 (classroom reservations): the member opens the reservations screen, which lists their
 * kids' reservations, taps "Cancel reservation" on the first card and confirms in the dialog; the
 * backend drops that reservation and the screen no longer shows it. (Making a reservation goes
 * through CreateKidsReservationMainScreen, now in; a test driving it through KidsHomeActivity hung
 * once its read-only date drop-down was pressed, since that field opens on the pressed state, not
 * on a click; it is left for the next session.)
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsReservationTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The first clickable node (in screen order) whose own subtree shows the text. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }

    private fun awaitUntil(what: () -> String, done: () -> Boolean) {
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue(what(), done())
    }

    @Test
    fun memberCancelsAReservationFromTheScreen() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val viewModel = GlobalContext.get().get<KidsReservationViewModel>()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { KidsReservationScreen(viewModel, rememberNavController()) }
        val screen = { roots(host.window.decorView) }
        val shown = { screen().flatMap { texts(it) } }
        awaitUntil({ "shown ${shown()}" }) { shown().containsAll(listOf("Lu", "Mari")) }

        screen().firstNotNullOf { clickable(it, "Cancel reservation") }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = roots(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.flatMap { texts(it) }.contains("Cancel all reservation: Lucas Souza"))
        dialog.firstNotNullOf { clickable(it, "Yes") }.config[SemanticsActions.OnClick].action!!()

        awaitUntil({ "shown ${shown()}" }) { !shown().contains("Lu") }
        assertTrue(shown().contains("Mari"))
        assertEquals(listOf(2), backend.store().select("p12_kids_reservations") { true }.map { it.get("id").asInt })
    }
}
