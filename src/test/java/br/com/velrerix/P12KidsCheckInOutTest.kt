package br.com.velrerix

import analytics.UserSession
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.KidsDestination
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterMainScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutMainScreen
import br.com.velrerix.presentation.kids.screens.qr_code.CheckInQrCodeMainScreen
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import com.google.zxing.client.android.Intents
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * Job 42: the member opens the printer check-in screen with a kid and its classroom, reads the
 * printer's QR code and sees the check-in done; then on the check-out screen the member ticks a
 * kid now in a classroom and generates the check-out QR code, which the QR code screen shows.
 * The screens are hosted in a NavHost of their own: in KidsHomeActivity the printer screen opens
 * from the check-in screen (still out), which hands it the kids.
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsCheckInOutTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickable(roots: List<SemanticsNode>, text: String): SemanticsNode =
        roots.flatMap { nodes(it) }.last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }

    private fun awaitUntil(what: () -> String, done: () -> Boolean) {
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue(what(), done())
    }

    @Test
    fun memberChecksInWithThePrinterAndChecksOut() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        lateinit var nav: NavHostController
        host.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                composable(KidsDestination.CheckInWithPrinter.route) { CheckInWithPrinterMainScreen(nav, GlobalContext.get().get()) }
                composable(KidsDestination.KidsCheckOut.route) { KidsCheckoutMainScreen(GlobalContext.get().get(), nav) }
                composable(KidsDestination.CheckInQrCode.route) { CheckInQrCodeMainScreen(GlobalContext.get().get(), nav) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val marina = KidCardUI("Marina Souza", null, "2026-12-20T09:00:00", "2026-12-20T10:30:00", "Turma 8-10 anos",
            "/api/v1/kids/child/2/", "/api/v1/kids/classroom/2/")
        KidsDestination.CheckInWithPrinter.navigateWithArgument(nav, PrinterUI(listOf(marina), mapOf("/api/v1/kids/child/2/" to "/api/v1/kids/classroom/2/")))
        val shown = { roots(host.window.decorView).flatMap { texts(it) } }
        awaitUntil({ "printer ${shown()}" }) { shown().contains("Marina Souza") }

        click(clickable(roots(host.window.decorView), "Read QR code"))
        val scan = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "PRN-7"))
        val dialogTexts = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { roots(it) }.orEmpty().flatMap { texts(it) } }
        awaitUntil({ "dialog ${dialogTexts()}" }) { dialogTexts().contains("Check in success") }
        assertTrue(dialogTexts().contains("Marina Souza is checked in"))

        KidsDestination.KidsCheckOut.navigate(nav)
        awaitUntil({ "check-out ${shown()}" }) { shown().containsAll(listOf("Lucas Souza", "Marina Souza")) }
        val screen = roots(host.window.decorView)
        click(screen.flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        click(clickable(screen, "Generate QR code"))
        awaitUntil({ "route ${nav.currentDestination?.route}" }) { nav.currentDestination?.route == KidsDestination.CheckInQrCode.route }
        val qrCode = nav.previousBackStackEntry!!.savedStateHandle.get<QrCodeUI>(KidsDestination.CheckInQrCode.argumentKey)!!
        assertEquals("CO-1", qrCode.code)
        assertEquals(listOf("Lucas Souza"), qrCode.cardsUI.map { it.fullName })
        awaitUntil({ "qr code ${shown()}" }) { shown().containsAll(listOf("QR code checkout", "Lucas Souza")) }
        assertEquals(listOf("/api/v1/kids/classroom/2/"), backend.store().select("p12_kids_presence") { true }
            .map { it.getAsJsonObject("classroom").get("resource_uri").asString })
    }
}
