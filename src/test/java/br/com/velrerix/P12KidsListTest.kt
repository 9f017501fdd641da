package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.presentation.kids.KidsHomeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 41 (kids list and detail): the signed-in member opens the kids home (KidsHomeActivity, as the
 * home's KIDS action does), which loads their kids and the church's kids settings and shows each
 * kid; tapping a kid opens its detail, loaded from the backend. (Adding a kid waits for the new-kid
 * form, still out.)
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsListTest {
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

    private fun texts(view: View): List<String> = roots(view).flatMap { texts(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun awaitUntil(what: () -> String, done: () -> Boolean) {
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue(what(), done())
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun memberSeesTheirKidsAndAKidsDetail() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val host = Robolectric.buildActivity(KidsHomeActivity::class.java).setup().get()
        val shown = { texts(host.window.decorView) }
        awaitUntil({ "shown ${shown()}" }) { shown().containsAll(listOf("Lucas Souza", "Marina Souza")) }

        roots(host.window.decorView).flatMap { nodes(it) }
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Marina Souza" in texts(it) }
            .config[SemanticsActions.OnClick].action!!()
        awaitUntil({ "detail ${shown()}" }) { shown().containsAll(listOf("Kids detail", "Marina Souza", "Mari", "02/08/2017")) }
    }
}
