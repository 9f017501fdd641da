/*
 * Backs FeelingRoomDatabase with a concrete version 1 schema of two tables, feeling_configuration
 * and feeling_history. When Room opens the file, the delegate from createOpenDelegate either
 * creates both tables and stores the identity hash, or checks each existing table against the
 * expected layout; onOpen then starts the invalidation tracker that watches both tables. The DAO
 * is built from this database on first request and shared afterwards. The schema is written twice,
 * in the CREATE statements and in onValidateSchema, so a column change must be made in both
 * places.
 */
package br.com.velrerix.data.room.feeling.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import feeling.storage.FeelingDao
import feeling.storage.FeelingHistoryDaoImpl
import kotlin.reflect.KClass

@Suppress("ClassName", "UNCHECKED_CAST")
public class FeelingRoomDatabase_Impl : FeelingRoomDatabase() {
  /**
   * Built on the first getFeelingDao call and then reused; Kotlin's default lazy locks, so
   * concurrent first calls still share one instance.
   */
  private val feelingDao: Lazy<FeelingDao> = lazy { createFeelingDao(this) }
  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation, and the first hash must equal the value
    // createAllTables stores in room_master_table, because Room compares the two when opening an
    // existing file.
    val _openDelegate = object : RoomOpenDelegate(1, "6a9efeca091424bc09e89cd0bc603ee0",
        "e90afb450b0d7c7f052dc738600c982a") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Every column except id is nullable here, and onValidateSchema expects exactly these NOT
        // NULL flags.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `feeling_configuration` (`id` INTEGER NOT NULL, `has_feeling_notification` INTEGER, `notification_frequency` INTEGER, `put_in_blacklist_after` INTEGER, `send_recovery_message_after` INTEGER, `last_feeling_configuration_date` INTEGER, PRIMARY KEY(`id`))")
        // id is TEXT, so history rows are keyed by a string, and nextNotificationDate is the only
        // nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `feeling_history` (`id` TEXT NOT NULL, `filterType` TEXT NOT NULL, `type` TEXT NOT NULL, `notificationDate` INTEGER NOT NULL, `nextNotificationDate` INTEGER, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the key 42, so running creation again
        // overwrites the hash instead of failing on the primary key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a9efeca091424bc09e89cd0bc603ee0')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Used when tables are destroyed and recreated; room_master_table is kept, and the next
        // createAllTables replaces its row.
        connection.execSQL("DROP TABLE IF EXISTS `feeling_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `feeling_history`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so the tracker from createInvalidationTracker can report changes to
        // both tables.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives name, SQL type, NOT NULL flag, primary-key position, default value and
        // origin; for example id is INTEGER, not null, position 1, while the five settings columns
        // pass false and 0.
        val columnsFeelingConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "has_feeling_notification" to TableInfo.Column("has_feeling_notification", "INTEGER", false, 0,
                null, 1),
            "notification_frequency" to TableInfo.Column("notification_frequency", "INTEGER", false, 0, null,
                1),
            "put_in_blacklist_after" to TableInfo.Column("put_in_blacklist_after", "INTEGER", false, 0, null,
                1),
            "send_recovery_message_after" to TableInfo.Column("send_recovery_message_after", "INTEGER",
                false, 0, null, 1),
            "last_feeling_configuration_date" to TableInfo.Column("last_feeling_configuration_date",
                "INTEGER", false, 0, null, 1)
        )
        val foreignKeysFeelingConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesFeelingConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoFeelingConfiguration: TableInfo = TableInfo("feeling_configuration",
            columnsFeelingConfiguration, foreignKeysFeelingConfiguration, indicesFeelingConfiguration)
        val existingFeelingConfiguration: TableInfo = TableInfo.read(connection,
            "feeling_configuration")
        // Any difference in columns, foreign keys or indices fails validation with both layouts in
        // the message, and the feeling_history check below is then skipped.
        if (!infoFeelingConfiguration.equals(existingFeelingConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |feeling_configuration(br.com.velrerix.data.room.feeling.model.FeelingConfigurationEntity).
              | Expected:
              |""".trimMargin() + infoFeelingConfiguration + """
              |
              | Found:
              |""".trimMargin() + existingFeelingConfiguration)
        }
        // Five of the six columns are NOT NULL, and nextNotificationDate alone is built with
        // false, matching its nullable column in createAllTables.
        val columnsFeelingHistory: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "TEXT", true, 1, null, 1),
            "filterType" to TableInfo.Column("filterType", "TEXT", true, 0, null, 1),
            "type" to TableInfo.Column("type", "TEXT", true, 0, null, 1),
            "notificationDate" to TableInfo.Column("notificationDate", "INTEGER", true, 0, null, 1),
            "nextNotificationDate" to TableInfo.Column("nextNotificationDate", "INTEGER", false, 0, null, 1),
            "status" to TableInfo.Column("status", "TEXT", true, 0, null, 1)
        )
        val foreignKeysFeelingHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesFeelingHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoFeelingHistory: TableInfo = TableInfo("feeling_history", columnsFeelingHistory,
            foreignKeysFeelingHistory, indicesFeelingHistory)
        val existingFeelingHistory: TableInfo = TableInfo.read(connection, "feeling_history")
        if (!infoFeelingHistory.equals(existingFeelingHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |feeling_history(br.com.velrerix.data.room.feeling.model.FeelingHistoryEntity).
              | Expected:
              |""".trimMargin() + infoFeelingHistory + """
              |
              | Found:
              |""".trimMargin() + existingFeelingHistory)
        }
        // Reached only when both tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both tables are registered, so writes to either notify observers; the shadow-table and view
    // maps stay empty because the schema has no FTS tables or views.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "feeling_configuration",
        "feeling_history")
  }

  public override fun clearAllTables() {
    // false tells performClear that the schema has no foreign keys, so none need deferring while
    // both tables are emptied.
    super.performClear(false, "feeling_configuration", "feeling_history")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(FeelingDao::class, FeelingHistoryDaoImpl.Companion.emptyList() as List<KClass<out Any>>)
    return _typeConvertersMap
  }

  /**
   * No specs and no auto migrations are supplied, so a version change relies on the destructive
   * fallback that getDatabase sets.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO, so every call gets the same instance.
   */
  public override fun getFeelingDao(): FeelingDao = feelingDao.value

  internal companion object {
    /**
     * The DAO is handed this database, and its FeelingHistoryDaoImpl type is returned as
     * FeelingDao.
     */
    internal fun createFeelingDao(_db: FeelingRoomDatabase_Impl): FeelingHistoryDaoImpl =
        FeelingHistoryDaoImpl(_db)
  }
}
