/*
 * Converts between FeelingHistory and FeelingHistoryEntity by position, writing through the DAO's
 * replace insert and reading the whole table.
 */
package feelingdata

import feeling.storage.FeelingDao
import feeling.entity.FeelingHistoryEntity
import feeling2.FeelingHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The feeling notification history, kept in FeelingRoomDatabase.
 */
class HistoryRepository(private val dao: FeelingDao) {
    suspend fun save(list: List<FeelingHistory>) {
        // Saving an id that is already stored overwrites that row.
        dao.insertHistoryList(list.map {
            // The entity takes nextNotificationDate before status, while FeelingHistory takes
            // status first; each mapping follows its own constructor order, so both must be
            // changed together.
            FeelingHistoryEntity(it.id, it.filterType, it.type, it.notificationDate, it.nextNotificationDate, it.status)
        })
    }

    /** The whole history as stored, read once (FeelingHistoryViewModel's getFeelingHistoryUseCase). */
    fun execute(): Flow<List<FeelingHistory>> = flow {
        // One read per collection; later changes are not emitted.
        emit(dao.getAllHistory().map {
            FeelingHistory(it.id, it.filterType, it.type, it.notificationDate, it.status, it.nextNotificationDate)
        })
    }
}
