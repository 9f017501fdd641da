/*
 * Runs when an alarm broadcast arrives and reads the intent's type extra to pick a notification
 * type. It shows that notification and schedules the next alarm, then records the result as a
 * notification history entry. The notification manager, alarm scheduler and history repository
 * come from Koin. The entry is saved in a background coroutine, so onReceive returns without
 * waiting for the save.
 */
package br.com.velrerix.presentation.feeling.alarm_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import br.com.velrerix.domain.model.feeling.FeelingHistoryFilterType
import br.com.velrerix.domain.model.feeling.FeelingHistoryStatus
import br.com.velrerix.domain.model.feeling.FeelingHistoryType
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import feeling2.FeelingHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import feelingdata.AlarmScheduler
import feelingdata.HistoryRepository
import java.util.Date
import java.util.UUID

class FeelingNotificationReceiver: BroadcastReceiver(), KoinComponent {

    private val notificationManager: FeelingNotificationManager by inject()
    private val alarmScheduler: AlarmScheduler by inject()
    private val historyRepository: HistoryRepository by inject()

    private fun createFeelingHistory(
        type: FeelingNotificationManager.NotificationType,
        status: FeelingHistoryStatus
    ): FeelingHistory {
        // Only BLACK_LIST is saved as BLACKLIST. REMEMBER and COMMON are both saved as RECURRENT.
        val historyType: FeelingHistoryType = when(type) {
            FeelingNotificationManager.NotificationType.BLACK_LIST -> FeelingHistoryType.BLACKLIST
            else -> FeelingHistoryType.RECURRENT
        }

        // Each entry gets a new random id and the time it was created.
        return FeelingHistory(
            id = UUID.randomUUID(),
            filterType = FeelingHistoryFilterType.NOTIFICATION,
            type = historyType,
            notificationDate = Date(),
            status = status
        )
    }

    private fun saveFeelingHistory(feelingHistory: FeelingHistory) {
        // This scope is created on every call and is not tied to the receiver, so onReceive does
        // not wait for the save to finish.
        CoroutineScope(Dispatchers.Default).launch {
            historyRepository.save(listOf(feelingHistory))
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, a missing extra or an unknown value all lead to COMMON.
        val type: FeelingNotificationManager.NotificationType = when(
            intent?.getStringExtra("br.com.velrerix.feeling_notification_alarm_type")
        ) {
            "br.com.velrerix.feeling_notification_alarm_type_black_list" -> FeelingNotificationManager.NotificationType.BLACK_LIST
            "br.com.velrerix.feeling_notification_alarm_type_remember" -> FeelingNotificationManager.NotificationType.REMEMBER
            else -> FeelingNotificationManager.NotificationType.COMMON
        }

        // If show throws, the alarm is not scheduled and the status is ERROR. The history entry is
        // saved either way.
        val status: FeelingHistoryStatus = try {
            notificationManager.show(type)
            alarmScheduler.schedule()
            FeelingHistoryStatus.SUCCESS
        } catch (exception: Exception) {
            FeelingHistoryStatus.ERROR
        }

        val feelingHistory: FeelingHistory = createFeelingHistory(type, status)
        saveFeelingHistory(feelingHistory)
    }

    companion object
}
