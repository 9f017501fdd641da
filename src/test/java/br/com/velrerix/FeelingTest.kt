package br.com.velrerix

import androidx.databinding.DataBindingUtil
import app.databinding.FeelingMainDialogBinding
import app.databinding.FeelingSuccessDialogBinding
import app.databinding.FeelingTestimonyDialogBinding2
import analytics.UserSession
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.shared.feature.feeling.presentation.FeelingButtonViewModel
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
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * How do I feel today: from the app's start (payment up to date, a member signed in), the
 * splash loads the church's feeling configuration (its feeling module is on) and opens home; the
 * member taps the feeling button that the home's pro header draws then; it opens home with the
 * feeling extra, and the home opens the feelings dialog through
 * FeelingDialogManager; it lists the feelings from the backend (by name),
 * the member taps a good one and sends it; the testimony dialog follows, the member writes a
 * testimony and sends it to the same record; the success dialog shows, and the home feeling
 * button's view model shows the feeling as the last one sent.
 */
@RunWith(RobolectricTestRunner::class)
class FeelingTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /** The home's feeling button (its label is the feeling question), laid out first as Compose's test rule does. */
    private fun feelingButton(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); nodes(semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { "How are you feeling today?" in it } }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { feelingButton(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun chosenFeelingAndItsTestimonyAreSent() {
        backend.setPendingPaymentStatus(BackendServer.ACTIVE)
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(BasicUserPerson(member.get("id").asLong))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
        val next = StartRun.awaitNextStartedActivity(splash, Duration.ofSeconds(30))!!
        assertEquals(SyvoNixActivity::class.java.name, next.component?.className)
        runLooperUntil { UserSession.getInstance().getBoolean("FEELING_MODULE_ENABLED", false) }
        val host = Robolectric.buildActivity(SyvoNixActivity::class.java, next).setup().get()
        val fragments = host.supportFragmentManager
        runLooperUntil { feelingButton(host.window.decorView) != null }
        feelingButton(host.window.decorView)!!.config[SemanticsActions.OnClick].action!!.invoke()
        runLooperUntil { fragments.findFragmentByTag("main_dialog_tag")?.view != null }
        val dialog = fragments.findFragmentByTag("main_dialog_tag")!!
        val screen = DataBindingUtil.findBinding<FeelingMainDialogBinding>(dialog.requireView())!!
        runLooperUntil { screen.list.childCount == 2 }
        assertEquals("feelings listed", 2, screen.list.childCount)

        screen.list.getChildAt(1).performClick()
        screen.retryButton.performClick()
        runLooperUntil { fragments.findFragmentByTag("result_dialog_tag")?.view != null }
        assertTrue("feelings dialog closed", !dialog.isAdded)
        val sent = backend.store().select("feeling_records") { true }
        assertEquals(1, sent.size)
        assertEquals("/api/v1/feeling/1/", Store.text(sent[0], "feeling"))

        val testimony = DataBindingUtil.findBinding<FeelingTestimonyDialogBinding2>(fragments.findFragmentByTag("result_dialog_tag")!!.requireView())!!
        // The form starts from the chosen feeling's opening words and publish flag, as the backend sends them.
        assertEquals("Hoje sou grato a Deus por ", testimony.inputEdit.text.toString())
        assertTrue(testimony.shareCheckBox.isChecked)
        assertEquals("Share a testimony", testimony.title.text.toString())
        assertEquals("Tell us what God has done for you.", testimony.message.text.toString())
        testimony.inputEdit.setText("God kept my family.")
        testimony.feelingTestimonyDialogSendButton.performClick()
        runLooperUntil { fragments.findFragmentByTag("d")?.view != null }
        assertEquals("God kept my family.", Store.text(sent[0].getAsJsonObject("testimony"), "description"))
        assertTrue(sent[0].getAsJsonObject("testimony").get("can_be_published").asBoolean)
        val success = DataBindingUtil.findBinding<FeelingSuccessDialogBinding>(fragments.findFragmentByTag("d")!!.requireView())!!
        assertEquals("Thank you for your testimony", success.titleText.text.toString())

        val button = GlobalContext.get().get<FeelingButtonViewModel>()
        runLooperUntil { button.uiState.value.let { it.isProcessed || it.isError } }
        assertEquals("Grato", button.feelingState.value?.feeling?.name)
        assertEquals(false, button.feelingState.value?.canAnswerNow)
    }
}
