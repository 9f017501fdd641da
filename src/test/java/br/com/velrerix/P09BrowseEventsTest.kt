package br.com.velrerix

import br.com.velrerix.data.data_sources.EventDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 27 (its data path; the event repository is not in the build yet): the highlighted events
 * and one event's detail load through the app's event data source and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class P09BrowseEventsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun highlightedEventsAndOneEventsDetail() = runBlocking {
        val events = GlobalContext.get().get<EventDataSource>()

        // First page (no previous page meta); not live, highlighted, from 2030 on (the list's
        // filters in the data source's order).
        val highlighted = events.eventList(
            null, false, null, null, "2030-01-01", null, null, null,
            true, null, null, null, null, null, null, null, null, null, "start"
        )
        assertEquals(listOf("Conferência de Jovens"), highlighted.objects.map { it.name })

        val detail = events.getEvent(2)
        assertEquals("Culto de Família", detail.name)
        assertEquals("Av. Central, 45", detail.address)
    }
}
