package br.com.velrerix

import analytics.UserSession
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.backend.BackendServer

/**
 * Job 28 (its data path: EventTicketPurchaseActivity and its four steps are in the build, but a
 * screen test does not yet see the select-tickets step's rows in Robolectric): a member
 * registers for an event with a free ticket, is refused a paid ticket without payment, and cancels
 * the registration, through the app's event data source and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class P09TicketPurchaseTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberBuysAFreeTicketSeesItAndCancelsIt() = runBlocking {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val events = GlobalContext.get().get<EventDataSource>()
        val event = "/api/v2/velrerix_event/1/"

        val bought = events.postEventTransaction(
            EventTransactionRequest(event, listOf(EventTransactionTicketRequest(1, emptyList())), null, null, null)
        )
        assertEquals("gratuito", bought.status)

        try {
            events.postEventTransaction(
                EventTransactionRequest(event, listOf(EventTransactionTicketRequest(2, emptyList())), null, null, null)
            )
            fail("a paid ticket needs payment data")
        } catch (refused: HttpException) {
            assertEquals(400, refused.code())
        }

        val mine = events.getEventTransactionList(20, 0).objects
        assertEquals(listOf(bought.id!!), mine.map { it.id })

        events.postCancelEventTransaction(bought.id!!)
        assertTrue(backend.store().select("p09_transactions") { true }.isEmpty())
    }
}
