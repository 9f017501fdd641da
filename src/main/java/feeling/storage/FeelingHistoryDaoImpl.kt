/*
 * Implements FeelingDao on Room's SQLite driver API for two tables: feeling_history rows and
 * feeling_configuration rows. The constructor builds two insert adapters that use INSERT OR
 * REPLACE, so writing an id that already exists overwrites that row. Writes run in suspending
 * write transactions. Reads prepare a statement, look up column indexes by name, turn each row
 * into an entity through the shared converter instances, and close the statement in finally. Dates
 * are stored as epoch milliseconds and enums and UUIDs as text. Only getFeelingConfiguration runs
 * blocking on the caller's thread.
 */
package feeling.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.feeling.converters.DateConverter
import app.feeling.converters.FeelingHistoryFilterTypeConverter
import app.feeling.converters.FeelingHistoryStatusConverter
import app.feeling.converters.FeelingHistoryTypeConverter
import app.feeling.converters.UuidConverter
import br.com.velrerix.domain.model.feeling.FeelingHistoryFilterType
import br.com.velrerix.domain.model.feeling.FeelingHistoryStatus
import br.com.velrerix.domain.model.feeling.FeelingHistoryType
import feeling.entity.FeelingConfigurationEntity
import feeling.entity.FeelingHistoryEntity
import java.util.Date
import java.util.UUID

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
class FeelingHistoryDaoImpl(
	__db: RoomDatabase,
) : FeelingDao {

	/**
	 * Database that every operation runs against. performSuspending and performBlocking take it
	 * and supply the connection each lambda uses.
	 */
	private val __db: RoomDatabase
	/**
	 * These converter instances are shared by the insert binders and the row readers. The text
	 * they store must round-trip through the matching to* method when the row is read back.
	 */
	private val __converters: FeelingHistoryFilterTypeConverter = FeelingHistoryFilterTypeConverter()
	private val __converters_1: FeelingHistoryTypeConverter = FeelingHistoryTypeConverter()
	private val __converters_2: DateConverter = DateConverter()
	private val __converters_3: FeelingHistoryStatusConverter = FeelingHistoryStatusConverter()
	private val __insertAdapterOfFeelingConfigurationEntity: EntityInsertAdapter<FeelingConfigurationEntity>
	private val __insertAdapterOfFeelingHistoryEntity: EntityInsertAdapter<FeelingHistoryEntity>

	init {
		this.__db = __db
		// Adapter for configuration rows. Its six bind indexes must follow the column order of the
		// INSERT below.
		this.__insertAdapterOfFeelingConfigurationEntity = object :
				EntityInsertAdapter<FeelingConfigurationEntity>() {
			// OR REPLACE means a row with an existing id is replaced as a whole, so every nullable
			// column is rewritten, including with NULL.
			public override fun createQuery(): String =
					"INSERT OR REPLACE INTO `feeling_configuration` (`id`,`has_feeling_notification`,`notification_frequency`,`put_in_blacklist_after`,`send_recovery_message_after`,`last_feeling_configuration_date`) VALUES (?,?,?,?,?,?)"

			public override fun bind(statement: SQLiteStatement, entity: FeelingConfigurationEntity) {
				statement.bindLong(1, entity.id)
				// feelingModuleEnabled is written to has_feeling_notification as 1 or 0, and null
				// stays NULL. getFeelingConfiguration turns any nonzero value back into true.
				val _tmpFeelingModuleEnabled: Int? = entity.feelingModuleEnabled?.let { if (it) 1 else 0
				}
				if (_tmpFeelingModuleEnabled == null) {
					statement.bindNull(2)
				} else {
					statement.bindLong(2, _tmpFeelingModuleEnabled.toLong())
				}
				// Nullable numbers bind NULL rather than 0, so a read can tell an absent value
				// apart from zero.
				val _tmpNotificationFrequency: Long? = entity.notificationFrequency
				if (_tmpNotificationFrequency == null) {
					statement.bindNull(3)
				} else {
					statement.bindLong(3, _tmpNotificationFrequency)
				}
				val _tmpPutInBlacklistAfter: Long? = entity.putInBlacklistAfter
				if (_tmpPutInBlacklistAfter == null) {
					statement.bindNull(4)
				} else {
					statement.bindLong(4, _tmpPutInBlacklistAfter)
				}
				val _tmpSendRecoveryMessageAfter: Long? = entity.sendRecoveryMessageAfter
				if (_tmpSendRecoveryMessageAfter == null) {
					statement.bindNull(5)
				} else {
					statement.bindLong(5, _tmpSendRecoveryMessageAfter)
				}
				val _tmpLastFeelingConfigurationDate: Long? = entity.lastFeelingConfigurationDate
				if (_tmpLastFeelingConfigurationDate == null) {
					statement.bindNull(6)
				} else {
					statement.bindLong(6, _tmpLastFeelingConfigurationDate)
				}
			}
		}
		// Adapter for history rows. The id, enum and date columns all go through converters.
		this.__insertAdapterOfFeelingHistoryEntity = object : EntityInsertAdapter<FeelingHistoryEntity>() {
			public override fun createQuery(): String =
					"INSERT OR REPLACE INTO `feeling_history` (`id`,`filterType`,`type`,`notificationDate`,`nextNotificationDate`,`status`) VALUES (?,?,?,?,?,?)"

			public override fun bind(statement: SQLiteStatement, entity: FeelingHistoryEntity) {
				// The UUID is stored as text, and getAllHistory parses it back with
				// uuidFromString.
				statement.bindText(1, UuidConverter.uuidToString(entity.id))
				statement.bindText(2, __converters.fromFilterType(entity.filterType))
				statement.bindText(3, __converters_1.fromType(entity.type))
				// notificationDate is required and always bound as milliseconds.
				// nextNotificationDate, just below, is optional and binds NULL when absent.
				statement.bindLong(4, __converters_2.toMillis(entity.notificationDate))
				val _tmpNextNotificationDate: Long? = entity.nextNotificationDate?.let{ __converters_2.toMillis(it) }
				if (_tmpNextNotificationDate == null) {
					statement.bindNull(5)
				} else {
					statement.bindLong(5, _tmpNextNotificationDate)
				}
				statement.bindText(6, __converters_3.fromStatus(entity.status))
			}
		}
	}

	/**
	 * The whole list is inserted inside one write transaction, so a failure partway through rolls
	 * back the entire batch.
	 */
	public override suspend fun insertHistoryList(list: List<FeelingHistoryEntity>) {
		performSuspending(__db, false, true) { _connection ->
			__insertAdapterOfFeelingHistoryEntity.insert(_connection, list)
		}
	}

	/**
	 * One placeholder is built per list element. For example, [ERROR, LOADING] gives "UPDATE
	 * feeling_history SET status = ? WHERE status IN (?,?)". An empty list yields "IN ()", which
	 * SQLite evaluates as matching no rows.
	 */
	public override suspend fun updateStatus(list: List<FeelingHistoryStatus>, status: FeelingHistoryStatus) {
		val _sql: String = buildString {
			append("UPDATE feeling_history SET status = ")
			append("?")
			append(" WHERE status IN (")
			appendPlaceholders(this, list.size)
			append(")")
		}
		performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				// Placeholder 1 is the new status. The list values fill 2 upward in list order, so
				// the bind order must follow the SQL text.
				_stmt.bindText(_argIndex, statusName(status))
				_argIndex = 2
				for (_item: FeelingHistoryStatus in list) {
					_stmt.bindText(_argIndex, statusName(_item))
					_argIndex++
				}
				// A single step executes the UPDATE, which returns no rows. finally closes the
				// statement even when binding or execution throws.
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Runs as a read-only query without a transaction. Column indexes are looked up once, before
	 * the row loop. An empty table gives an empty list.
	 */
	public override suspend fun getAllHistory(): List<FeelingHistoryEntity> {
		val _sql: String = "SELECT * FROM feeling_history"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfFilterType: Int = getColumnIndexOrThrow(_stmt, "filterType")
				val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
				val _columnIndexOfNotificationDate: Int = getColumnIndexOrThrow(_stmt, "notificationDate")
				val _columnIndexOfNextNotificationDate: Int = getColumnIndexOrThrow(_stmt, "nextNotificationDate")
				val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
				val _result: MutableList<FeelingHistoryEntity> = mutableListOf()
				// Each step moves to the next row until none remain. Every row becomes one entity,
				// in the order SQLite returns them, since there is no ORDER BY.
				while (_stmt.step()) {
					val _tmpId: UUID
					_tmpId = UuidConverter.uuidFromString(_stmt.getText(
							_columnIndexOfId))
					val _tmpFilterType: FeelingHistoryFilterType
					_tmpFilterType = __converters.toFilterType(_stmt.getText(_columnIndexOfFilterType))
					val _tmpType: FeelingHistoryType
					_tmpType = __converters_1.toType(_stmt.getText(_columnIndexOfType))
					val _tmpNotificationDate: Date
					_tmpNotificationDate = __converters_2.fromMillis(_stmt.getLong(_columnIndexOfNotificationDate))
					// NULL in nextNotificationDate maps to a null Date. Reading it with getLong
					// would otherwise produce 0, the epoch.
					val _tmpNextNotificationDate: Date?
					if (_stmt.isNull(_columnIndexOfNextNotificationDate)) {
						_tmpNextNotificationDate = null
					} else {
						_tmpNextNotificationDate = __converters_2.fromMillis(_stmt.getLong(_columnIndexOfNextNotificationDate))
					}
					val _tmpStatus: FeelingHistoryStatus
					_tmpStatus = __converters_3.toStatus(_stmt.getText(_columnIndexOfStatus))
					_result.add(FeelingHistoryEntity(_tmpId,_tmpFilterType,_tmpType,_tmpNotificationDate,_tmpNextNotificationDate,_tmpStatus))
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	public override suspend fun insertConfiguration(configuration: FeelingConfigurationEntity) {
		performSuspending(__db, false, true) { _connection ->
			__insertAdapterOfFeelingConfigurationEntity.insert(_connection, configuration)
		}
	}

	/**
	 * Finds a row with this filterType whose notificationDate falls on the same UTC calendar day
	 * as date. Both millisecond values are divided by 1000 as integers and formatted as
	 * year-month-day under 'unixepoch'. For example, 86,400,000 and 172,799,999 ms share a day,
	 * while 172,800,000 starts the next. filterType is compared as raw text, so it must equal what
	 * fromFilterType stores. LIMIT 1 with no ORDER BY returns whichever match SQLite yields first.
	 */
	public override suspend fun getHistoryByFilterTypeAndDate(filterType: String, date: Long):
			FeelingHistoryEntity? {
		val _sql: String =
				"SELECT * FROM feeling_history WHERE filterType = ? AND strftime('%Y-%m-%d', notificationDate/1000, 'unixepoch') = strftime('%Y-%m-%d', ?/1000, 'unixepoch') LIMIT 1"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.bindText(1, filterType)
				_stmt.bindLong(2, date)
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfFilterType: Int = getColumnIndexOrThrow(_stmt, "filterType")
				val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
				val _columnIndexOfNotificationDate: Int = getColumnIndexOrThrow(_stmt, "notificationDate")
				val _columnIndexOfNextNotificationDate: Int = getColumnIndexOrThrow(_stmt, "nextNotificationDate")
				val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
				// Null when no row matches. Otherwise the first row is built exactly as in
				// getAllHistory.
				val _result: FeelingHistoryEntity?
				if (_stmt.step()) {
					val _tmpId: UUID
					_tmpId = UuidConverter.uuidFromString(_stmt.getText(_columnIndexOfId))
					val _tmpFilterType: FeelingHistoryFilterType
					_tmpFilterType = __converters.toFilterType(_stmt.getText(_columnIndexOfFilterType))
					val _tmpType: FeelingHistoryType
					_tmpType = __converters_1.toType(_stmt.getText(_columnIndexOfType))
					val _tmpNotificationDate: Date
					_tmpNotificationDate = __converters_2.fromMillis(_stmt.getLong(_columnIndexOfNotificationDate))
					val _tmpNextNotificationDate: Date?
					if (_stmt.isNull(_columnIndexOfNextNotificationDate)) {
						_tmpNextNotificationDate = null
					} else {
						_tmpNextNotificationDate = __converters_2.fromMillis(_stmt.getLong(_columnIndexOfNextNotificationDate))
					}
					val _tmpStatus: FeelingHistoryStatus
					_tmpStatus = __converters_3.toStatus(_stmt.getText(_columnIndexOfStatus))
					_result = FeelingHistoryEntity(_tmpId,
							_tmpFilterType,_tmpType,_tmpNotificationDate,_tmpNextNotificationDate,_tmpStatus)
				} else {
					_result = null
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Runs blocking on the calling thread. The query has no WHERE, so only the first row returned
	 * is read. An empty table gives null.
	 */
	public override fun getFeelingConfiguration(): FeelingConfigurationEntity? {
		val _sql: String = "SELECT * FROM feeling_configuration"
		return performBlocking(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfFeelingModuleEnabled: Int = getColumnIndexOrThrow(_stmt, "has_feeling_notification")
				val _columnIndexOfNotificationFrequency: Int = getColumnIndexOrThrow(_stmt, "notification_frequency")
				val _columnIndexOfPutInBlacklistAfter: Int = getColumnIndexOrThrow(_stmt, "put_in_blacklist_after")
				val _columnIndexOfSendRecoveryMessageAfter: Int = getColumnIndexOrThrow(_stmt, "send_recovery_message_after")
				val _columnIndexOfLastFeelingConfigurationDate: Int = getColumnIndexOrThrow(_stmt, "last_feeling_configuration_date")
				val _result: FeelingConfigurationEntity?
				if (_stmt.step()) {
					val _tmpId: Long
					_tmpId = _stmt.getLong(_columnIndexOfId)
					// The stored integer becomes a Boolean: NULL stays null, 0 becomes false, and
					// any other value becomes true.
					val _tmpFeelingModuleEnabled: Boolean?
					val _tmp: Int?
					if (_stmt.isNull(_columnIndexOfFeelingModuleEnabled)) {
						_tmp = null
					} else {
						_tmp = _stmt.getLong(_columnIndexOfFeelingModuleEnabled).toInt()
					}
					_tmpFeelingModuleEnabled = _tmp?.let{ it != 0 }
					val _tmpNotificationFrequency: Long?
					if (_stmt.isNull(_columnIndexOfNotificationFrequency)) {
						_tmpNotificationFrequency = null
					} else {
						_tmpNotificationFrequency = _stmt.getLong(_columnIndexOfNotificationFrequency)
					}
					val _tmpPutInBlacklistAfter: Long?
					if (_stmt.isNull(_columnIndexOfPutInBlacklistAfter)) {
						_tmpPutInBlacklistAfter = null
					} else {
						_tmpPutInBlacklistAfter = _stmt.getLong(_columnIndexOfPutInBlacklistAfter)
					}
					val _tmpSendRecoveryMessageAfter: Long?
					if (_stmt.isNull(_columnIndexOfSendRecoveryMessageAfter)) {
						_tmpSendRecoveryMessageAfter = null
					} else {
						_tmpSendRecoveryMessageAfter = _stmt.getLong(_columnIndexOfSendRecoveryMessageAfter)
					}
					val _tmpLastFeelingConfigurationDate: Long?
					if (_stmt.isNull(_columnIndexOfLastFeelingConfigurationDate)) {
						_tmpLastFeelingConfigurationDate = null
					} else {
						_tmpLastFeelingConfigurationDate = _stmt.getLong(_columnIndexOfLastFeelingConfigurationDate)
					}
					_result = FeelingConfigurationEntity(_tmpId,_tmpFeelingModuleEnabled,_tmpNotificationFrequency,_tmpPutInBlacklistAfter,_tmpSendRecoveryMessageAfter,_tmpLastFeelingConfigurationDate)
				} else {
					_result = null
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Delegates to FeelingDao's own default getHistory, so its behavior is defined in that
	 * interface.
	 */
	public override suspend fun getHistory(filterType: FeelingHistoryFilterType, date: Date):
			FeelingHistoryEntity? = super.getHistory(filterType, date)

	/**
	 * Returns each constant's own name. Because the when is exhaustive, adding a constant to
	 * FeelingHistoryStatus will not compile until it gets a branch here.
	 */
	private fun statusName(status: FeelingHistoryStatus): String = when (status) {
		FeelingHistoryStatus.SUCCESS -> FeelingHistoryStatus.SUCCESS.name
		FeelingHistoryStatus.ERROR -> FeelingHistoryStatus.ERROR.name
		FeelingHistoryStatus.LOADING -> FeelingHistoryStatus.LOADING.name
	}

	public companion object {
		/**
		 * The fully qualified call is needed because an unqualified emptyList() here would resolve
		 * to this member itself and recurse.
		 */
		public fun emptyList(): List<Any> = kotlin.collections.emptyList()
	}
}
