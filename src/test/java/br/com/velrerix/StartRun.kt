package br.com.velrerix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import br.com.velrerix.activities.SplashActivity
import java.io.FileInputStream
import java.net.URI
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.util.Properties
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * What the start command and the job-1 test share: the backend stand-in on the port of the app's
 * own setting, the launcher's intent, and running the main looper until an activity is started.
 */
object StartRun {
    val backendData: Path = Paths.get("stubs/backend/data/backend.json")

    /** The stand-in listens where the app's setting api.base.url (assets/koin.properties) points. */
    fun startBackend(): BackendServer {
        val properties = Properties()
        FileInputStream("src/main/assets/koin.properties").use { properties.load(it) }
        val port = URI(properties.getProperty("api.base.url")).port
        return BackendServer.start(backendData, port)
    }

    /** The intent the phone's launcher sends. */
    /**
     * EventBus's default bus is one per JVM, so the apps that earlier tests built left their
     * handlers on it; a fresh bus with only this test's app's handlers.
     */
    fun freshEventBus() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        (RuntimeEnvironment.getApplication() as VelreRixApp).registerEventHandlers()
    }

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
        val looper = shadowOf(Looper.getMainLooper())
        val shadow = shadowOf(activity)
        var waited = Duration.ZERO
        while (waited < quiet) {
            shadow.nextStartedActivity?.let { return it }
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        return shadow.nextStartedActivity
    }
}
