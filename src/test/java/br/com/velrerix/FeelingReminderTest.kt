/*
 * Builds the alarm path without a real clock and checks its end results. It takes the scheduler
 * from Koin and polls Robolectric's shadow AlarmManager until an alarm exists. It broadcasts that
 * alarm's saved intent itself, checks the notification manager, and then rebuilds the history
 * screen until its texts show the record. One 10-second deadline bounds both waiting loops.
 */
package br.com.velrerix

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import br.com.velrerix.presentation.feeling.alarm_manager.CommonFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.feeling_history.FeelingHistoryActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * Reminders: the common scheduler sets the feeling alarms; when one goes off,
 * FeelingNotificationReceiver posts the reminder, sets the next alarms and records the history,
 * which the feeling history screen (FeelingHistoryActivity, the home's FEELING_HISTORY action) lists
 * on its notifications tab.
 */
@RunWith(RobolectricTestRunner::class)
class FeelingReminderTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own backend.
     */
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        // Clears the global Koin context, so the next test can start Koin again.
        stopKoin()
    }

    @Test
    fun alarmPostsTheFeelingReminderAndRecordsIt() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The scheduler comes from the global Koin context that the app's startup filled.
        GlobalContext.get().get<CommonFeelingNotificationScheduler>().schedule()
        // This one deadline also bounds the history loop below, so the whole test waits at most 10
        // s after scheduling.
        val deadline = System.currentTimeMillis() + 10_000
        // The scheduler may set its alarms after schedule() returns, so the test polls every 50 ms
        // instead of reading the alarms once.
        while (alarms.scheduledAlarms.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(alarms.scheduledAlarms.isNotEmpty())

        // The first alarm's PendingIntent is unwrapped to the intent it was made with and
        // broadcast directly, which is what the alarm would deliver when it went off.
        app.sendBroadcast(shadowOf(alarms.scheduledAlarms.first().operation).savedIntent)
        // Runs the receiver and whatever it posts to the main thread before the notification count
        // is read.
        ShadowLooper.idleMainLooper()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Exactly one notification: a second post from the same broadcast would fail here.
        assertEquals(1, notifications.allNotifications.size)
        // The receiver writes the history off the main thread: reopen the screen until it lists it.
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            // setup() takes each new screen through create, start and resume, so every pass loads
            // the history again.
            val screen = Robolectric.buildActivity(FeelingHistoryActivity::class.java).setup().get()
            // Each pass moves the main looper 100 ms ahead ten times and sleeps 20 ms of real time
            // between steps, so background work can finish and post back.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            shown = composeTexts(screen.window.decorView)
            if ("Feeling reminder" in shown) break
        }
        // The tab title, the entry and its status must all be present; on failure the message
        // prints what the screen showed.
        assertTrue("shown $shown", shown.containsAll(listOf("Feeling reminders", "Feeling reminder", "Sent")))
    }
}
