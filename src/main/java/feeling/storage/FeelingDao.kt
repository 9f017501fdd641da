/*
 * A Room DAO over feeling_history and feeling_configuration: history rows are written in bulk with
 * replace, have their status moved in bulk, and are read whole or by list type and calendar day,
 * while the configuration row is saved and read back. getHistory turns the domain's filter type
 * and Date into the enum name and epoch milliseconds that the query compares.
 */
package feeling.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.velrerix.domain.model.feeling.FeelingHistoryFilterType
import br.com.velrerix.domain.model.feeling.FeelingHistoryStatus
import feeling.entity.FeelingConfigurationEntity
import feeling.entity.FeelingHistoryEntity
import java.util.Date

/**
 * Feeling history and configuration tables; FeelingHistoryDaoImpl is Room's implementation.
 */
@Dao
interface FeelingDao {
    /**
     * REPLACE deletes a row whose primary key already exists and writes it anew, so saving the
     * same history twice leaves a single copy of each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistoryList(list: List<FeelingHistoryEntity>)

    /**
     * One statement moves every row whose status is in list to status, e.g. rows in either of two
     * old statuses end up in a third.
     */
    @Query("UPDATE feeling_history SET status = :status WHERE status IN (:list)")
    suspend fun updateStatus(list: List<FeelingHistoryStatus>, status: FeelingHistoryStatus)

    @Query("SELECT * FROM feeling_history")
    suspend fun getAllHistory(): List<FeelingHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfiguration(configuration: FeelingConfigurationEntity)

    /**
     * Both sides turn epoch milliseconds into seconds and then into a UTC day string, so
     * 1700000000000 and 1700003600000 count as the same day; LIMIT 1 returns one row when several
     * share the type and day.
     */
    @Query("SELECT * FROM feeling_history WHERE filterType = :filterType AND strftime('%Y-%m-%d', notificationDate/1000, 'unixepoch') = strftime('%Y-%m-%d', :date/1000, 'unixepoch') LIMIT 1")
    suspend fun getHistoryByFilterTypeAndDate(filterType: String, date: Long): FeelingHistoryEntity?

    @Query("SELECT * FROM feeling_configuration")
    fun getFeelingConfiguration(): FeelingConfigurationEntity?

    /**
     * The entry of the given list on the day of the given date, if any.
     */
    suspend fun getHistory(filterType: FeelingHistoryFilterType, date: Date): FeelingHistoryEntity? =
        getHistoryByFilterTypeAndDate(filterType.name, date.time)
}
