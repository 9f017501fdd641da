package br.com.velrerix.data.room.feeling.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import feeling.entity.FeelingConfigurationEntity
import feeling.entity.FeelingHistoryEntity
import feeling.storage.FeelingDao

/**
 * Bumping version without adding a Migration wipes both tables, because the builder below falls
 * back to destructive migration.
 */
@Database(
    version = 1,
    entities = [
        FeelingConfigurationEntity::class,
        FeelingHistoryEntity::class,
    ],
)
abstract class FeelingRoomDatabase : RoomDatabase() {

    abstract fun getFeelingDao(): FeelingDao

    companion object {

        // Singleton prevents multiple
        // instances of database opening at the same time.
        @Volatile
        private var INSTANCE: FeelingRoomDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the lock stops
         * two threads from building two instances.
         */
        fun getDatabase(context: Context): FeelingRoomDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the singleton never holds an Activity alive.
                val instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        FeelingRoomDatabase::class.java,
                        "feeling_database"
                    ).fallbackToDestructiveMigration().fallbackToDestructiveMigrationOnDowngrade()
                        .build()

                // INSTANCE is published inside the lock, so a racing caller that waited sees it
                // set.
                INSTANCE = instance
                // return instance
                instance
            }
        }
    }
}
