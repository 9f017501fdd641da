/*
 * Converts a list of feeling history items into entities one by one, copying each of the six
 * fields unchanged.
 */
package app.stats.mapper

import app.mapper2.CellMembersMapper
import feeling.entity.FeelingHistoryEntity
import feeling2.FeelingHistory

internal class StatsListMapper : CellMembersMapper<FeelingHistory, FeelingHistoryEntity> {
    override fun map(input: List<FeelingHistory>): List<FeelingHistoryEntity> {
        // Keeps the input order and size, so an empty list gives an empty list.
        return input.map { item ->
            FeelingHistoryEntity(
                id = item.id,
                filterType = item.filterType,
                type = item.type,
                notificationDate = item.notificationDate,
                nextNotificationDate = item.nextNotificationDate,
                status = item.status,
            )
        }
    }
}
