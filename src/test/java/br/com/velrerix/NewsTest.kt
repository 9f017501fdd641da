/*
 * Covers the news list and detail screens under Robolectric against a stub backend. The test signs
 * in, sets a session user carrying only the member's id, and adds an empty news category to the
 * store. It waits for the list's texts, follows the first item's intent into the detail and shares
 * from its menu. The detail is then recreated, and finally the empty category is chosen back on
 * the list screen, which the test still holds. awaitUntil takes a message lambda, so a timeout
 * reports the current texts and the request log.
 */
package br.com.velrerix

import analytics.UserSession
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import br.com.velrerix.presentation.news.list.NewsListActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The member opens the news list, which shows the church's news and their category filter
 * from the backend; tapping a news item opens its detail, which loads that news from the backend
 * and shows its title; its share asks the backend for the news' link and opens the share sheet. A
 * category with no news shows the empty message.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /**
     * Depth-first search for the first view that is an instance of the class, returned already
     * cast, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun newsListOpensTheNewsDetail() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // Only the id is set on the session user.
        UserSession.getInstance().setUser(BasicUserPerson(member.get("id").asLong))
        // A category with no news tied to it, used by the empty-state step at the end.
        backend.store().insert("news_categories", JsonParser.parseString("""{"_app_id": "example-app", "title": "Missions"}""").asJsonObject)

        val list = Robolectric.buildActivity(NewsListActivity::class.java).setup().visible().get()
        val screen = list.window.decorView
        awaitUntil({ "list: ${viewTexts(screen)} ${backend.requests()}" }) {
            viewTexts(screen).containsAll(listOf("Christmas concert", "New cell leaders", "Events", "Cells"))
        }

        val items = find(screen, RecyclerView::class.java)!!
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(NewsDetailActivity2::class.java.name, detailIntent.component?.className)

        // The controller is kept so the detail can be recreated later.
        val detailRun = Robolectric.buildActivity(NewsDetailActivity2::class.java, detailIntent).setup()
        val detail = detailRun.get()
        // Item position 0 is news 1, whose detail request must reach the backend.
        awaitUntil({ "detail: ${backend.requests()}" }) { "GET /api/v1/news/1/" in backend.requests() }
        assertEquals("Christmas concert", (detail as AppCompatActivity).supportActionBar?.title)

        // Its share asks the backend for the news' link and opens the share sheet.
        shadowOf(detail).clickMenuItem(R.id.action_share)
        // peek leaves the intent queued, so the next line can still take it.
        awaitUntil({ "share: ${backend.requests()}" }) { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/share_content/") })
        // Turned, the detail still shows that news.
        val turned = detailRun.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Christmas concert", (turned as AppCompatActivity).supportActionBar?.title)

        // A category with no news shows the list's empty message,
        ArrayList<View>().also { screen.findViewsWithText(it, "Missions", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        awaitUntil({ "empty: ${viewTexts(screen)}" }) {
            ArrayList<View>().also { screen.findViewsWithText(it, "No news here yet", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
        // with no reload button, which only the donation screen's empty state has.
        assertTrue(ArrayList<View>().also { screen.findViewsWithText(it, "Try again", View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
    }
}
