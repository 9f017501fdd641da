/*
 * Stores search history rows in search_table: inserts go through one reusable INSERT OR REPLACE
 * adapter, a live query yields the newest twenty rows of one type and re-runs when the table
 * changes, and deletes clear a type by its stored name. Ids travel as UUID text and last-use times
 * as epoch millis through the converters, both ways.
 */
package search3

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.feeling.converters.UuidConverter
import br.com.velrerix.domain.model.search.SearchType
import java.util.Calendar
import search.history.SearchHistory
import androidx.sqlite.SQLiteStatement
import util.time.DateConverter

class SearchDaoImpl(private val __db: RoomDatabase) : SearchDao {
    /**
     * Created once per DAO and reused by insertAll; bind fills the four placeholders in
     * createQuery's column order.
     */
    private val insertAdapter: EntityInsertAdapter<SearchHistory> =
        object : EntityInsertAdapter<SearchHistory>() {
            override fun createQuery(): String {
                // OR REPLACE lets a row with a conflicting key overwrite the old row instead of
                // failing.
                return "INSERT OR REPLACE INTO `search_table` (`id`,`query`,`type`,`last_use_time`) VALUES (?,?,?,?)"
            }

            override fun bind(statement: SQLiteStatement, entity: SearchHistory) {
                statement.bindText(1, UuidConverter.uuidToString(entity.id))
                statement.bindText(2, entity.query)
                statement.bindText(3, entity.type)
                val lastUseTime: Long? = DateConverter.toMillis(entity.lastUseTime)
                // A time that the converter maps to null is stored as SQL NULL.
                if (lastUseTime == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, lastUseTime)
                }
            }
        }

    override fun observeSearches(searchType: String): LiveData<List<SearchHistory>> {
        // Newest first by last_use_time, capped at twenty; type must equal the stored text
        // exactly.
        val sql = "SELECT * from search_table WHERE type = ? ORDER BY last_use_time DESC LIMIT 20"
        // The LiveData re-runs this block whenever search_table is invalidated; false means the
        // read is not in a transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("search_table"), false) { _connection ->
            val statement = _connection.prepare(sql)
            try {
                statement.bindText(1, searchType)
                // Column positions are resolved by name on each run; a missing column throws
                // before any row is read.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val queryIndex = getColumnIndexOrThrow(statement, "query")
                val typeIndex = getColumnIndexOrThrow(statement, "type")
                val lastUseTimeIndex = getColumnIndexOrThrow(statement, "last_use_time")
                val result = ArrayList<SearchHistory>()
                while (statement.step()) {
                    val id = UuidConverter.uuidFromString(statement.getText(idIndex))
                    val query = statement.getText(queryIndex)
                    val type = statement.getText(typeIndex)
                    // Null millis are passed to DateConverter, which chooses the Calendar for a
                    // missing time.
                    val lastUseTimeMillis: Long? =
                        if (statement.isNull(lastUseTimeIndex)) null else statement.getLong(lastUseTimeIndex)
                    val lastUseTime: Calendar = DateConverter.toCalendar(lastUseTimeMillis)
                    result.add(SearchHistory(id, query, type, lastUseTime))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun deleteByType(type: SearchType) {
        val sql = "DELETE FROM search_table WHERE type = ?"
        // Runs as a write (isReadOnly false) inside a transaction (true).
        performSuspending<Unit>(__db, false, true) { _connection ->
            val statement = _connection.prepare(sql)
            try {
                // Only rows whose stored type equals the enum text from searchTypeToString are
                // deleted.
                statement.bindText(1, searchTypeToString(type))
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * All rows are written in one transaction, so a failure partway commits none of them.
     */
    override suspend fun insertAll(vararg searchSuggestion: SearchHistory) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, searchSuggestion)
        }
    }

    /**
     * Each constant maps to its own name; with no else branch, a new SearchType will not compile
     * until it is added here.
     */
    fun searchTypeToString(type: SearchType): String {
        return when (type) {
            SearchType.PREACHES -> "PREACHES"
            SearchType.DOWNLOADS -> "DOWNLOADS"
            SearchType.AVAILABLE_JOURNEY -> "AVAILABLE_JOURNEY"
            SearchType.NOTIFICATIONS -> "NOTIFICATIONS"
            SearchType.DONATIONS -> "DONATIONS"
            SearchType.EVENTS -> "EVENTS"
        }
    }

    companion object {
        fun requiredTypes(): List<Any> {
            return emptyList()
        }
    }
}
