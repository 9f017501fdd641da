/*
 * Gives NomenclatureRoomDatabase its concrete version 1 schema, a single table named
 * nomenclature_table. Room opens the file through the delegate from createOpenDelegate, which on a
 * new file creates the table and stores the identity hash, and on an existing file compares the
 * live columns with the expected ones. onOpen then starts the invalidation tracker for that table.
 * The DAO is made from this database on first request and reused, and the type converters it
 * reports are registered under the NomenclatureDao key.
 */
package br.com.velrerix.data.room.nomenclature.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import nomenclature.NomenclatureDao
import nomenclature.NomenclatureDao2
import kotlin.reflect.KClass

@Suppress("ClassName", "UNCHECKED_CAST")
public class NomenclatureRoomDatabase_Impl : NomenclatureRoomDatabase() {
  /**
   * NomenclatureDao2 is built with this database on the first getNomenclatureDao call and cached
   * by lazy.
   */
  private val nomenclatureDao: Lazy<NomenclatureDao> = lazy {
    NomenclatureDao2(this)
  }


  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation; the first hash is the one written to
    // room_master_table in createAllTables and checked when an existing file opens.
    val _openDelegate = object : RoomOpenDelegate(1, "ab294fd2f7d8be9c399b311931e9b3ba",
        "15ce42f033a4c74af7bb463b425c5629") {
      override fun createAllTables(connection: SQLiteConnection) {
        // description is the only nullable column, and onValidateSchema must list the same NOT
        // NULL flags or validation fails on every open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `nomenclature_table` (`id` INTEGER NOT NULL, `resource_uri` TEXT NOT NULL, `field` TEXT NOT NULL, `description` TEXT, `gender` TEXT NOT NULL, `singular` TEXT NOT NULL, `plural` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row under the key 42, so running creation again overwrites
        // the hash instead of conflicting.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab294fd2f7d8be9c399b311931e9b3ba')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Called when tables are destroyed and recreated; only the entity table is dropped, and
        // createAllTables rebuilds it.
        connection.execSQL("DROP TABLE IF EXISTS `nomenclature_table`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so the tracker from createInvalidationTracker can report changes to
        // nomenclature_table.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step on this connection.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Example: resource_uri is TEXT, not null, primary-key position 0, with no default, while
        // id alone has position 1.
        val columnsNomenclatureTable: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "resource_uri" to TableInfo.Column("resource_uri", "TEXT", true, 0, null, 1),
            "field" to TableInfo.Column("field", "TEXT", true, 0, null, 1),
            "description" to TableInfo.Column("description", "TEXT", false, 0, null, 1),
            "gender" to TableInfo.Column("gender", "TEXT", true, 0, null, 1),
            "singular" to TableInfo.Column("singular", "TEXT", true, 0, null, 1),
            "plural" to TableInfo.Column("plural", "TEXT", true, 0, null, 1)
        )
        val foreignKeysNomenclatureTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesNomenclatureTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoNomenclatureTable: TableInfo = TableInfo("nomenclature_table",
            columnsNomenclatureTable, foreignKeysNomenclatureTable, indicesNomenclatureTable)
        val existingNomenclatureTable: TableInfo = TableInfo.read(connection,
            "nomenclature_table")
        // A mismatch returns a failed result whose message shows both the expected layout and the
        // one found.
        if (!infoNomenclatureTable.equals(existingNomenclatureTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |nomenclature_table(br.com.velrerix.data.room.nomenclature.model.NomenclatureEntity).
              | Expected:
              |""".trimMargin() + infoNomenclatureTable + """
              |
              | Found:
              |""".trimMargin() + existingNomenclatureTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Writes to nomenclature_table notify observers; the shadow-table and view maps are empty
    // because there are no FTS tables or views.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "nomenclature_table")
  }

  public override fun clearAllTables() {
    // false tells performClear that there are no foreign keys to defer while the table is emptied.
    super.performClear(false, "nomenclature_table")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Registers whatever converter classes NomenclatureDao2 reports as required, keyed by the
    // NomenclatureDao interface.
    _typeConvertersMap.put(NomenclatureDao::class, NomenclatureDao2.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto migrations exist, so a version change falls to the destructive fallback configured in
   * getDatabase.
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
   * Returns the lazily built DAO, so every call shares one instance.
   */
  public override fun getNomenclatureDao(): NomenclatureDao = nomenclatureDao.value
}
