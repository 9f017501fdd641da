/*
 * Runs the password recovery screen against a stub backend that is started before each test and
 * stopped after it. The test types the e-mail and taps the login button, then confirms the dialog
 * that tap shows. It then checks that the activity finishes and that exactly one password_resets
 * row holds that e-mail.
 */
package br.com.velrerix

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * On the password recovery screen the member types the e-mail, confirms, and the app asks
 * the backend to send the reset link; the screen closes once it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        // Koin keeps one global context, so stopping it here keeps one test's bindings from
        // reaching the next test.
        stopKoin()
    }

    @Test
    fun memberAsksForAPasswordResetLink() {
        val activity = Robolectric.buildActivity(PasswordRecoveryActivity::class.java).setup().get()
        activity.emailEdit.setText("member@church.example")
        activity.doLoginButton.performClick()

        // The login tap opens a confirming dialog, and the cast expects an AndroidX AlertDialog;
        // pressing its positive button is the step that leads to the request.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The store is read only after runLooperUntil sees the activity finishing, so the request
        // has had its turn by then.
        runLooperUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val sent = backend.store().select("password_resets") { true }
        assertEquals(1, sent.size)
        assertEquals("member@church.example", Store.text(sent[0], "email"))
    }
}
