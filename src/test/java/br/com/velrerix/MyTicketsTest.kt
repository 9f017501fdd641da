package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventTicketDetailFragmentBinding
import app.event.ticket.EventTransactionInput
import app.event.ticket.EventTransactionTicketInput
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.pages.transaction_list.EventTicketFragment
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import data.EventRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * A member registers for an event with a free ticket (through the app's event repository),
 * opens My tickets, sees the registration listed, and taps its ticket to see the ticket detail,
 * whose buyer-answers button loads the ticket by its id (no answers: no retry message).
 */
@RunWith(RobolectricTestRunner::class)
class MyTicketsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun aFreeTicketShowsInMyTickets() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val bought = runBlocking {
            GlobalContext.get().get<EventRepository>().postEventTransaction(
                EventTransactionInput("/api/v2/velrerix_event/1/", listOf(EventTransactionTicketInput(1, emptyList())))
            )
        }
        assertTrue(bought is Result.Success)

        val controller = Robolectric.buildActivity(EventTransactionListActivity::class.java).setup()
        val activity = controller.get()
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = viewTexts(recycler(activity.window.decorView)!!).filter { it.isNotBlank() }
            if (texts.isNotEmpty()) break
            Thread.sleep(100)
        }
        println("My tickets rows: $texts")
        assertTrue(texts.toString(), texts.any { it.contains("Conferência de Jovens") })

        // The row's own ticket list: tapping its ticket opens the detail dialog, one page a ticket.
        val tickets = recycler(recycler(activity.window.decorView)!!.getChildAt(0))!!
        tickets.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.findFragmentByTag("EventTicketDialogFragment") as DialogFragment
        val detailTexts = viewTexts(detail.dialog!!.window!!.decorView).filter { it.isNotBlank() }
        println("Ticket detail: $detailTexts")
        assertTrue(detailTexts.toString(), detailTexts.contains("Conferência de Jovens"))
        assertTrue(detailTexts.toString(), detailTexts.contains("Inscrição gratuita"))

        // The ticket's buyer answers: its button asks for the ticket by its id (none were given).
        val page = detail.childFragmentManager.fragments.filterIsInstance<EventTicketFragment>().first()
        val binding = DataBindingUtil.getBinding<EventTicketDetailFragmentBinding>(page.requireView())!!
        binding.btAction.performClick()
        val ticketId = backend.store().select("tickets") { true }.single().get("id").asLong
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (backend.requests().any { it.startsWith("GET /api/v2/ticket/$ticketId") } &&
                binding.viewLoading.root.visibility == View.GONE) break
            Thread.sleep(100)
        }
        assertTrue("retry shown", binding.ticketInfo.root.visibility != View.VISIBLE)

        // Recreated by the system (a rotation), the detail shows its ticket again.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = controller.get().supportFragmentManager.findFragmentByTag("EventTicketDialogFragment") as DialogFragment
        assertTrue(viewTexts(again.dialog!!.window!!.decorView).contains("Conferência de Jovens"))
    }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
