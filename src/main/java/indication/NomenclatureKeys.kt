/*
 * Builds the four NomenclatureString values the cell indication screen uses, all tied to
 * NomenclatureType.CELL. Each value pairs a default string with a male and a female variant. A new
 * instance is made on every call, so callers never share one object.
 */
package indication

import br.com.velrerix.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import nomenclature.NomenclatureString

/**
 * The four nomenclature texts of the cell indication screen, each in the church's own name for a
 * cell (the four strings of that screen that have male and female forms): the inclusion sheet's
 * description, the start-contact button, and the include-in-my-cell success and error messages.
 */
object NomenclatureKeys {
    /**
     * The positional id is the default text, and maleResId and femaleResId are its gendered
     * variants. The other three functions follow the same argument order.
     */
    fun first() = NomenclatureString(
        R.string.cell_subtitle_bottom_sheet_inclusion, NomenclatureType.CELL,
        maleResId = R.string.cell_subtitle_bottom_sheet_inclusion_male, femaleResId = R.string.cell_subtitle_bottom_sheet_inclusion_female
    )

    fun second() = NomenclatureString(
        R.string.cell_contact_start_button, NomenclatureType.CELL,
        maleResId = R.string.cell_contact_start_button_male, femaleResId = R.string.cell_contact_start_button_female
    )

    fun third() = NomenclatureString(
        R.string.cell_contact_success_include_message, NomenclatureType.CELL,
        maleResId = R.string.cell_contact_success_include_message_male, femaleResId = R.string.cell_contact_success_include_message_female
    )

    fun fourth() = NomenclatureString(
        R.string.cell_contact_error_include_message, NomenclatureType.CELL,
        maleResId = R.string.cell_contact_error_include_message_male, femaleResId = R.string.cell_contact_error_include_message_female
    )
}
