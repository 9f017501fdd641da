package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHomeFilledInfoItemBinding
import app.databinding.ProfileHomeFlowItemBinding
import app.databinding.ProfileMenuBinding2
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.flow.ProfileFlowActivity
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextView
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * Job 14: the signed-in member (who has confirmed their profile) opens the profile menu
 * (ProfileMenuActivity, which the profile tab's photo opens) and taps their name there; their
 * profile opens with its sections and the filled fields (loaded from the backend); they tap their
 * name, change it in the profile flow and save the section; the profile shows the new name, which
 * the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
class P06ProfileTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesAndEditsTheirProfile() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val person = Store.publicView(member).asJsonObject.apply { addProperty("was_user_validated", true) }
        UserSession.getInstance().saveUser(Gson().fromJson(person, BasicUserPerson::class.java))
        val looper = shadowOf(Looper.getMainLooper())
        fun waitFor(done: () -> Boolean) {
            var waited = Duration.ZERO
            while (!done() && waited < Duration.ofSeconds(20)) {
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                waited += Duration.ofMillis(100)
            }
        }

        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java).setup().get()
        (menu.binding as ProfileMenuBinding2).userInfoLayout.performClick()
        looper.idle()
        val profile = shadowOf(menu).nextStartedActivityForResult
        assertEquals(ProfileHomeActivity::class.java.name, profile.intent.component!!.className)
        val home = Robolectric.buildActivity(ProfileHomeActivity::class.java, profile.intent).setup().get()
        val sections = home.binding.recyclerView
        waitFor { (sections.adapter?.itemCount ?: 0) == 3 }
        fun nameRow(): ProfileHomeFilledInfoItemBinding {
            sections.measure(0, 0)
            sections.layout(0, 0, 1080, 5000)
            val basicInfo = (0 until sections.adapter!!.itemCount)
                .map { DataBindingUtil.getBinding<ProfileHomeFlowItemBinding>(sections.findViewHolderForAdapterPosition(it)!!.itemView)!! }
                .single { it.subtitleView.text == "Dados básicos" }
            val fields: RecyclerView = basicInfo.stepsList
            return DataBindingUtil.getBinding(fields.findViewHolderForAdapterPosition(0)!!.itemView)!!
        }
        assertEquals("Ana Souza", nameRow().valueText.text.toString())

        nameRow().root.performClick()
        val opened = shadowOf(home).nextStartedActivityForResult
        assertEquals(ProfileFlowActivity::class.java.name, opened.intent.component!!.className)
        val flow = Robolectric.buildActivity(ProfileFlowActivity::class.java, opened.intent).setup().get()
        looper.idle()
        fun stepView() = flow.findViewById<FrameLayout>(R.id.profile_generic_item_custom_view_container).getChildAt(0)
        (stepView() as ProfileStepTextView).binding.textInput.setText("Ana Souza Lima")
        // The section's three steps (name, birthday, civil state) are saved in turn; the saved
        // section's dialog then closes the flow.
        fun savedDialogButton() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<Button>(R.id.profile_finished_flow_dialog_confirm_button)
        repeat(3) {
            val step = stepView()
            flow.findViewById<Button>(R.id.profile_generic_item_next_step_button).performClick()
            waitFor { savedDialogButton() != null || stepView() !== step }
        }
        savedDialogButton()!!.performClick()
        assertTrue(flow.isFinishing)
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_OK, null)

        waitFor { runCatching { nameRow().valueText.text.toString() == "Ana Souza Lima" }.getOrDefault(false) }
        assertEquals("Ana Souza Lima", nameRow().valueText.text.toString())
        val stored = backend.store().findBy("member_profiles", "resource_uri", Store.text(member, "member"))
        assertEquals("Ana Souza Lima", Store.text(stored, "full_name"))
    }
}
