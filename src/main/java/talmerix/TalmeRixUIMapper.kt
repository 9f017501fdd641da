/*
 * Maps a CellMaterial into the list UI model, formatting its start and end dates as dd/MM/yyyy
 * into a localized subtitle.
 */
package talmerix

import android.content.res.Resources
import analytics.DateFormatter
import app.cell.model.CellMaterial
import app.mapper2.Mapper
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixUI

class TalmeRixUIMapper(private val resources: Resources) : Mapper<CellMaterial, TalmeRixUI> {
    /**
     * Delegates to toTalmeRix so both entry points give identical output.
     */
    override fun map(input: CellMaterial): TalmeRixUI {
        return toTalmeRix(input)
    }

    /**
     * A missing file yields a null fileUri but an empty fileName, so consumers must treat the two
     * fields differently.
     */
    fun toTalmeRix(input: CellMaterial): TalmeRixUI {
        val dateStart = DateFormatter.format(input.start, "dd/MM/yyyy")
        val dateEnd = DateFormatter.format(input.end, "dd/MM/yyyy")

        return TalmeRixUI(
            id = input.id,
            title = input.theme,
            subtitle = resources.getString(StringResources.material_cell_hint_subtitle, dateStart, dateEnd),
            text = input.text,
            fileUri = input.file?.url,
            reference = input.resourceUri,
            fileName = input.file?.name ?: "",
            isCurrent = input.isCurrent
        )
    }
}
