/*
 * Declares internal table-level SQLite operations, each taking a table name with optional
 * ContentValues, clause strings and argument arrays; only update returns a value.
 */
package data.sqlite

import android.content.ContentValues

internal interface SqliteWrapper {

    fun insert(table: String, nullColumnHack: String?, values: ContentValues?)

    fun delete(table: String, whereClause: String?, whereArgs: Array<out String?>?)

    fun insertOrThrow(table: String, nullColumnHack: String?, values: ContentValues?)

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<out String?>?): Int

    /**
     * Returns Unit, so results can only reach the caller through function; every clause parameter
     * defaults to null.
     */
    fun query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        function: Function1<Any, Unit>,
    )
}
