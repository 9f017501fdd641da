/*
 * Room database holding the search history, built once per process through getInstance and shared
 * after that.
 */
package br.com.velrerix.data.room.search.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import search.history.SearchHistory
import search3.SearchDao

/**
 * The search history (search_table), one database per app.
 */
@Database(version = 1, entities = [SearchHistory::class])
abstract class SearchRoomDatabase : RoomDatabase() {

    abstract fun searchDao(): SearchDao

    companion object {

        @Volatile
        private var INSTANCE: SearchRoomDatabase? = null

        fun getInstance(context: Context): SearchRoomDatabase {
            // The first caller builds the database under the lock; @Volatile lets later callers
            // see the stored instance and skip the lock.
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the singleton from holding an Activity; a version
                // change without a migration drops the saved searches.
                val instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        SearchRoomDatabase::class.java,
                        "search_database"
                    ).fallbackToDestructiveMigration().build()

                INSTANCE = instance
                instance
            }
        }
    }
}
