/*
 * Collects the setup that the start-up tests share. It starts the backend on the port from the
 * app's own base URL, resets per-JVM singletons (Compose's main dispatcher and EventBus's default
 * bus) that earlier tests leave behind, signs the member in, builds the launcher intent, and steps
 * the main looper until an activity starts another. Tests call startBackend first, before building
 * any activity, so Compose work can run during that test.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import java.io.FileInputStream
import java.net.URI
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.util.Properties
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Store

/**
 * What the start command and StartTest share: the backend stand-in on the port of the app's
 * own setting, the launcher's intent, and running the main looper until an activity is started.
 */
object StartRun {
    /**
     * Relative to the test's working directory, as is the properties path below.
     */
    val backendData: Path = Paths.get("stubs/backend/data/backend.json")

    /** The stand-in listens where the app's setting api.base.url (assets/koin.properties) points. */
    fun startBackend(): BackendServer {
        val properties = Properties()
        FileInputStream("src/main/assets/koin.properties").use { properties.load(it) }
        // Only the port is taken from the URL, and URI.port is -1 when the URL names none. For
        // example, a base URL with host:8000 gives 8000.
        val port = URI(properties.getProperty("api.base.url")).port
        // The dispatcher is restarted before any activity of the test composes, so the first
        // composition is not stuck behind a dropped message.
        restartComposeDispatcher()
        return BackendServer.start(backendData, port)
    }

    /**
     * Compose's main-thread dispatcher is one per JVM. When an earlier test ended with its dispatch
     * message still queued (a running animation), Robolectric's looper reset dropped that message
     * while the dispatcher still counts it as scheduled, so it would never run this test's Compose
     * work. Clear its two flags and schedule it again, as its own dispatch does.
     */
    private fun restartComposeDispatcher() {
        // Main's context holds the dispatcher under the ContinuationInterceptor key, and the flags
        // are read from that instance.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            // Both flags are cleared through reflection, because they are private fields of the
            // dispatcher.
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        // Dispatching an empty runnable sets the trampoline flag again and posts its dispatch to
        // the looper.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        // Posting the dispatcher's own frame callback restarts the frame-driven dispatch that the
        // dropped message would have run.
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /**
     * EventBus's default bus is one per JVM, so the apps that earlier tests built left their
     * handlers on it; a fresh bus with only this test's app's handlers.
     */
    fun freshEventBus() {
        // Clearing the static field makes the next EventBus.getDefault() build a new bus, which
        // then gets only this application's handlers.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        (RuntimeEnvironment.getApplication() as VelreRixApp).registerEventHandlers()
    }

    /** Signs the stand-in's member in, as the app's sign-in leaves the session. */
    fun signInMember(backend: BackendServer) = backend.store().findBy("users", "email", "member@church.example").also { member ->
        UserSession.getInstance().setToken(backend.store().signIn(member))
        // Stores the member's profile through saveUser, as the app's sign-in leaves it, while
        // other tests set the session fields directly.
        UserSession.getInstance().saveUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
    }

    /** The intent the phone's launcher sends. */
    fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Runs the main looper in 100 ms steps (with real time for the network between steps) until
     * the activity starts another one, or until [quiet] of looper time passes without that.
     */
    fun awaitNextStartedActivity(activity: Activity, quiet: Duration): Intent? {
        // Each step advances the looper by 100 ms and sleeps 20 ms of real time. A 30-second limit
        // therefore allows up to 300 steps.
        val looper = shadowOf(Looper.getMainLooper())
        val shadow = shadowOf(activity)
        var waited = Duration.ZERO
        while (waited < quiet) {
            // The started activity is checked before each step, so an activity started during
            // setup is returned without advancing the looper.
            shadow.nextStartedActivity?.let { return it }
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        // One last check after the final step. Null means no activity was started within the
        // limit.
        return shadow.nextStartedActivity
    }
}
