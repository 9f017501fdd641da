/*
 * Holds one NomenclatureRoomDatabase per process, opened from the file nomenclature_database with
 * a single entity table. getDatabase builds it under a lock on the first call and returns the
 * cached instance afterwards, and the migrationRequired flag picks between two builder setups.
 */
package br.com.velrerix.data.room.nomenclature.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import nomenclature.model.NomenclatureEntity
import nomenclature.NomenclatureDao

@Database(
    version = 1,
    entities = [
        NomenclatureEntity::class,
    ],
)
abstract class NomenclatureRoomDatabase : RoomDatabase() {

    abstract fun getNomenclatureDao(): NomenclatureDao

    companion object {
        /**
         * Private and exposed read-only through isMigrationRequired; it is read only while the
         * instance is first built, so a later value has no effect on an open database.
         */
        private var migrationRequired = false

        val isMigrationRequired: Boolean
            get() = migrationRequired

        // Singleton prevents multiple
        // instances of database opening at the same time.
        @Volatile
        private var INSTANCE: NomenclatureRoomDatabase? = null

        fun getDatabase(context: Context): NomenclatureRoomDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // Both branches drop and recreate tables when no migration path exists; the
                // flagged branch also adds fallbackToDestructiveMigrationOnDowngrade.
                val instance = if (isMigrationRequired) {
                    // migrationRequired
                    Room.databaseBuilder(
                        context = context.applicationContext,
                        klass = NomenclatureRoomDatabase::class.java,
                        name = "nomenclature_database"
                    ).fallbackToDestructiveMigration()
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build()
                } else {
                    Room.databaseBuilder(
                        context = context.applicationContext,
                        klass = NomenclatureRoomDatabase::class.java,
                        name = "nomenclature_database"
                    ).fallbackToDestructiveMigration()
                        .build()
                }

                // @Volatile makes the stored instance visible to the unlocked null check of later
                // callers.
                INSTANCE = instance
                // return instance
                instance
            }
        }
    }
}
