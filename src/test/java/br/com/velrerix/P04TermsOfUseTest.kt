package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.model.Response
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import com.google.gson.JsonArray
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 2 (its data path; the terms screen binds once the data-binding mapper is in): the app's
 * terms check opens the terms screen with the member's pending terms, and accepting them through
 * the screen's view model records them at the backend and clears the pending flag.
 */
@RunWith(RobolectricTestRunner::class)
class P04TermsOfUseTest {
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

    private fun runLooperUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (!done() && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
    }

    @Test
    fun memberAcceptsThePendingTerms() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        member.add("_accepted_terms", JsonArray())
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val app = RuntimeEnvironment.getApplication() as VelreRixApp
        app.checkTermsOfUse(true)
        var started: android.content.Intent? = null
        runLooperUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(TermsOfUseActivity::class.java.name, started?.component?.className)
        @Suppress("UNCHECKED_CAST")
        val terms = started!!.getSerializableExtra("TERMS_OF_USE_LIST") as Array<TermsOfUse>
        assertEquals(listOf(1L), terms.map { it.id })

        val viewModel = GlobalContext.get().get<TermsOfUseViewModel>()
        viewModel.setTermsAccepted(terms)
        runLooperUntil { viewModel.liveData.value?.status.let { it == Status.SUCCESS || it == Status.ERROR } }

        assertEquals(Status.SUCCESS, (viewModel.liveData.value as Response).status)
        assertEquals(1L, member.getAsJsonArray("_accepted_terms")[0].asLong)
        assertFalse(UserSession.getInstance().getBoolean("IS_THERE_A_PENDING_TERM", false))
    }
}
