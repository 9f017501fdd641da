package sqlite

/**
 * A basic implementation of [SupportQuery] which receives the query and bind arguments and
 * binds them directly to the statement.
 *
 * The binding itself is done by [ArgBinder].
 */
class SimpleSqlQuery(
    private val query: String,
    private val bindArgs: Array<Any?>?
) : SupportQuery {
    override fun getSql(): String {
        return query
    }

    override fun bindTo(statement: SupportStatement) {
        ArgBinder.bindArgs(statement, bindArgs)
    }

    /**
     * Constructs a new simple query with the given sql and no bind arguments.
     *
     * @param query The SQL query. This query can have placeholders (?) for bind arguments.
     */
    constructor (query: String) : this(query, null)

    /**
     * Binds arguments to a statement, one by one, starting at index 1.
     */
    companion object ArgBinder {
        fun bindArg(
            statement: SupportStatement,
            index: Int, arg: Any?
        ) {
            // Null is checked first, so a null argument always binds SQL NULL; any type not listed
            // here throws IllegalArgumentException.
            when (arg) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, arg)
                is Float -> statement.bindDouble(index, arg.toDouble())
                is Double -> statement.bindDouble(index, arg)
                is Long -> statement.bindLong(index, arg.toLong())
                is Int -> statement.bindLong(index, arg.toLong())
                is Short -> statement.bindLong(index, arg.toLong())
                is Byte -> statement.bindLong(index, arg.toLong())
                is String -> statement.bindString(index, arg)
                is Boolean ->                     // Boolean is in the Int form for SQLite.
                    statement.bindLong(index, (if (arg) 1 else 0).toLong())
                else -> throw IllegalArgumentException(
                    "Cannot bind " + arg + " at index " + index
                            + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short,"
                            + " Byte, String"
                )
            }
        }

        fun bindArgs(
            statement: SupportStatement,
            args: Array<Any?>?
        ) {
            // A null array binds nothing at all.
            if (args != null) {
                var i = 0
                for (arg in args) {
                    // Pre-increment starts binding at index 1, because SQLite parameter positions
                    // are 1-based; three arguments bind at 1, 2 and 3 in array order.
                    bindArg(statement, ++i, arg)
                }
            }
        }
    }
}
