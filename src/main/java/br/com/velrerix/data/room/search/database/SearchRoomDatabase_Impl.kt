/*
 * Room's concrete database: it creates search_table, checks on each open that the table on disk
 * matches the SearchHistory schema, and hands out one SearchDaoImpl. Room calls the open
 * delegate's hooks as it creates, migrates, validates and opens the file.
 */
package br.com.velrerix.data.room.search.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import search3.SearchDao
import search3.SearchDaoImpl

@Suppress("ClassName", "UNCHECKED_CAST")
public class SearchRoomDatabase_Impl : SearchRoomDatabase() {
  /**
   * lazy builds the DAO on the first searchDao() call and returns that same instance afterwards.
   */
  private val searchDao: Lazy<SearchDao> = lazy { SearchDaoImpl(this) }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches @Database; the same hash is written to room_master_table below, and later
    // opens compare against it.
    val _openDelegate = object : RoomOpenDelegate(1, "3fb79854e8b86fc4b18028042fc626f6",
        "3fb79854e8b86fc4b18028042fc626f6") {
      override fun createAllTables(connection: SQLiteConnection) {
        // id is the primary key, so no two rows share one; last_use_time is the only nullable
        // column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`id` TEXT NOT NULL, `query` TEXT NOT NULL, `type` TEXT NOT NULL, `last_use_time` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fb79854e8b86fc4b18028042fc626f6')")
      }

      // Room calls this on a destructive fallback migration, which SearchRoomDatabase turns on.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `search_table`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking so that queries observing search_table hear of writes to it.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives the name, SQL type, not-null flag, primary-key position (1 for id, 0
        // otherwise) and default value.
        val columns: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "TEXT", true, 1, null, 1),
            "query" to TableInfo.Column("query", "TEXT", true, 0, null, 1),
            "type" to TableInfo.Column("type", "TEXT", true, 0, null, 1),
            "last_use_time" to TableInfo.Column("last_use_time", "INTEGER", false, 0, null, 1)
        )
        // The empty sets mean no foreign keys or indices are expected.
        val info = TableInfo("search_table", columns, mutableSetOf(), mutableSetOf())
        val existing: TableInfo = TableInfo.read(connection, "search_table")
        // Any difference fails the open and reports both the expected and the found table.
        if (!info.equals(existing)) {
          return RoomOpenDelegate.ValidationResult(false,
              "search_table(search.history.SearchHistory).\n Expected:\n$info\n Found:\n$existing")
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "search_table")

  public override fun clearAllTables() {
    // Empties search_table without dropping it; false says there are no foreign keys to handle.
    super.performClear(false, "search_table")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
      mutableMapOf(SearchDao::class to (SearchDaoImpl.requiredTypes() as List<KClass<out Any>>))

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  public override fun searchDao(): SearchDao = searchDao.value
}
