/*
 * Schedules common feeling alarms for users still below the alarm limit. reschedule loads the
 * configuration, reads the answered counter and cancels the common worker and any pending intents
 * of the common type. If shouldNotify passes, it then generates the remaining alarms and sets
 * them. canBypassAlarmLimit lets scheduling go ahead after the limit, but the module must be
 * enabled in every case.
 */
package br.com.velrerix.presentation.feeling.alarm_manager

import android.app.AlarmManager
import android.content.Context
import androidx.work.WorkManager
import br.com.velrerix.common.extension.toRequestCode
import app.usecase6.GetLastFeelingAnsweredCounter
import java.util.Calendar

/*

Desc: Agenda alarmes para usuários que não responderam o feeling
*/

class CommonFeelingNotificationScheduler (
    getLastFeelingAnsweredCounter: GetLastFeelingAnsweredCounter,
    context: Context
) : SendFeelingNotificationScheduler(getLastFeelingAnsweredCounter, context) {
    override val alarmTypeId: Int
        get() = COMMON_ALARM_TYPE_ID.toInt()

    fun shouldNotify(maxAlarms: Long, alarmsSentCount: Int, sendNotification: Boolean): Boolean =
        (alarmsSentCount < maxAlarms || canBypassAlarmLimit()) && sendNotification

    fun cancelAlarms() {
        cancelCommonWorker()
        getScheduledAlarmsList().forEach {
            getSchedulePendingIntent(
                it.toRequestCode(),
                "br.com.velrerix.feeling_notification_alarm_type"
            )?.cancel()
        }
        WorkManager.getInstance(context).cancelAllWorkByTag("br.com.velrerix.feeling_common_worker_tag")
    }

    fun getCommonAlarms(): List<Calendar> {
        // Alarmes restantes até o máximo, com no mínimo um
        val alarmsCount = (MAX_ALARMS_COUNT.toInt() - getLastFeelingAnsweredCounter.execute()).coerceAtLeast(1)
        return generateAlarms(alarmTypeId, alarmsCount)
    }

    fun scheduleAlarms(notifications: List<Calendar>, notificationType: String) {
        notifications.forEach {
            // A null pending intent is skipped without setting an alarm.
            getSchedulePendingIntent(it.toRequestCode(), notificationType)?.let { pendingIntent ->
                alarmManager.set(AlarmManager.RTC_WAKEUP, it.timeInMillis, pendingIntent)
            }
            displayAlarmScheduledNotification(notifications)
        }
    }

    private fun cancelCommonWorker() {
        WorkManager.getInstance(context).cancelAllWorkByTag("br.com.velrerix.feeling_common_worker_tag")
    }

    override fun reschedule() {
        loadFeelingNotificationConfiguration { configuration ->
            val alarmsSentCount = getLastFeelingAnsweredCounter.execute()
            cancelAlarms()

            if (shouldNotify(MAX_ALARMS_COUNT, alarmsSentCount, configuration.feelingModuleEnabled == true) ) {
                scheduleAlarms(getCommonAlarms(), "br.com.velrerix.feeling_notification_alarm_type")
            }
        }
    }
}
