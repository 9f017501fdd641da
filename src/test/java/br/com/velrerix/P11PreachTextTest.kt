package br.com.velrerix

import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixDetailTextAction
import obranor.DallatixDetailTextViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 37 (preach detail, text page): the view model the app's Koin modules give for a preach copies
 * its text with the line breaks kept and keeps the text size within its bounds.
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
    fun copiesThePreachTextAndBoundsTheTextSize() {
        val preach = Dallatix(
            7, "Preach", null, null, null, true, null, null, "First line\nSecond line", null, null, null,
            false, null, false, null, null, null, null, false,
        )
        val viewModel = GlobalContext.get().get<DallatixDetailTextViewModel> { parametersOf(preach) }

        viewModel.copyText()
        val event = viewModel.actions.value!!
        assertEquals(DallatixDetailTextAction.COPY_TEXT, event.action)
        assertEquals("First line\nSecond line", event.data)

        repeat(10) { viewModel.increaseTextSize() }
        assertEquals(viewModel.maxTextSize.toFloat(), viewModel.textSize.value)
    }
}
