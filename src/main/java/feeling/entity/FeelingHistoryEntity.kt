/*
 * Holds one feeling history record keyed by a UUID, with its filter type, type, status,
 * notification date and an optional next notification date.
 */
package feeling.entity

import br.com.velrerix.domain.model.feeling.FeelingHistoryFilterType
import br.com.velrerix.domain.model.feeling.FeelingHistoryStatus
import br.com.velrerix.domain.model.feeling.FeelingHistoryType
import java.util.Date
import java.util.UUID

data class FeelingHistoryEntity(

    val id: UUID,
    val filterType: FeelingHistoryFilterType,
    val type: FeelingHistoryType,
    val notificationDate: Date,
    val nextNotificationDate: Date?,
    val status: FeelingHistoryStatus
)
