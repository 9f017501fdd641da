/*
 * Builds cell-related dashboard labels. Each key pairs a string resource with the CELL
 * nomenclature type.
 */
package dashboard

import br.com.velrerix.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import nomenclature.NomenclatureString

/**
 * The nomenclature texts of the my-cell cards (MyCellViewModel): leaders, auxiliaries, the current
 * material or its absence, the next meeting, the month's birthdays, and the name of my cell, each
 * in the church's own name for a cell.
 */
object DashboardNomenclatureKeys {
    /**
     * A new NomenclatureString is built on every call; none is cached.
     */
    fun leaders() = NomenclatureString(R.string.dashboard_cell_hint_leaders, NomenclatureType.CELL)

    fun auxiliaries() = NomenclatureString(R.string.dashboard_cell_hint_auxiliaries, NomenclatureType.CELL)

    fun currentMaterial() = NomenclatureString(R.string.dashboard_cell_hint_material_available, NomenclatureType.CELL)

    /**
     * Besides the plain text, this one gives singular male and female resources to pick from.
     */
    fun noCurrentMaterial() = NomenclatureString(
        R.string.dashboard_cell_hint_no_material, NomenclatureType.CELL,
        maleResId = R.string.dashboard_cell_hint_no_material_singular_male,
        femaleResId = R.string.dashboard_cell_hint_no_material_singular_female
    )

    /**
     * nextMeeting and monthBirthdays give only the plain resource, with no gendered forms.
     */
    fun nextMeeting() = NomenclatureString(R.string.dashboard_cell_hint_next_meeting, NomenclatureType.CELL)

    fun monthBirthdays() = NomenclatureString(R.string.dashboard_cell_hint_month_birthdays, NomenclatureType.CELL)

    /**
     * Like noCurrentMaterial, this also gives male and female resources.
     */
    fun nomenclatureValue() = NomenclatureString(
        R.string.nomenclature_my_cell, NomenclatureType.CELL,
        maleResId = R.string.nomenclature_my_cell_male, femaleResId = R.string.nomenclature_my_cell_female
    )
}
