package indication

import br.com.velrerix.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import nomenclature.NomenclatureString

/**
 * The four nomenclature texts of the cell indication screen: the cell, the cells, my cell and my
 * cells, each in the church's own name for a cell.
 */
object NomenclatureKeys {
    fun first() = NomenclatureString(R.string.nomenclature_cell, NomenclatureType.CELL)

    fun second() = NomenclatureString(R.string.nomenclature_cells, NomenclatureType.CELL, plural = true)

    fun third() = NomenclatureString(
        R.string.nomenclature_my_cell, NomenclatureType.CELL,
        maleResId = R.string.nomenclature_my_cell_male, femaleResId = R.string.nomenclature_my_cell_female
    )

    fun fourth() = NomenclatureString(
        R.string.nomenclature_my_cells, NomenclatureType.CELL, plural = true,
        maleResId = R.string.nomenclature_my_cells_male, femaleResId = R.string.nomenclature_my_cells_female
    )
}
