/*
 * Drives one signed-in member through the whole profile path on a Robolectric main looper, against
 * the stub backend started before each test. Each screen is built by hand from the intent the
 * previous one started, because Robolectric records started activities rather than launching them.
 * The backend's request log and store are checked after each network step. The store is the shared
 * state the app writes and the test reads back. The steps must run in this order: the profile only
 * opens once the confirm dialog has validated the member, and the edit flow needs the rendered
 * name row.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHomeFilledInfoItemBinding
import app.databinding.ProfileHomeFlowItemBinding
import app.databinding.ProfileMenuBinding2
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.profile.ProfileFragment
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileFragment
import br.com.velrerix.presentation.profile.flow.ProfileFlowActivity
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextView
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import com.google.gson.Gson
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
 * The signed-in member opens the home, taps "more" in its bottom bar (the profile tab,
 * ProfileFragment, which asks the backend whether the church is live), taps their photo there, which
 * opens the profile menu (ProfileMenuActivity), and taps their name there; not yet confirmed, they
 * confirm the member profile shown (the backend marks them validated) and tap their name again; their
 * profile opens with its sections and the filled fields (loaded from the backend); they tap their
 * name, change it in the profile flow and save the section; the profile shows the new name, which
 * the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    /**
     * Stops the server before Koin, so the app's Koin graph is torn down for the next test in the
     * same JVM.
     */
    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesAndEditsTheirProfile() {
        // The member is read from the backend store, and the session gets a token the store itself
        // issued, so later API calls authenticate as this user.
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // The session user is built from the store's public view, the same shape the API returns,
        // so it deserialises into BasicUserPerson like a real response.
        val person = Store.publicView(member).asJsonObject
        UserSession.getInstance().saveUser(Gson().fromJson(person, BasicUserPerson::class.java))
        // The shadow main looper is kept so each click's queued work can be run with idle().
        val looper = shadowOf(Looper.getMainLooper())

        // The home's bottom bar (Compose) opens the profile tab, whose photo opens the profile menu.
        val tabs = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()
        // This is a function, not a value, because the Compose tree is replaced on recomposition
        // and an earlier node would be stale.
        fun moreEntry() = laidOutNodes(tabs.window.decorView)
            .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && "More" in texts(it) }
        // Compose only sees snapshot writes after apply notifications are sent, so they are pushed
        // on every check before the tree is searched.
        runLooperUntil { Snapshot.sendApplyNotifications(); moreEntry() != null }
        // The semantics OnClick action stands in for a tap, since Compose nodes have no View to
        // performClick on.
        moreEntry()!!.config[SemanticsActions.OnClick].action!!.invoke()
        runLooperUntil { tabs.supportFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        // The tab watches the church's live flag (its menu's live badge): the backend is asked.
        runLooperUntil { backend.requests().any { it.startsWith("GET /api/v1/velrerix_channel/is_live/") } }
        assertTrue("${backend.requests()}", backend.requests().any { it.startsWith("GET /api/v1/velrerix_channel/is_live/") })
        (tabs.supportFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment).binding.imageCover.performClick()
        looper.idle()
        // nextStartedActivity removes the intent from the shadow's queue, so it can be read only
        // once.
        val menuIntent = shadowOf(tabs).nextStartedActivity
        assertEquals(ProfileMenuActivity::class.java.name, menuIntent.component!!.className)
        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java, menuIntent).setup().get()
        // The menu shows the profile's completion from the signed-in person the backend sent.
        menu.binding.executePendingBindings()
        // The 50% comes from the person data the backend sent, bound through data binding, which
        // is why pending bindings run first.
        assertEquals("Profile completion: 50%", menu.binding.textView.text.toString())
        // Not yet confirmed: their name first asks them to confirm the member profile found for them.
        (menu.binding as ProfileMenuBinding2).userInfoLayout.performClick()
        looper.idle()
        // The confirm dialog is found by the "customDialog" tag the menu adds it under; the cast
        // fails if another fragment holds that tag.
        val confirm = menu.supportFragmentManager.findFragmentByTag("customDialog") as ConfirmProfileFragment
        // The dialog loads its member profile asynchronously, so the name is awaited before
        // confirm is tapped.
        runLooperUntil { confirm.view?.findViewById<TextView>(R.id.user_name)?.text == "Ana Souza" }
        confirm.requireView().findViewById<Button>(R.id.confirm_button).performClick()
        runLooperUntil { !confirm.isAdded }
        assertTrue(backend.requests().any { it.startsWith("PATCH /api/v1/basic_user_person/1/was_user_linked/") })
        // The store is queried again rather than reusing member, since the PATCH changed the
        // stored record.
        assertTrue(backend.store().findBy("users", "email", "member@church.example").get("was_user_validated").asBoolean)
        (menu.binding as ProfileMenuBinding2).userInfoLayout.performClick()
        looper.idle()
        // The profile is started for a result, so it is read from the for-result queue, not from
        // nextStartedActivity.
        val profile = shadowOf(menu).nextStartedActivityForResult
        assertEquals(ProfileHomeActivity::class.java.name, profile.intent.component!!.className)
        val home = Robolectric.buildActivity(ProfileHomeActivity::class.java, profile.intent).setup().get()
        val sections = home.binding.recyclerView
        // Three sections are expected; the adapter starts empty until the backend answers.
        runLooperUntil { (sections.adapter?.itemCount ?: 0) == 3 }
        // Rebuilt on every call because rows rebind after the edit, so holders and bindings found
        // earlier go stale.
        fun nameRow(): ProfileHomeFilledInfoItemBinding {
            // A tall layout of 5000 px puts all three cards on screen, so
            // findViewHolderForAdapterPosition returns a holder for each one rather than null.
            sections.measure(0, 0)
            sections.layout(0, 0, 1080, 5000)
            // Cards below the screen bind their texts on the next frame (as on a phone scrolled to
            // them); the test reads them at once.
            val basicInfo = (0 until sections.adapter!!.itemCount)
                .map { DataBindingUtil.getBinding<ProfileHomeFlowItemBinding>(sections.findViewHolderForAdapterPosition(it)!!.itemView)!! }
                .onEach { it.executePendingBindings() }
                .single { it.subtitleView.text == "Dados básicos" }
            val fields: RecyclerView = basicInfo.stepsList
            // The first step row of the basic-info card is the name field.
            return DataBindingUtil.getBinding<ProfileHomeFilledInfoItemBinding>(fields.findViewHolderForAdapterPosition(0)!!.itemView)!!
                .apply { executePendingBindings() }
        }
        assertEquals("Ana Souza", nameRow().valueText.text.toString())

        nameRow().root.performClick()
        val opened = shadowOf(home).nextStartedActivityForResult
        assertEquals(ProfileFlowActivity::class.java.name, opened.intent.component!!.className)
        // The flow activity is built from the recorded intent; idle() then lets its first step
        // view be inflated.
        val flow = Robolectric.buildActivity(ProfileFlowActivity::class.java, opened.intent).setup().get()
        looper.idle()
        // The container holds one child, the current step's view, which is swapped on each step;
        // the identity check in the loop depends on that.
        fun stepView() = flow.findViewById<FrameLayout>(R.id.profile_generic_item_custom_view_container).getChildAt(0)
        (stepView() as ProfileStepTextView).binding.textInput.setText("Ana Souza Lima")
        // The section's three steps (name, birthday, civil state) are saved in turn; the saved
        // section's dialog then closes the flow.
        fun savedDialogButton() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<Button>(R.id.profile_finished_flow_dialog_confirm_button)
        // Each pass taps next and waits until either the step view is replaced or the saved dialog
        // appears, so a step that fails to advance stops the wait instead of double-tapping.
        repeat(3) {
            val step = stepView()
            // The section's last step (civil state) is the one that saves.
            if (it == 2) assertEquals("Save", flow.findViewById<Button>(R.id.profile_generic_item_next_step_button).text.toString())
            flow.findViewById<Button>(R.id.profile_generic_item_next_step_button).performClick()
            runLooperUntil { savedDialogButton() != null || stepView() !== step }
        }
        savedDialogButton()!!.performClick()
        assertTrue(flow.isFinishing)
        // Robolectric does not route results back, so RESULT_OK is handed to the profile home by
        // hand, which makes it reload.
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_OK, null)

        // runCatching swallows the null and single() failures raised while the list is rebinding,
        // and treats them as not ready yet.
        runLooperUntil { runCatching { nameRow().valueText.text.toString() == "Ana Souza Lima" }.getOrDefault(false) }
        assertEquals("Ana Souza Lima", nameRow().valueText.text.toString())
        // The member profile is found by its resource_uri, which equals the user's "member" field,
        // so the new name is checked in the backend and not only on screen.
        val stored = backend.store().findBy("member_profiles", "resource_uri", Store.text(member, "member"))
        assertEquals("Ana Souza Lima", Store.text(stored, "full_name"))
    }
}
