/*
 * Both tests build the home and read its Compose texts with laidOutTexts, waiting in awaitShown
 * until the texts show. click invokes the OnClick action of the first clickable node that contains
 * a text. The first test reaches into the YouTube library through the shadow ConnectivityManager's
 * registered callbacks and the JavaScript interface on the home's single WebView. The second test
 * reaches home through the splash and reads each bottom-bar label's TextLayoutResult through the
 * GetTextLayoutResult action to check where the lines break.
 */
package br.com.velrerix

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import analytics.UserSession
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.JsonParser
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import androidx.compose.ui.text.TextLayoutResult
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import java.time.Duration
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
 * The member opens the home (SyvoNixActivity, as the app does), whose HomeFragment loads the
 * church's shortcuts, banners and news from the backend through the section view models, use cases,
 * repository and Retrofit service, and shows a shortcut's name and a news title (the banners are
 * images only: the backend has been asked for them); its pro header greets the visitor (no name
 * signed in: the welcome label), its edify card shows the church's highlighted preach and a published
 * testimony (its author and text) from the backend, and its radio card the first of the church's
 * radios; its live card (the church's live from the backend) plays it in the YouTube library's
 * player, a WebView whose IFrame page Robolectric does not run: the test tells the library's
 * network observer the network is up (Android does so when the callback is registered; Robolectric
 * does not) and sends the library's bridge what that page sends (API ready, player ready, playing);
 * the card then shows its Live
 * label, and a tap on it opens the lives screen. Signed in, the header's notification
 * bell asks the backend for the unread count. Robolectric draws
 * no frames, and Compose lays out a changed screen of unchanged size only when it draws, so the
 * test lays the screen out before reading it, as Compose's own test rule does. The bottom menu
 * (the app's navigation menu) has four tabs whose labels read whole; the news card's SEE ALL opens
 * the news list, which lists the news from the backend; that test starts at the splash.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /** Taps the clickable node that shows the text (what a finger on it does). */
    private fun click(view: View, text: String) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Collects every WebView under a view, depth first.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits until all the given texts are laid out together, for at most 200 passes of 100 ms
     * looper time with a 50 ms real sleep each.
     */
    private fun awaitShown(view: View, vararg shown: String) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!laidOutTexts(view).containsAll(shown.toList()) && waited < Duration.ofSeconds(20)) {
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue("${laidOutTexts(view)} ${backend.requests()}", laidOutTexts(view).containsAll(shown.toList()))
    }

    @Test
    fun homeShowsTheChurchsShortcutsAndNews() {
        // Inserted before the home is built, so the edify card's first request already returns
        // this published testimony and its author.
        backend.store().insert("testimonies", JsonParser.parseString(
            """{"category": "family", "description": "God restored my family", "can_be_published": true,
               "has_whatsapp": false, "basic_user": {"full_name": "Ana Souza", "photo": ""}}""").asJsonObject)
        val activity = Robolectric.buildActivity(SyvoNixActivity::class.java).setup().get()
        val home = activity.window.decorView

        // The My kids shortcut shows its subtitle from the backend under its name.
        awaitShown(home, "Bible", "Check-in", "Sunday service times", "Hello,", "Welcome", "Edify", "Faith and hope",
            "Worship radio", "Ana Souza", "God restored my family")
        // Banners carry no text, so the request log is checked for them.
        assertTrue("${backend.requests()}", backend.requests().any { it.startsWith("GET /api/v1/home/banners/") })
        // The Bible shortcut's tile shows the Bible's icon; the website's, an action with no icon, its initial.
        assertTrue("${laidOutTexts(home)}", "W" in laidOutTexts(home) && "B" !in laidOutTexts(home))

        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Only callbacks from the library's package get onAvailable; activeNetwork!! needs the
        // shadow to report a network.
        shadowOf(connectivity).networkCallbacks.filter { it.javaClass.name.startsWith("com.pierfrancescosoffritti") }
            .forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // Runs what the callbacks posted before the bridge is driven.
        shadowOf(Looper.getMainLooper()).idle()
        (shadowOf(webViews(home).single()).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge)
            .run { sendYouTubeIFrameAPIReady(); sendReady(); sendStateChange("PLAYING") }
        // The Live label shows once the bridge has reported the PLAYING state.
        awaitShown(home, "Live")
        click(home, "Live")
        // nextStartedActivity consumes the start that the tap queued.
        assertEquals(LiveHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun bottomBarLabelsReadWholeAndTheNewsCardOpensTheNewsList() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(BasicUserPerson(member.get("id").asLong))
        backend.setPendingPaymentStatus(BackendServer.ACTIVE)
        StartRun.freshEventBus()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
        // Waits up to 30 s for the splash to start home; the !! fails the test if nothing was
        // started.
        val next = StartRun.awaitNextStartedActivity(splash, Duration.ofSeconds(30))!!
        val activity = Robolectric.buildActivity(SyvoNixActivity::class.java, next).setup().get()
        val home = activity.window.decorView
        // "More" is waited for so the bottom bar is laid out before its root is read.
        awaitShown(home, "Sunday service times", "More")
        // Signed in, so the unread count must be requested.
        assertTrue("${backend.requests()}", backend.requests().any { it.startsWith("GET /api/v1/home/unread_notifications/") })

        // The bottom bar (the last Compose root) has four tabs; at this screen's 320 dp each label breaks only between words.
        val labels = nodes(roots(home).last().semanticsOwner.unmergedRootSemanticsNode).mapNotNull { node ->
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.let { mutableListOf<TextLayoutResult>().apply { it.action!!(this) }.single() }
        }
        // The tabs must come in this order.
        assertEquals(listOf("Home", "Downloads", "Room password", "More"), labels.map { it.layoutInput.text.text })
        // Every line but the last must end just after a space. For "Room password" broken after
        // its space, getLineEnd(0) is 5, so text[4] is ' '. A one-line label has an empty range
        // and passes.
        labels.forEach { label ->
            assertTrue(label.layoutInput.text.text, (0 until label.lineCount - 1).all { label.layoutInput.text[label.getLineEnd(it) - 1] == ' ' })
        }

        // The news card's SEE ALL (the first on the home) opens the news list, which lists the news from the backend.
        click(home, "SEE ALL")
        // Skips started intents that have no component and takes the first that has one; first
        // throws if the queue runs dry before one appears.
        val list = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }
        assertEquals(NewsListActivity::class.java.name, list.component?.className)
        // The news list is built from the very intent the tap started.
        val news = Robolectric.buildActivity(NewsListActivity::class.java, list).setup().get().window.decorView
        // The first lambda builds the failure message, with the texts and requests; the second is
        // the condition to wait for.
        awaitUntil({ "${viewTexts(news)} ${backend.requests()}" }) { "Christmas concert" in viewTexts(news) }
    }
}
