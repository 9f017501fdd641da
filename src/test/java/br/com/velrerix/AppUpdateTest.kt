/*
 * Replaces the Play library's update-manager factory with a Robolectric shadow whose create
 * returns a FakeAppUpdateManager that reports an available flexible update. Any manager the app
 * gets from that factory is therefore the fake. The test signs a member in through the backend's
 * store, builds the home activity, and pumps Compose snapshots and the main looper until the
 * bottom bar's More entry exists. It invokes that entry's click action, then waits for the update
 * card to show below the app bar. Clicking the card must start a VIEW intent for the store page,
 * and the repository's stored state must carry the offered version code.
 */
package br.com.velrerix

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import analytics.UserSession
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import data.AppUpdateRepository
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.BackendServer

/**
 * The Play store (here the library's own FakeAppUpdateManager, handed out by the Play
 * library's AppUpdateManagerFactory, which the app's Koin module calls) offers an update; the
 * member opens the home (SyvoNixActivity) and taps "more" in its bottom bar (HomeMenuRouter's MORE
 * tab, ProfileFragment), which shows its update card; pressing it opens the app's Play store page;
 * the prompted version is kept in the stored update state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppUpdateTest.PlayStore::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AppUpdateTest {
    /** The test's own Play store: AppUpdateManagerFactory.create hands out [store]. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayStore {
        companion object {
            /**
             * The property lives in the companion, so it is shared by all tests; the test must set
             * it before the activity is built, or create's !! throws.
             */
            var store: AppUpdateManager? = null

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = store!!
        }
    }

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
    fun availableUpdateIsPromptedOnTheProfileAndOpensTheStore() {
        val store = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        // 4703 is the version code the fake reports as available, with FLEXIBLE as the allowed
        // update type.
        store.setUpdateAvailable(4703, AppUpdateType.FLEXIBLE)
        PlayStore.store = store

        val member = backend.store().findBy("users", "email", "member@church.example")
        // The token from signIn goes into the session so the home's requests are authenticated;
        // the member's id alone builds the session's profile.
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(BasicUserPerson(member.get("id").asLong))
        val host = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Each pass flushes pending Compose snapshot changes, advances the looper clock by 100 ms
        // and sleeps 20 ms of real time so background work can finish. It gives up without failing
        // after 200 passes (20 s of looper time) and leaves the assertions that follow to report.
        fun waitFor(done: () -> Boolean) {
            var waited = Duration.ZERO
            while (!done() && waited < Duration.ofSeconds(20)) {
                Snapshot.sendApplyNotifications()
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                waited += Duration.ofMillis(100)
            }
        }
        // The bottom bar is Compose: its "more" entry is the node whose click action shows that label.
        fun moreEntry() = laidOutNodes(host.window.decorView)
            .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && "More" in texts(it) }
        waitFor { moreEntry() != null }
        // The click action is invoked directly rather than by a touch; action!! fails if the
        // node's action is null.
        moreEntry()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { host.findViewById<View>(R.id.app_update_btn)?.visibility == View.VISIBLE }
        val button = host.findViewById<View>(R.id.app_update_btn)
        assertEquals(View.VISIBLE, button.visibility)
        // The card sits below the tab's toolbar, not under it.
        val appBar = (button.parent as View).findViewById<View>(R.id.app_bar)
        // appBar.bottom > 0 rules out the state before layout, when every edge is 0 and the
        // ordering check would pass anyway.
        waitFor { appBar.bottom > 0 && button.top >= appBar.bottom }
        assertTrue(appBar.bottom > 0 && button.top >= appBar.bottom)

        button.performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The store page URL carries the app's own package name as its id.
        assertEquals("https://play.google.com/store/apps/details?id=${host.packageName}", opened.dataString)
        // The repository is read from Koin's global container, which stays up until stopKoin runs
        // in stop().
        assertEquals(4703, GlobalContext.get().get<AppUpdateRepository>().getState()?.lastCheckedDay)
    }
}
