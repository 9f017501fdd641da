/*
 * Opens the institutional page screen directly, with page id "1" under the ActionArgType.ID extra,
 * and waits for the fragment tagged InstitutionalPageFragment. It then checks the fragment's
 * hidden back button, the activity title and the backend's request log. Recreating the controller
 * then shows that the page is fetched a second time while the fragment manager still holds exactly
 * one InstitutionalPageFragment.
 */
package br.com.velrerix

import android.content.Intent
import android.os.Looper
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageDetailActivity
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Institutional pages: the page screen opened with a page id loads the page through its
 * view model from the backend, takes the page's title and shows the page in its fragment.
 */
@RunWith(RobolectricTestRunner::class)
class InstitutionalPagesTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun institutionalPageOpens() {
        // The extra's key is the enum constant's toString(), so the screen must read the id under
        // that same key.
        val intent = Intent(RuntimeEnvironment.getApplication(), InstitutionalPageDetailActivity::class.java)
            .putExtra(ActionArgType.ID.toString(), "1")
        val screen = Robolectric.buildActivity(InstitutionalPageDetailActivity::class.java, intent).setup()
        val activity = screen.get()

        // The fragment does not exist right after setup(), so the test waits for its tag before
        // reading its view.
        runLooperUntil { activity.supportFragmentManager.findFragmentByTag("InstitutionalPageFragment") != null }

        val page = activity.supportFragmentManager.findFragmentByTag("InstitutionalPageFragment")?.view
        assertNotNull(page)
        // On the page first opened there is no earlier page, so its back button is hidden.
        assertEquals(android.view.View.GONE, page!!.findViewById<android.view.View>(R.id.institutional_page_fab_back).visibility)
        assertEquals("About us", activity.title.toString())
        // requests() logs each call as a "METHOD path" string; this exact entry shows that the id
        // extra reached the request path.
        assertTrue(backend.requests().contains("GET /api/v1/page_sorter/1/"))

        // Turned, the screen loads the page again and keeps the one page it restored.
        val turned = screen.recreate().get()
        // The log keeps the first request, so a count of 2 is what tells the reload apart from it.
        // The title check makes sure the recreated activity has also applied the reloaded page.
        runLooperUntil { backend.requests().count { it == "GET /api/v1/page_sorter/1/" } == 2 && turned.title.toString() == "About us" }
        // Runs pending main-looper work, such as fragment transactions, so the count below sees
        // the final set of fragments.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is InstitutionalPageFragment })
    }
}
