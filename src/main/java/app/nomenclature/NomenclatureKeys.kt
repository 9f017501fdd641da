/*
 * Builds the nomenclature string for cells, pairing its default text resource with the CELL type.
 */
package app.nomenclature

import br.com.velrerix.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import nomenclature.NomenclatureString

object NomenclatureKeys {
    fun cellKey() = NomenclatureString(R.string.nomenclature_cell, NomenclatureType.CELL)
}
