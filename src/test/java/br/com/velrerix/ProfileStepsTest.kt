/*
 * Drives the profile flow screen end to end against a stub backend that is started before each
 * test and stopped, with Koin, after it. Each test signs a member in, gets the sections from the
 * Koin-provided documents-flow use case, and passes one to ProfileFlowActivity's intent along with
 * a step key. Robolectric builds the activity, and the main looper is idled by hand after each
 * click so that posted work and network replies reach the views. Results are read from the
 * backend's store, from toasts and from dialogs.
 */
package br.com.velrerix

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.usecase.profile.ProfileDocumentsFlowUseCase
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.ProfileFragmentFactory
import br.com.velrerix.presentation.profile.flow.ProfileFlowActivity
import br.com.velrerix.presentation.profile.flow.ProfileStepFragment
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressView
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesView
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateView
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsView
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import profile.step.ProfileStepChoicesAdapter
import stubs.backend.BackendServer
import stubs.backend.Store
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * The member opens the "basic info" section of their profile (loaded from the backend) in
 * the profile flow screen and completes it step by step: types the name and saves, picks the
 * birthday in the date picker, chooses the civil state; the answers are saved to their profile.
 * Then, in the documents section, a photo of the RG goes to the backend with Save.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStepsTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        // Stopping Koin clears the GlobalContext that section() reads, so the next test's setup
        // does not meet definitions left over from this one.
        stopKoin()
    }

    /** The profile section that the backend lists under this name. */
    private fun section(name: String) =
        runBlocking { GlobalContext.get().get<ProfileDocumentsFlowUseCase>()().first() }.first { it.section == name }

    @Test
    fun memberCompletesBasicInfoStepByStep() {
        val member = StartRun.signInMember(backend)
        val basicInfo = section("basic_info")

        val intent = ProfileFlowActivity.intent(RuntimeEnvironment.getApplication(), basicInfo, "", false)
        val activity = Robolectric.buildActivity(ProfileFlowActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertTrue(activity.supportFragmentManager.fragmentFactory is ProfileFragmentFactory)
        // The container holds the current step's custom view as its first child, and a save
        // replaces it, so this is called again for every step instead of being kept.
        fun stepView() = activity.findViewById<FrameLayout>(R.id.profile_generic_item_custom_view_container).getChildAt(0)
        fun save() {
            activity.findViewById<Button>(R.id.profile_generic_item_next_step_button).performClick()
            looper.idle()
        }

        // The step's title is the string the backend's step names.
        val nameStep = (stepView() as ProfileStepTextView).binding.apply { executePendingBindings() }
        // executePendingBindings on the line above applies the data-binding values at once, so the
        // label text can be read here without waiting for a frame.
        assertEquals(activity.getString(R.string.profile_item_name_title), (nameStep.labelHolder.root as TextView).text.toString())
        nameStep.textInput.setText("Ana Souza Lima")
        save()

        (stepView() as ProfileStepDateView).binding.editText.performClick()
        looper.idle()
        // single() fails if the click opened no picker or more than one.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // The test never chooses a day; it confirms whatever date the picker holds and reads that
        // date back from selection.
        picker.dialog!!.findViewById<Button>(com.google.android.material.R.id.confirm_button).performClick()
        looper.idle()
        // The picker's selection is epoch milliseconds at UTC midnight, so it is converted in UTC:
        // 0 would give 1970-01-01, while a zone west of UTC would give the day before.
        val pickedDay = Instant.ofEpochMilli(picker.selection as Long).atZone(ZoneOffset.UTC).toLocalDate()
        save()

        val choices = (stepView() as ProfileStepChoicesView).binding.recyclerView
        // A RecyclerView creates no view holders until it has been measured and laid out;
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000x2000 layout leaves room to bind
        // every choice.
        choices.measure(0, 0)
        choices.layout(0, 0, 1000, 2000)
        looper.idle()
        // Every position needs a bound holder: a null from findViewHolderForAdapterPosition fails
        // the cast instead of being skipped.
        val married = (0 until choices.adapter!!.itemCount)
            .map { choices.findViewHolderForAdapterPosition(it) as ProfileStepChoicesAdapter.ChoiceViewHolder }
            .first { it.binding.label.text == activity.getString(R.string.profile_item_civil_state_married) }
        married.itemView.performClick()
        save()

        // Reads the store again on each call, finding the profile whose resource_uri equals the
        // signed-in member's "member" field.
        fun saved() = backend.store().findBy("member_profiles", "resource_uri", Store.text(member, "member"))
        // Civil state is saved last, so once it is stored, the earlier name and birthday saves are
        // also expected to be there.
        runLooperUntil { Store.text(saved(), "civil_state") == "married" }
        assertEquals("Ana Souza Lima", Store.text(saved(), "full_name"))
        assertEquals(pickedDay.toString(), Store.text(saved(), "birthday"))
        assertEquals("married", Store.text(saved(), "civil_state"))

        // The documents section's upload step: a photo picked through its options (handed over as
        // the picker does) is sent with Save.
        val documents = section("documents")
        val upload = Robolectric.buildActivity(ProfileFlowActivity::class.java,
            ProfileFlowActivity.intent(RuntimeEnvironment.getApplication(), documents, "document_rg", false)).setup().get()
        // Advancing the looper clock by a second also runs posts that are delayed, which a plain
        // idle() would leave pending.
        looper.idleFor(Duration.ofSeconds(1))
        val options = (upload.findViewById<FrameLayout>(R.id.profile_generic_item_custom_view_container).getChildAt(0) as ProfileStepUploadDocumentsView).binding
        assertEquals(upload.getString(R.string.profile_upload_documents_choose_gallery), options.firstText.text.toString())
        // The file only has to exist at a real path; its three bytes are not checked.
        val photo = File(upload.cacheDir, "rg.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        (upload.supportFragmentManager.fragments.single() as ProfileStepFragment).onPathSelected(photo.path)
        // The path handed to onPathSelected above is sent only when Save is pressed, so the store
        // is polled afterwards.
        upload.findViewById<Button>(R.id.profile_generic_item_next_step_button).performClick()
        runLooperUntil { backend.store().findBy("member_documents", "document_type", "rg") != null }
        assertNotNull(backend.store().findBy("member_documents", "document_type", "rg"))
    }

    @Test
    fun sectionIsNotShownAsSavedWhenTheBackendCannotBeReached() {
        StartRun.signInMember(backend)
        val basicInfo = section("basic_info")
        val activity = Robolectric.buildActivity(ProfileFlowActivity::class.java,
            ProfileFlowActivity.intent(RuntimeEnvironment.getApplication(), basicInfo, "civil_state", false)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val choices = (activity.findViewById<FrameLayout>(R.id.profile_generic_item_custom_view_container).getChildAt(0) as ProfileStepChoicesView).binding.recyclerView
        choices.measure(0, 0)
        choices.layout(0, 0, 1000, 2000)
        looper.idle()
        // Any choice will do; position 0 only makes the step savable before the backend is cut
        // off.
        choices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The connection is gone when the member saves: they are told so, and no saved dialog shows.
        backend.stop()
        // The backend is already stopped, so this save's request cannot reach it and has to end in
        // the error path.
        activity.findViewById<Button>(R.id.profile_generic_item_next_step_button).performClick()
        runLooperUntil { ShadowToast.getLatestToast() != null }
        // If the toast has no TextView view, the safe casts give null and the assertion fails
        // instead of throwing.
        assertEquals(activity.getString(R.string.error_internet_generic), (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
        // Shown dialogs are checked for isShowing, so a dialog that was opened and then dismissed
        // does not count.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun addressStepPicksFromTheBackendsCountries() {
        StartRun.signInMember(backend)
        val activity = Robolectric.buildActivity(ProfileFlowActivity::class.java,
            ProfileFlowActivity.intent(RuntimeEnvironment.getApplication(), section("contact"), "address", false)).setup().get()
        val address = { activity.findViewById<FrameLayout>(R.id.profile_generic_item_custom_view_container).getChildAt(0) as ProfileStepAddressView }
        // address() looks the view up on each poll; the step waits until its view model reports
        // the countries request as SUCCESS.
        runLooperUntil { address().viewModel.countriesResult.value?.status == Status.SUCCESS }
        // The click goes to the country-code picker's click-consuming area, which opens its
        // country dialog.
        address().binding.countryCodePicker.findViewById<View>(com.hbb20.R.id.rlClickConsumer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's list holds the backend's three countries (Brasil, Portugal, Estados Unidos).
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.hbb20.R.id.recycler_countryDialog)
        assertEquals(3, list.adapter!!.itemCount)
    }
}
