/*
 * Custom term lookups.
 */
package data

import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import nomenclature.Nomenclature

/**
 * The church's own names for the app's terms; NomenclatureRepositoryImpl implements it.
 */
interface NomenclatureRepository {
    /**
     * Answers null when no nomenclature is found for the type.
     */
    suspend fun getNomenclatureBy(type: NomenclatureType): Nomenclature?

    suspend fun refreshCache()
}
