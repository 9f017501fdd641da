/*
 * Gives the cell's nomenclature label key.
 */
package dashboard

import br.com.velrerix.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import nomenclature.NomenclatureString

/** The church's own name for a cell, as MyCellViewModel shows it. */
object NomenclatureKeys {
    /**
     * A plain form with no gendered variants, unlike the my-cell key.
     */
    fun nomenclatureName() = NomenclatureString(R.string.nomenclature_cell, NomenclatureType.CELL)
}
