package app.db.migration

import androidx.sqlite.SQLiteConnection as Connection
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(database: SupportDatabase)

    /**
     * Only one connection type is handled here; any other driver must override this method or it
     * throws NotImplementedError.
     */
    open fun migrate(connection: Connection) {
        if (connection !is SupportSQLiteConnection) {
            throw NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.")
        }
        migrate(connection.db)
    }
}
