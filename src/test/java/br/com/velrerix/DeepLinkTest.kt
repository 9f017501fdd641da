/*
 * Each link becomes an ACTION_VIEW intent for the home host. It is first resolved through the
 * package manager, so the manifest must route it to SyvoNixActivity. The intent then goes to a
 * newly built home activity, and idling the looper lets the handler show its dialog. The three
 * links run one after another in a single test, each on a new home. The first two checks read the
 * newest Robolectric dialog or the tagged fragment, and the last one reads the newest dialog
 * again.
 */
package br.com.velrerix

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyrodex.CyroDexDialog
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * A link of the home section (as the splash hands its DEEP_LINK_URI on) opens home, and
 * DeepLinkHandler shows the link's dialog there: a Pix payment for an event opens the Pix-received
 * dialog, whose button leads to the member's tickets; a launched feature opens the CyroDex dialog,
 * which lists that feature;
 * any other link shows its notification, with its cover image.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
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

    private fun openLink(query: String): SyvoNixActivity {
        // The query is appended to the home host unchanged, so its parameters must already be
        // URL-encoded, as the plus-joined words are.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://com.example.mobileapp.home?$query"))
        // resolveActivity answers from the manifest's intent filters, so this step fails if the
        // home no longer declares the link.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertEquals(SyvoNixActivity::class.java.name, target?.activityInfo?.name)
        val home = Robolectric.buildActivity(SyvoNixActivity::class.java, intent).setup().get()
        // Idling runs the work the home posted while starting, which is where the dialog gets
        // shown, before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun homeLinksOpenTheirDialogs() {
        // payment_for=event selects the Pix-received dialog with its event message.
        var home = openLink("payment_for=event")
        val pix = ShadowDialog.getLatestDialog()
        assertEquals(
            home.getString(R.string.donation_payment_pix_received_event_message),
            pix.findViewById<TextView>(ViewIds.dialog_billet_info_subtitle).text.toString(),
        )
        // The button with the copy-billet id is the one that starts the tickets list in this
        // dialog.
        pix.findViewById<View>(ViewIds.dialog_billet_copy_billet_btn).performClick()
        assertEquals(EventTransactionListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // resource_uri points at launched feature 7, and the title and content describe it.
        home = openLink("resource_uri=/api/v1/launched_feature/7/&title=New+Bible&content=Read+offline")
        // The feature dialog is found by its fragment tag, not through ShadowDialog.
        val feature = home.supportFragmentManager.findFragmentByTag("launched_feature") as CyroDexDialog
        // The dialog lists the link's feature (its arguments hold it as a parcelable list).
        assertEquals(1, feature.requireView().findViewById<RecyclerView>(R.id.app_news_dialog_features_list).adapter?.itemCount)

        // With no payment_for or resource_uri, the link falls through to the notification dialog.
        // The image parameter is what makes the image view visible.
        openLink("title=Sunday+service&content=At+six&image=http://127.0.0.1/cover.png")
        // Earlier dialogs belong to the previous homes, and getLatestDialog returns only the
        // newest one.
        val info = ShadowDialog.getLatestDialog()
        assertEquals("Sunday service", info.findViewById<TextView>(ViewIds.notification_detail_title).text.toString())
        assertEquals(View.VISIBLE, info.findViewById<View>(ViewIds.notification_detail_image_view).visibility)
    }
}
