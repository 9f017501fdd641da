/*
 * Launches the app from its splash activity with the launcher intent, then follows every activity
 * the current one starts. Each one is built in turn until none appears within ten seconds. The
 * last activity shown has its window's root view drawn into a bitmap and written as a PNG, and its
 * class name printed, even if building the next activity throws. The backend is stopped in the
 * outer finally.
 */
package br.com.velrerix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import br.com.velrerix.activities.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity as the
 * phone's launcher would, follows each activity the app starts until the screen settles, saves
 * that screen to target/start.png and prints the activity's name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = StartRun.startBackend()
        try {
            var activity: Activity =
                Robolectric.buildActivity(SplashActivity::class.java, StartRun.launcherIntent()).setup().get()
            try {
                while (true) {
                    // A null from the ten-second wait means the current screen started nothing
                    // more, which ends the chain.
                    val next = StartRun.awaitNextStartedActivity(activity, Duration.ofSeconds(10)) ?: break
                    @Suppress("UNCHECKED_CAST")
                    val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
                    // activity changes only after setup() returns, so the finally saves the last
                    // activity that did start.
                    activity = Robolectric.buildActivity(nextClass, next).setup().get()
                }
            } finally {
                // Also when an activity fails to start: the screen still on display is saved.
                save(activity.window.decorView, File("target/start.png"))
                println(activity.javaClass.name)
            }
        } finally {
            backend.stop()
        }
    }

    private fun save(view: View, file: File) {
        // NATIVE graphics mode makes draw produce real pixels; the bitmap takes the decor view's
        // laid-out size, and createBitmap throws if either side is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect; use closes the file
        // stream after writing.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
