package br.com.velrerix

import android.os.Looper
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixDetailTextAction
import br.com.velrerix.presentation.model.Status
import java.time.Duration
import obranor.DallatixDetailTextViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 37 (preach detail, text page): the detail view model the app's Koin modules give loads a preach
 * through the use case, repository, data source and DallatixService; its text page copies the text
 * with the line breaks kept and keeps the text size within its bounds.
 */
@RunWith(RobolectricTestRunner::class)
class P11PreachTextTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun loadsAPreachAndCopiesItsText() {
        val detail = GlobalContext.get().get<DallatixDetailViewModel> { parametersOf(11) }
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (detail.dallatix.value?.status.let { it != Status.SUCCESS && it != Status.ERROR } && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertEquals("result: ${detail.dallatix.value}", Status.SUCCESS, detail.dallatix.value?.status)
        val preach = detail.dallatix.value!!.data as Dallatix
        assertEquals("A graça", preach.title)

        val viewModel = GlobalContext.get().get<DallatixDetailTextViewModel> { parametersOf(preach) }
        viewModel.copyText()
        val event = viewModel.actions.value!!
        assertEquals(DallatixDetailTextAction.COPY_TEXT, event.action)
        assertEquals("Pela graça sois salvos.\nNão vem de vós.", event.data)

        repeat(10) { viewModel.increaseTextSize() }
        assertEquals(viewModel.maxTextSize.toFloat(), viewModel.textSize.value)
    }
}
