/*
 * Common base for the feeling reminder schedulers: subclasses supply alarmTypeId and reschedule(),
 * and schedule() only delegates to reschedule(). Alarm times are calendar days at 09:00:00.000
 * local time, starting tomorrow once nine has passed today. The church's feeling configuration is
 * loaded once and asynchronously into a field that canBypassAlarmLimit reads, so that check
 * reflects the configuration only after loadFeelingNotificationConfiguration has delivered it.
 * Alarms reach FeelingNotificationReceiver through broadcast pending intents whose action and
 * extra both carry the notification type.
 */
package br.com.velrerix.presentation.feeling.alarm_manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.WorkManager
import app.usecase6.GetLastFeelingAnsweredCounter
import feelingdata.AlarmScheduler
import feeling2.FeelingNotificationConfiguration
import feelingconfiguration.FeelingHistoryUseCase
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

const val MAX_ALARMS_COUNT = 5L
const val COMMON_ALARM_TYPE_ID = 1L
const val BLACK_LIST_ALARM_TYPE_ID = 2L

/**
 * Shared part of the feeling alarm schedulers: alarm times (daily at nine), the pending intents
 * that wake FeelingNotificationReceiver, and the church's feeling settings.
 */
abstract class SendFeelingNotificationScheduler(
    protected val getLastFeelingAnsweredCounter: GetLastFeelingAnsweredCounter,
    protected val context: Context
) : KoinComponent, AlarmScheduler {
    abstract val alarmTypeId: Int

    /**
     * Looked up from the context on every access rather than cached.
     */
    protected val alarmManager: AlarmManager
        get() = context.getSystemService(AlarmManager::class.java)

    abstract fun reschedule()

    override fun schedule() = reschedule()

    private var configuration: FeelingNotificationConfiguration? = null

    protected fun loadFeelingNotificationConfiguration(block: (FeelingNotificationConfiguration) -> Unit) {
        // A new scope on the IO dispatcher, tied to no lifecycle, so block runs on a background
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Only the first emitted configuration is used; if the flow fails, the error is only
            // logged and block is never called.
            get<FeelingHistoryUseCase>().observeFeelingConfiguration()
                .take(1)
                .catch { Log.w("FeelingScheduler", "feeling configuration not loaded", it) }
                .collect {
                    // Stored before block runs, so canBypassAlarmLimit already sees this
                    // configuration inside block.
                    configuration = it
                    block(it)
                }
        }
    }

    /** A church that sets no black list limit lets reminders go on past the maximum. */
    protected fun canBypassAlarmLimit(): Boolean = configuration?.putInBlacklistAfter == null

    /** True while a black list worker is still pending. */
    protected fun workManagerSkipScheduling(): Boolean =
        WorkManager.getInstance(context)
            .getWorkInfosByTag("br.com.velrerix.feeling_black_list_worker_tag").get()
            .any { !it.state.isFinished }

    /**
     * Works on a clone, so the caller's Calendar keeps its time; only the hour and smaller fields
     * change, and the date stays.
     */
    fun bestTimeToSendFeeling(day: Calendar): Calendar = (day.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 9)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** The next [count] days at nine (today's included while it is before nine). */
    fun generateAlarms(alarmTypeId: Int, count: Int): List<Calendar> {
        val now = Calendar.getInstance()
        val first = bestTimeToSendFeeling(now)
        // Worked example: at 08:30 the first alarm is today at 09:00. At exactly 09:00 or at
        // 14:00, after() is false, so it moves to tomorrow, and a count of 3 yields tomorrow and
        // the two days after.
        if (!first.after(now)) first.add(Calendar.DAY_OF_YEAR, 1)
        // Each day is its own clone of first, offset by its index, so no two entries share a
        // Calendar; a count of 0 gives an empty list.
        return List(count) { day -> (first.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, day) } }
    }

    /**
     * A single alarm: the next nine o'clock.
     */
    fun getDefaultAlarms(): List<Calendar> = generateAlarms(alarmTypeId, 1)

    /** Every time this scheduler may have set: the week ahead at nine. */
    fun getScheduledAlarmsList(): List<Calendar> = generateAlarms(alarmTypeId, 7)

    /**
     * The intent's action is the notification type, so different types with the same requestCode
     * still get distinct pending intents; FLAG_UPDATE_CURRENT refreshes the extra on an existing
     * one.
     */
    fun getSchedulePendingIntent(requestCode: Int, notificationType: String): PendingIntent? =
        PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(notificationType)
                .setClass(context, FeelingNotificationReceiver::class.java)
                .putExtra("br.com.velrerix.feeling_notification_alarm_type", notificationType),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    fun displayAlarmScheduledNotification(alarms: List<Calendar>) {
        // Only logs the times; nothing is shown to the user.
        Log.i("FeelingScheduler", "feeling alarms scheduled: ${alarms.map { it.time }}")
    }
}
