package br.com.velrerix

import android.os.Looper
import appupdate.domain.ClearAppUpdateUseCase
import appupdate.domain.ResolveAppUpdateStrategyUseCase
import br.com.velrerix.domain.model.appupdate.AppUpdateStrategy
import br.com.velrerix.presentation.appupdate.AppUpdateViewModel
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 56: the Play store (here the library's own FakeAppUpdateManager) offers an update; the app's
 * update view model resolves how to prompt for it through the app's use cases and keeps the
 * prompted version in the stored update state.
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
        val koin = GlobalContext.get()
        val viewModel = AppUpdateViewModel(store, koin.get<ClearAppUpdateUseCase>(), koin.get<ResolveAppUpdateStrategyUseCase>())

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
