/*
 * Stores nomenclature rows in bulk and reads one back by field, giving null when none matches.
 */
package nomenclature

import nomenclature.model.NomenclatureEntity

/**
 * Room DAO of `nomenclature_table`; NomenclatureDao2 implements it.
 */
interface NomenclatureDao {
    suspend fun insert(nomenclatures: Array<NomenclatureEntity>)

    suspend fun getByField(field: String): NomenclatureEntity?
}
