/*
 * Holds one entry of the feeling notification history: its UUID, filter type, type, status and
 * notification date.
 */
package feeling2

import br.com.velrerix.domain.model.feeling.FeelingHistoryFilterType
import br.com.velrerix.domain.model.feeling.FeelingHistoryStatus
import br.com.velrerix.domain.model.feeling.FeelingHistoryType
import java.util.Date
import java.util.UUID

data class FeelingHistory(
    val id: UUID,
    val filterType: FeelingHistoryFilterType,
    val type: FeelingHistoryType,
    val notificationDate: Date,
    val status: FeelingHistoryStatus,
    val nextNotificationDate: Date? = null
)
