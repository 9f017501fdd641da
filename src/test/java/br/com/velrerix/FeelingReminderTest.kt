package br.com.velrerix

import android.app.AlarmManager
import android.app.NotificationManager
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import br.com.velrerix.presentation.feeling.alarm_manager.CommonFeelingNotificationScheduler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * Job 52 (reminders): the common scheduler sets the feeling alarms; when one goes off,
 * FeelingNotificationReceiver posts the reminder, sets the next alarms and records the history.
 */
@RunWith(RobolectricTestRunner::class)
class FeelingReminderTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun alarmPostsTheFeelingReminderAndRecordsIt() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        GlobalContext.get().get<CommonFeelingNotificationScheduler>().schedule()
        val deadline = System.currentTimeMillis() + 10_000
        while (alarms.scheduledAlarms.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(alarms.scheduledAlarms.isNotEmpty())

        app.sendBroadcast(shadowOf(alarms.scheduledAlarms.first().operation).savedIntent)
        ShadowLooper.idleMainLooper()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)
        val dao = FeelingRoomDatabase.getDatabase(app).getFeelingDao()
        val history = runBlocking {
            var list = dao.getAllHistory()
            while (list.isEmpty() && System.currentTimeMillis() < deadline) { Thread.sleep(50); list = dao.getAllHistory() }
            list
        }
        assertEquals(1, history.size)
    }
}
