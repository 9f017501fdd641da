/*
 * Drives the membership-card flow under Robolectric against a stub backend that is started before
 * the test and stopped, together with Koin, after it. The test signs a member in and saves an
 * enriched user in UserSession. It then moves from the profile menu grid to the card list and the
 * card detail, building each next activity from the intent the previous screen started, so its
 * extras carry over. Sharing and a failed download are exercised last. Every wait idles the shared
 * main looper and also sleeps in real time, so backend calls running on other threads can post
 * their results back.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.membershipcard.MembershipCardDetailActivity
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The member opens the membership cards from their profile menu (ProfileMenuActivity's
 * grid), sees their member card, taps it and gets the card with their name, membership number and
 * birth date; sharing it asks the backend for the card's file and opens the share sheet with its link.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCardTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        // Clears the global Koin context, so the next test's startBackend starts from an empty
        // graph.
        stopKoin()
    }

    @Test
    fun memberOpensTheCardOfTheirSmallGroup() {
        val store = backend.store()
        val member = store.findBy("users", "email", "member@church.example")
        // The token is the one issued for this member, so every later API call is made as that
        // member.
        UserSession.getInstance().setToken(store.signIn(member))
        // The card's name, number and birthday are set only on the session's user here, and the
        // detail assertions expect exactly these values.
        val person = Store.publicView(member).asJsonObject.apply {
            addProperty("full_name", "Ana Souza")
            addProperty("membership_id", "0042")
            addProperty("birthday", "1990-03-05")
        }
        // Gson maps the snake_case JSON keys onto BasicUserPerson before the user is saved in the
        // session.
        UserSession.getInstance().saveUser(Gson().fromJson(person, BasicUserPerson::class.java))

        // Tasks posted to the main looper run only when the test idles or advances it through this
        // shadow.
        val looper = shadowOf(Looper.getMainLooper())
        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java).setup().get()
        looper.idle()
        val grid = menu.binding.recyclerView
        // Robolectric draws no frames, so the grid creates its item views only after this explicit
        // measure (unspecified sizes) and a phone-sized layout.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        // Depth-first search that returns the view itself if it has a click listener, otherwise
        // the first such descendant, or null. The grid item's listener may sit on an inner view
        // rather than the item root.
        fun clickable(view: View): View? = view.takeIf { it.hasOnClickListeners() }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        // single fails if no item, or more than one item, shows the label.
        val item = (0 until grid.childCount).map { grid.getChildAt(it) }.single { "Membership card" in viewTexts(it) }
        clickable(item)!!.performClick()
        looper.idle()
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // is read exactly once.
        val listIntent = shadowOf(menu).nextStartedActivity
        assertEquals(MembershipCardListActivity::class.java.name, listIntent.component!!.className)
        val list = Robolectric.buildActivity(MembershipCardListActivity::class.java, listIntent).setup().get()
        // No exit condition: 30 rounds always advance three seconds of looper time, with 20 ms
        // real sleeps so the list request can finish off the main thread.
        var waited = Duration.ZERO
        while (waited < Duration.ofSeconds(3)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        val memberCard = list.getString(StringResources.membership_card_list_item_title_member)
        // The list's only entry is the member card, whose title comes from a string resource
        // rather than from a group's name in the backend.
        assertEquals(listOf(memberCard), list.adapter.items.map { it.smallGroup.name })

        val recycler = list.optionsList.recyclerView
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition returns null until the recycler has been measured and
        // laid out just above.
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(memberCard, row.findViewById<TextView>(ViewIds.item_options_txt_title).text.toString())
        row.performClick()

        // Read without idling the looper, so the detail must be started straight from the row's
        // click handler.
        val opened = shadowOf(list).nextStartedActivity
        assertNotNull(opened)
        assertEquals(MembershipCardDetailActivity::class.java.name, opened.component!!.className)
        val card = Robolectric.buildActivity(MembershipCardDetailActivity::class.java, opened).setup().get()
        assertEquals(memberCard, card.groupEdit.text.toString())
        // Group id 1 is the same small_group that the file-count check below selects.
        assertEquals(1L, card.groupId)
        assertEquals("Ana Souza", card.nameEdit.text.toString())
        assertEquals("0042", card.idEdit.text.toString())
        // The stored year-month-day birthday is shown reordered as day/month/year with slashes.
        assertEquals("05/03/1990", card.birthDateEdit.text.toString())

        // Sharing the card: the backend draws it as a file and its link goes to the share sheet.
        card.shareButton.performClick()
        var shared: Intent? = null
        waited = Duration.ZERO
        // Stops as soon as the card starts an activity, or after 20 seconds of looper time.
        while (shared == null && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
            shared = shadowOf(card).nextStartedActivity
        }
        // The message carries the backend's request log, to show what the share actually asked for
        // when no chooser appears.
        assertEquals("${backend.requests()}", Intent.ACTION_CHOOSER, shared?.action)
        // Exactly one file record for group 1, so one share produced one file.
        assertEquals(1, store.select("membership_card_files") { it.get("small_group").asInt == 1 }.size)

        // Downloading it: the download fails, so no file is opened and the wait closes.
        card.downloadButton.performClick()
        // Robolectric's shadow records enqueued downloads instead of performing them.
        val downloads = card.getSystemService(DownloadManager::class.java)
        waited = Duration.ZERO
        // Waits until the card has enqueued its request.
        while (shadowOf(downloads).requestCount == 0 && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        // An unfiltered Query returns every enqueued download; the id is taken from the first row,
        // and use closes the cursor.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        // Marking the request failed on its shadow is what the card sees when it checks the
        // download's status.
        shadowOf(shadowOf(downloads).getRequest(id)).status = DownloadManager.STATUS_FAILED
        // setPackage limits the broadcast to this app's own receivers, as the system does for a
        // finished download.
        card.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(card.packageName))
        looper.idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(card).nextStartedActivity)
        // The latest dialog is the card's wait dialog, which must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
