package feelingdata

import feeling.storage.FeelingDao
import feeling.entity.FeelingHistoryEntity
import feeling2.FeelingHistory

/**
 * The feeling notification history, kept in FeelingRoomDatabase.
 */
class HistoryRepository(private val dao: FeelingDao) {
    suspend fun save(list: List<FeelingHistory>) {
        dao.insertHistoryList(list.map {
            FeelingHistoryEntity(it.id, it.filterType, it.type, it.notificationDate, it.nextNotificationDate, it.status)
        })
    }
}
