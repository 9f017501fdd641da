/*
 * Renders the home radio card alone in a bare ComponentActivity, with its view model from the
 * app's Koin graph, and waits until the backend's radios appear. It then taps play with
 * RadioPlayerService pre-registered for binding. It checks the service was started, picked the
 * first radio and posted a foreground notification. Finally it inflates that notification's remote
 * view and taps close, which must start the same service with the stop action.
 */
package br.com.velrerix

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.presentation.home.components.radio.ICHomeRadio
import br.com.velrerix.presentation.service.RadioPlayerService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Radio: the home's radio card loads the church's radios from the backend and shows the
 * first; its play button starts and binds the radio service (Robolectric hands the binding the
 * service it built, as Android would), which takes the card's radios, starts loading the first and
 * shows it in its foreground notification. The stream itself comes from the radio's own server.
 */
@RunWith(RobolectricTestRunner::class)
class RadioTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun playOnTheRadioCardPlaysTheChurchsFirstRadio() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The view model comes from GlobalContext, so the card runs against the same Koin graph as
        // the app, pointed at the stub backend.
        host.setContent { ICHomeRadio(viewModel = GlobalContext.get().get(), onStateChange = {}, isRefreshing = false) }
        val view = host.window.decorView
        val looper = shadowOf(Looper.getMainLooper())
        // The wait is capped at 20 s; the request assertion after the loop then reports the logged
        // requests if the title never appeared.
        var waited = Duration.ZERO
        while (laidOutNodes(view).none { "Worship radio" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } &&
            waited < Duration.ofSeconds(20)) {
            Snapshot.sendApplyNotifications()
            // Each pass advances the looper clock by 100 ms and sleeps 50 ms of real time, so work
            // off the main thread can finish and post back.
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited += Duration.ofMillis(100)
        }
        assertTrue("${backend.requests()}", backend.requests().any { it.startsWith("GET /api/v1/home/radios/") })

        val application = RuntimeEnvironment.getApplication()
        // The service is built and created up front so that the test holds the instance the card's
        // binding will reach.
        val service = Robolectric.buildService(RadioPlayerService::class.java).create().get()
        // Registering the component and binder makes bindService deliver this service's onBind
        // result instead of no connection.
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, RadioPlayerService::class.java), service.onBind(null))
        // The card's buttons: previous (disabled on the first radio), play, next.
        laidOutNodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        looper.idle()

        // Reading nextStartedService confirms the play tap started the service and did not only
        // bind it.
        assertEquals(RadioPlayerService::class.java.name, shadowOf(application).nextStartedService?.component?.className)
        assertEquals("Worship radio", service.getPlayer()?.getSelectedRadio()?.title)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The notification's close button reaches the radio service.
        shadowOf(application).clearStartedServices()
        shadowOf(service).lastForegroundNotification.contentView.apply(application, FrameLayout(application))
            .findViewById<View>(R.id.remote_view_radio_player_close_button).performClick()
        looper.idle()
        // The started-services queue was cleared just before, so this entry can only come from the
        // close button.
        val close = shadowOf(application).nextStartedService
        assertEquals(RadioPlayerService::class.java.name, close?.component?.className)
        // The action string is compared exactly; the service recognises the stop by this value.
        assertEquals("br.com.velrerix.comcristhebrom.ACTION.STOP_SERVICE_RADIO", close?.action)
        // Destroyed, so the service's running flag does not leak into the home tests of this JVM.
        service.onDestroy()
    }
}
