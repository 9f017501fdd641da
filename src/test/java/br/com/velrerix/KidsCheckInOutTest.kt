/*
 * Drives the kids check-in and check-out screens inside one KidsHomeActivity by clicking Compose
 * semantics nodes found by their texts. Store records set the starting state, such as the member's
 * token and the printer flag. Scanner results are fed back with Robolectric's receiveResult, and
 * dialogs are read through ShadowDialog. After each flow the test reads kids_presence or
 * kids_checkins in the store to check what the screens sent. Each await takes a lazy message that
 * lists the shown texts when it times out.
 */
package br.com.velrerix

import analytics.UserSession
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.presentation.kids.KidsHomeActivity
import com.google.zxing.client.android.Intents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * In the kids home (KidsHomeActivity; the church checks in through the printer) the member
 * taps "Check in", ticks Marina's reservation on the check-in screen and continues to the printer
 * screen, reads the printer's QR code and sees the check-in done; back in the kids home the member
 * taps "Check out", ticks a kid now in a classroom and generates the check-out QR code, which the
 * QR code screen shows. Without a printer, the check-in's own QR code shows.
 */
@RunWith(RobolectricTestRunner::class)
class KidsCheckInOutTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /** The checkbox in the smallest node (card) that shows the text and holds a checkbox. */
    private fun checkboxOf(roots: List<SemanticsNode>, text: String): SemanticsNode =
        roots.flatMap { nodes(it) }.last { node -> text in texts(node) && nodes(node).any { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
            .let { card -> nodes(card).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }

    @Test
    fun memberChecksInWithThePrinterAndChecksOut() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // Sets printer_status on the kids_config record with id 1 before the home is built, so the
        // check-in goes on to the printer screen. The second test leaves the flag unset and takes
        // the QR code path instead.
        backend.store().find("kids_config", 1).addProperty("printer_status", true)
        val host = Robolectric.buildActivity(KidsHomeActivity::class.java).setup().get()
        // The application is granted CAMERA before the "Read QR code" button is used.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        // Recomputes the texts of every semantics root of the window on each call, so that each
        // wait sees the current screen.
        val shown = { semanticsRoots(host.window.decorView).flatMap { texts(it) } }
        awaitUntil({ "home ${shown()}" }) { shown().contains("Marina Souza") }

        click(clickable(semanticsRoots(host.window.decorView), "Check in"))
        awaitUntil({ "check-in ${shown()}" }) { shown().contains("Marina Souza") && shown().contains("Continue") }
        click(checkboxOf(semanticsRoots(host.window.decorView), "Marina Souza"))
        click(clickable(semanticsRoots(host.window.decorView), "Continue"))
        awaitUntil({ "printer ${shown()}" }) { shown().contains("Read QR code") }

        click(clickable(semanticsRoots(host.window.decorView), "Read QR code"))
        // A cancelled scan leaves the button able to open the scanner again.
        val cancelled = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        // The canceled result is handled on the main looper before the button is clicked again.
        shadowOf(Looper.getMainLooper()).idle()
        click(clickable(semanticsRoots(host.window.decorView), "Read QR code"))
        val scan = shadowOf(host).nextStartedActivityForResult
        // The scanned content is returned under Intents.Scan.RESULT, the extra key ZXing's scan
        // intents use.
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "PRN-7"))
        // Gives the latest dialog's semantics roots, or an empty list while no dialog has been
        // shown.
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { semanticsRoots(it) }.orEmpty() }
        awaitUntil({ "dialog ${dialog().flatMap { texts(it) }}" }) { dialog().flatMap { texts(it) }.contains("Check-in done") }
        assertTrue(dialog().flatMap { texts(it) }.contains("Marina Souza is checked in"))
        // After the check-in the store holds two presence records, for classrooms 1 and 2, in this
        // order.
        assertEquals(listOf("/api/v1/kids/classroom/1/", "/api/v1/kids/classroom/2/"), backend.store().select("kids_presence") { true }
            .map { it.getAsJsonObject("classroom").get("resource_uri").asString })

        click(clickable(dialog(), "Back"))
        // The system back press leaves the check-in flow; the idle lets the home's content come
        // back before the next wait.
        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Waiting for "Continue" to be gone makes sure the check-in screen has closed and is not
        // just still showing alongside the home.
        awaitUntil({ "home ${shown()}" }) { shown().contains("Check out") && !shown().contains("Continue") }
        click(clickable(semanticsRoots(host.window.decorView), "Check out"))
        awaitUntil({ "check-out ${shown()}" }) { shown().containsAll(listOf("Lucas Souza", "Marina Souza", "Generate QR code")) }
        val screen = semanticsRoots(host.window.decorView)
        // The first toggleable node on the check-out screen is the first kid's check box.
        click(screen.flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        click(clickable(screen, "Generate QR code"))
        awaitUntil({ "qr code ${shown()}" }) { shown().containsAll(listOf("QR code checkout", "Lucas Souza")) }
        // Compared with the list after the check-in, [classroom 1, classroom 2] has become
        // [classroom 2], so the check-out removed exactly the classroom 1 presence.
        assertEquals(listOf("/api/v1/kids/classroom/2/"), backend.store().select("kids_presence") { true }
            .map { it.getAsJsonObject("classroom").get("resource_uri").asString })
    }

    /** Without a printer, Continue checks Marina in and the QR code screen draws the check-in's code. */
    @Test
    fun memberChecksInWithoutAPrinter() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val host = Robolectric.buildActivity(KidsHomeActivity::class.java).setup().get()
        val shown = { semanticsRoots(host.window.decorView).flatMap { texts(it) } }
        awaitUntil({ "home ${shown()}" }) { shown().contains("Marina Souza") }
        click(clickable(semanticsRoots(host.window.decorView), "Check in"))
        awaitUntil({ "check-in ${shown()}" }) { shown().contains("Marina Souza") && shown().contains("Continue") }
        click(checkboxOf(semanticsRoots(host.window.decorView), "Marina Souza"))
        click(clickable(semanticsRoots(host.window.decorView), "Continue"))
        awaitUntil({ "qr code ${shown()}" }) { shown().containsAll(listOf("QR code validated", "Marina Souza")) }
        assertTrue(shown().contains("Check-in QR code: show it at the kids' check-in."))
        // Without a printer, Continue stores exactly one check-in record.
        assertEquals(1, backend.store().select("kids_checkins") { true }.size)
    }
}
