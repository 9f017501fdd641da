package br.com.velrerix

import android.os.Looper
import br.com.velrerix.domain.model.appupdate.AppUpdateStrategy
import br.com.velrerix.presentation.appupdate.AppUpdateViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.AppUpdateResult
import data.AppUpdateRepository
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 56: the Play store (here the library's own FakeAppUpdateManager, handed in where the Koin
 * module puts the update manager) offers an update; the app's update view model, taken from Koin as
 * the screen takes it, resolves how to prompt for it and keeps the prompted version in the stored
 * update state. Stops short of the screen: the app's only update prompt is ProfileFragment's
 * app_update_btn on the profile tab (shown while the view model's state has a strategy; pressing it
 * opens the Play store page, the app never calls startUpdateFlow), and ProfileFragment is still out
 * with ProfileViewModel, ProfileMenuActivity and the menu adapters (see left-out.tsv).
 */
@RunWith(RobolectricTestRunner::class)
class P04AppUpdateTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun availableUpdateIsPromptedAndRemembered() {
        val store = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        store.setUpdateAvailable(4703, AppUpdateType.FLEXIBLE)
        loadKoinModules(module { single<AppUpdateManager> { store } })
        val koin = GlobalContext.get()
        val viewModel = koin.get<AppUpdateViewModel>()

        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.appUpdate.value.result !is AppUpdateResult.Available && waited < Duration.ofSeconds(10)) {
            looper.idleFor(Duration.ofMillis(100))
            waited += Duration.ofMillis(100)
        }

        assertTrue("update: ${viewModel.appUpdate.value}", viewModel.appUpdate.value.result is AppUpdateResult.Available)
        assertEquals(AppUpdateStrategy.FLEXIBLE, viewModel.appUpdate.value.strategy)
        assertEquals(4703, koin.get<AppUpdateRepository>().getState()?.lastCheckedDay)
    }
}
