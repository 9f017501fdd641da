/*
 * Turns a material response into CellMaterial, parsing start and end with DateFormatter using the
 * year-month-day pattern. The optional file is converted through the injected file mapper, and
 * other fields are copied unchanged.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMaterialFileResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import app.cell.model.CellMaterial
import app.cell.model.CellMaterialFile
import app.mapper2.Mapper
import analytics.DateFormatter

class CellMaterialMapper(
    private val cellMaterialFileResponseToCellMaterialFileMapper: Mapper<CellMaterialFileResponse, CellMaterialFile>
) : Mapper<CellMaterialResponse, CellMaterial> {
    override fun map(input: CellMaterialResponse): CellMaterial {
        return CellMaterial(
            id = input.id,
            text = input.text,
            theme = input.theme,
            start = DateFormatter.getDateFromString(input.start, "yyyy-MM-dd"),
            end = DateFormatter.getDateFromString(input.end, "yyyy-MM-dd"),
            file = input.file?.let {
                // Reached only when file is non-null, so a missing file stays null. The injected
                // mapper decides the defaults for the file's own fields.
                cellMaterialFileResponseToCellMaterialFileMapper.map(it)
            },
            resourceUri = input.resourceUri,
        )
    }
}
