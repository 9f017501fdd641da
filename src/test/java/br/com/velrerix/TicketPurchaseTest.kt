package br.com.velrerix

import analytics.UserSession
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.event.fragments.ticket_purchase.TicketPurchaseBottomSheetFragment2
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldEditTextInternationalPhone
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * A signed-in member taps the buy button of an event's detail, which opens its purchase,
 * picks one free registration, goes through the ticket-info step (the event asks nothing) and buys
 * on the payment step; the backend records the free registration and the screen shows the
 * registration-complete sheet. A paid ticket goes through the payment
 * form, whose card check (SafetyNet) cannot pass here.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPurchaseTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberRegistersWithAFreeTicket() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        val activity = openPurchase()
        val select = page(activity)
        val row = rowWith(select, "Inscrição gratuita")
        find(row) { it is TextView && it.text.toString() == "+" }!!.performClick()
        // A type limited per CPF (2 each) says how many CPFs its amount needs once past its limit;
        // the free registration needs none. Its amount goes back to 0 before going on.
        repeat(3) { tap(select, "Hospedagem", "+") }
        assertEquals("CPFs needed for these tickets: 2", cpfWarning(select, "Hospedagem"))
        assertEquals(null, cpfWarning(select, "Inscrição gratuita"))
        repeat(3) { tap(select, "Hospedagem", "-") }
        assertEquals(null, cpfWarning(select, "Hospedagem"))
        next(select)
        next(page(activity))
        // A free order needs no payment: its buy button is enabled.
        assertTrue((page(activity) as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt) }.first { it is MaterialButton }.isEnabled)
        next(page(activity))

        for (i in 0 until 100) {
            idle()
            if (activity.supportFragmentManager.findFragmentByTag(TicketPurchaseBottomSheetFragment2.TAG) != null) break
            Thread.sleep(100)
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(TicketPurchaseBottomSheetFragment2.TAG))
        val bought = backend.store().select("transactions") { true }
        assertEquals(1, bought.size)
        assertEquals("gratuito", Store.text(bought[0], "status"))
        assertEquals(member.get("id").asLong, bought[0].get("_user").asLong)
        assertTrue(bought[0].getAsJsonArray("tickets").size() == 1)
    }

    /**
     * A required phone asked by the event: left blank, the info step says it is mandatory; an
     * invalid number typed then says the phone is invalid.
     */
    @Test
    fun requiredPhoneShowsTheMessageOfItsInput() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        backend.store().find("events", 1).add("ticket_info_fields", Gson().toJsonTree(listOf(mapOf("id" to 1,
            "resource_uri" to "/api/v1/ticket_info_field/1/", "event" to "/api/v2/velrerix_event/1/", "name" to "Phone",
            "choice" to "phone", "is_active" to true, "is_required" to true, "order_id" to 1))))
        val activity = openPurchase()
        tap(page(activity), "Inscrição gratuita", "+")
        next(page(activity))
        val info = page(activity)
        val phone = find(info) { it is EventTicketPurchaseInfoFieldEditTextInternationalPhone } as EventTicketPurchaseInfoFieldEditTextInternationalPhone
        next(info)
        assertEquals("Field mandatory field", phone.binding.inputLayout.error?.toString())
        phone.binding.phoneInput.setText("123")
        next(info)
        assertEquals("Form ticket phone invalid", phone.binding.inputLayout.error?.toString())
    }

    /** The event's detail: its buy button hands the event over and opens the purchase. */
    private fun openPurchase(): EventTicketPurchaseActivity {
        val detail = Robolectric.buildActivity(EventDetailActivity::class.java,
            Intent().putExtra("com.br.velrerix.param_event_id", 1)).setup().get()
        for (i in 0 until 100) {
            idle()
            if (detail.binding.primaryFab.isShown) break
            Thread.sleep(100)
        }
        detail.binding.primaryFab.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(EventTicketPurchaseActivity::class.java.name, opened?.component?.className)
        return Robolectric.buildActivity(EventTicketPurchaseActivity::class.java, opened).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The step shown: the resumed step fragment's view. */
    private fun page(activity: EventTicketPurchaseActivity): View =
        activity.supportFragmentManager.fragments
            .last { it.isResumed && it.javaClass.simpleName.startsWith("EventTicketPurchase") }
            .let(Fragment::requireView)

    /** The step's own button (next, or buy on the payment step) stands on the step's root. */
    private fun next(page: View) {
        val group = page as ViewGroup
        (0 until group.childCount).map { group.getChildAt(it) }.first { it is MaterialButton }.performClick()
        idle()
    }

    /** Taps [button] on the row with [rowText], after the list's pending layout (a frame). */
    private fun tap(page: View, rowText: String, button: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        find(rowWith(page, rowText)) { it is TextView && it.text.toString() == button }!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The CPF warning shown on the row with [rowText], or null. */
    private fun cpfWarning(page: View, rowText: String): String? =
        (find(rowWith(page, rowText)) { it is TextView && it.isShown && it.text.startsWith("CPFs") } as TextView?)
            ?.text?.toString()

    private fun rowWith(page: View, text: String): View {
        for (i in 0 until 100) {
            idle()
            val row = find(page) { view ->
                view.parent is androidx.recyclerview.widget.RecyclerView &&
                    find(view) { it is TextView && it.text.toString() == text } != null
            }
            if (row != null) return row
            Thread.sleep(100)
        }
        throw AssertionError("no row \"$text\": ${viewTexts(page)}")
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
