/*
 * Reads and writes nomenclature_table through Room. insert passes entity arrays to one shared
 * insert adapter inside a write transaction. getByField runs a read-only query and maps the first
 * matching row back into a NomenclatureEntity. The column order in the SQL has to match the bind
 * indices and the column-name lookups, so changing a column means editing both paths.
 */
package nomenclature

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import nomenclature.model.NomenclatureEntity

class NomenclatureDao2(private val db: RoomDatabase) : NomenclatureDao {
    /**
     * Created once per DAO and reused by every insert call; it supplies the SQL and binds each
     * entity of the array in turn.
     */
    private val __insertionAdapterOfNomenclatureEntity =
        object : EntityInsertAdapter<NomenclatureEntity>() {
            // OR REPLACE makes an entity that conflicts with an existing row on a unique key
            // overwrite that row instead of failing.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `nomenclature_table` (`id`,`resource_uri`,`field`,`description`,`gender`,`singular`,`plural`) VALUES (?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: NomenclatureEntity,
            ) {
                // Bind indices are 1-based and follow the INSERT's column list, so index 4 is
                // description and index 7 is plural.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.resourceUri)
                statement.bindText(3, entity.field)
                // Description is the only nullable column bound here, so a null needs an explicit
                // bindNull.
                val _tmpDescription = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                statement.bindText(5, entity.gender)
                statement.bindText(6, entity.singular)
                statement.bindText(7, entity.plural)
            }
        }

    /**
     * The flags mean not read-only and inside a transaction, so the whole array is written as one
     * unit and an exception rolls it all back.
     */
    override suspend fun insert(nomenclatures: Array<NomenclatureEntity>) =
        performSuspending(
            db,
            false,
            true,
        ) { _connection ->
            __insertionAdapterOfNomenclatureEntity.insert(
                _connection,
                nomenclatures,
            )
        }

    override suspend fun getByField(field: String): NomenclatureEntity? {
        val _sql: String = "SELECT * from nomenclature_table where field=?"
        return performSuspending(
            db,
            true,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            try {
                _stmt.bindText(_argIndex, field)
                // Each lookup throws if the SELECT * result lacks that column, which ties this
                // mapping to the table schema.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfResourceUri: Int = getColumnIndexOrThrow(_stmt, "resource_uri")
                val _columnIndexOfField: Int = getColumnIndexOrThrow(_stmt, "field")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                val _columnIndexOfSingular: Int = getColumnIndexOrThrow(_stmt, "singular")
                val _columnIndexOfPlural: Int = getColumnIndexOrThrow(_stmt, "plural")
                val _result: NomenclatureEntity?
                if (_stmt.step()) {
                    // The id is stored as a Long and narrowed to Int, so a value outside the Int
                    // range keeps only its low 32 bits.
                    val _tmp: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpResourceUri: String = _stmt.getText(_columnIndexOfResourceUri)
                    val _tmpField: String = _stmt.getText(_columnIndexOfField)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpGender: String = _stmt.getText(_columnIndexOfGender)
                    val _tmpSingular: String = _stmt.getText(_columnIndexOfSingular)
                    val _tmpPlural: String = _stmt.getText(_columnIndexOfPlural)
                    _result =
                        NomenclatureEntity(
                            id = _tmp,
                            resourceUri = _tmpResourceUri,
                            field = _tmpField,
                            description = _tmpDescription,
                            gender = _tmpGender,
                            singular = _tmpSingular,
                            plural = _tmpPlural,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding, a lookup or a read
                // throws.
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * Every column here is bound and read as a plain integer or text, so no type converters
         * are listed.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
