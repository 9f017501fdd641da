package br.com.velrerix

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.velrerix.presentation.profile.ProfileFragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import data.AppUpdateRepository
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 56: the Play store (here the library's own FakeAppUpdateManager, handed out by the Play
 * library's AppUpdateManagerFactory, which the app's Koin module calls) offers an update; the
 * profile tab (ProfileFragment, hosted by a plain activity, as the home shell's menu that holds the
 * tab, HomeMenuRouter, is still out) shows its update card, and pressing it opens the app's Play
 * store page; the prompted version is kept in the stored update state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [P04AppUpdateTest.PlayStore::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class P04AppUpdateTest {
    /** The test's own Play store: AppUpdateManagerFactory.create hands out [store]. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayStore {
        companion object {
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
        store.setUpdateAvailable(4703, AppUpdateType.FLEXIBLE)
        PlayStore.store = store

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment.newInstance()).commitNow()
        val button = host.findViewById<View>(R.id.app_update_btn)
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (button.visibility != View.VISIBLE && waited < Duration.ofSeconds(10)) {
            looper.idleFor(Duration.ofMillis(100))
            waited += Duration.ofMillis(100)
        }
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/apps/details?id=${host.packageName}", opened.dataString)
        assertEquals(4703, GlobalContext.get().get<AppUpdateRepository>().getState()?.lastCheckedDay)
    }
}
