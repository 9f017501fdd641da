/*
 * Drives the YouTube flow with no real navigation: the intent that the URL action records on a
 * bare host activity is used to build the video screen, and the click goes to the root view of
 * that screen's data-binding layout.
 */
package br.com.velrerix

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerViewBinding
import app.home.action.HomeActionArg
import app.home.action.UrlActionHandler
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.youtube.YouTubeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * YouTube video: the home action for a YouTube link opens the video screen with the link,
 * the screen sets up its player, and a tap on the thumbnail closes it.
 */
@RunWith(RobolectricTestRunner::class)
class YouTubeTest {
    @After
    fun stop() {
        // Koin's global context outlives each test. Stopping it lets the next test start it again,
        // since starting Koin while it is already running fails.
        stopKoin()
    }

    @Test
    fun opensTheVideoScreenAndClosesIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlActionHandler().launch(host, listOf(HomeActionArg(ActionArgType.URL, "https://www.youtube.com/watch?v=abc123")), null)
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the host's shadow and replayed below.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(YouTubeActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(YouTubeActivity::class.java, intent).setup().get()
        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<PlayerViewBinding>(content)!!.thumbnail.performClick()
        // Robolectric does not destroy the activity on its own here, so the check is that finish()
        // was called.
        assertTrue(screen.isFinishing)
    }
}
