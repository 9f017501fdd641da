/*
 * Schedules feeling alarms for users who have reached the alarm limit. reschedule loads the
 * configuration, reads the answered counter, clears the black-list worker and pending intents,
 * then picks remember alarms when the counter equals MAX_ALARMS_COUNT, or a next-Monday black-list
 * alarm otherwise. Anything is set only when shouldNotify passes. Each alarm is a one-shot
 * RTC_WAKEUP entry keyed by its Calendar's request code.
 */
package br.com.velrerix.presentation.feeling.alarm_manager

import android.app.AlarmManager
import android.content.Context
import androidx.work.WorkManager
import br.com.velrerix.common.extension.toRequestCode
import app.usecase6.GetLastFeelingAnsweredCounter
import java.util.Calendar

/*

Desc: Agenda os alarmes de lembrete e de lista negra do feeling
*/

class BlackListFeelingNotificationScheduler (
    getLastFeelingAnsweredCounter: GetLastFeelingAnsweredCounter,
    context: Context
) : SendFeelingNotificationScheduler(getLastFeelingAnsweredCounter, context) {
    override val alarmTypeId: Int
        get() = BLACK_LIST_ALARM_TYPE_ID.toInt()

    fun shouldNotify(maxAlarms: Long, alarmsSent: Int, sendNotification: Boolean): Boolean {
        // Skipping wins over every other input: with maxAlarms 3 and alarmsSent 3 this still
        // returns false.
        if (workManagerSkipScheduling()) return false
        return alarmsSent >= maxAlarms && sendNotification
    }

    fun cancelAlarms() {
        cancelBlackListWorker()
        getScheduledAlarmsList().forEach {
            getSchedulePendingIntent(
                it.toRequestCode(),
                "br.com.velrerix.feeling_notification_alarm_type_black_list"
            )?.cancel()
        }
    }

    fun cancelBlackListWorker() {
        WorkManager.getInstance(context).cancelAllWorkByTag("br.com.velrerix.feeling_black_list_worker_tag")
    }

    fun getRememberAlarms(): List<Calendar> = getDefaultAlarms()

    fun getBlackListAlarms(): List<Calendar> {
        val currentDate = Calendar.getInstance()
        // The do-while always advances at least one day. On Monday at 10:00 it runs seven times to
        // reach the following Monday, and from a Friday it runs three times. Calendar's default
        // leniency carries the day past the end of the year.
        return listOf(
            if (isMondayBeforeNine(currentDate)) {
                bestTimeToSendFeeling(currentDate)
            } else {
                // Avança até a próxima segunda-feira
                do { currentDate[Calendar.DAY_OF_YEAR]++ } while (currentDate[Calendar.DAY_OF_WEEK] != Calendar.MONDAY)
                bestTimeToSendFeeling(currentDate)
            }
        )
    }

    /**
     * HOUR_OF_DAY is 0-23, so 08:59 passes and 09:00 fails.
     */
    fun isMondayBeforeNine(calendar: Calendar): Boolean =
        calendar[Calendar.DAY_OF_WEEK] == Calendar.MONDAY && calendar[Calendar.HOUR_OF_DAY] < 9

    fun scheduleAlarms(notifications: List<Calendar>, notificationType: String) {
        notifications.forEach {
            getSchedulePendingIntent(it.toRequestCode(), notificationType)?.let { pendingIntent ->
                alarmManager.set(AlarmManager.RTC_WAKEUP, it.timeInMillis, pendingIntent)
            }
        }
    }

    override fun reschedule() {
        loadFeelingNotificationConfiguration { configuration ->
            val alarmsSentCount = getLastFeelingAnsweredCounter.execute()
            // Clears the previous round's pending intents before new ones are set.
            cancelAlarms()

            // Ao atingir o máximo de alarmes agenda o lembrete; caso contrário, a lista negra
            val (notificationType, notifications) = when (alarmsSentCount) {
                // Only an exact match on the maximum selects remember alarms; a counter above it
                // takes the black-list branch.
                MAX_ALARMS_COUNT.toInt() -> "br.com.velrerix.feeling_notification_alarm_type_remember" to getRememberAlarms()
                else -> "br.com.velrerix.feeling_notification_alarm_type_black_list" to getBlackListAlarms()
            }

            if (shouldNotify(MAX_ALARMS_COUNT, alarmsSentCount, configuration.feelingModuleEnabled == true)) {
                scheduleAlarms(notifications, notificationType)
            }
        }
    }
}
