/*
 * Signs a member in by putting the stub backend's token and that member's public view into the
 * UserSession singleton. It then opens the home activity and drives its Compose bottom bar through
 * the semantics tree instead of touches. Two polling loops share one 20-second budget, held in
 * waited: the first waits for the tab label to be composed, and the second waits for the room text
 * on the whole window. The backend is built with the test instance, so each test gets its own; it
 * is stopped after the test together with Koin.
 */
package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import com.google.gson.Gson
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
import stubs.backend.Store

/**
 * A signed-in member opens the prayer clock's password screen from the home's bottom bar
 * (its JALLENO_ROOM tab, "Room password"), which loads the time and room booked for them and shows
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerClockPasswordTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesTheTimeAndRoom() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))

        val host = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()
        val bar = host.findViewById<ViewGroup>(R.id.home_navigation_menu)
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        // Each pass idles 100 ms of looper time and adds the same to waited, so the bound is
        // reached after 200 passes.
        while ("Room password" !in composeTexts(bar) && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            waited += Duration.ofMillis(100)
        }
        // The bar's first child is taken as the Compose root. The first clickable node whose texts
        // include the tab label has its OnClick action invoked directly.
        nodes((bar.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Room password" in texts(it) }
            .config[SemanticsActions.OnClick].action!!()

        while (!composeTexts(host.window.decorView).contains("Room 7") && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            // Idling only advances the main looper; the real sleep gives work on other threads
            // time to finish. waited counts just the looper time, so this loop can take longer in
            // wall time than the 20 seconds.
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        val shown = composeTexts(host.window.decorView)
        // The failure message lists everything shown, so a miss shows which texts were on screen.
        assertTrue("shown $shown", shown.containsAll(listOf("Sunday, 06:00", "Room 7")))
    }
}
