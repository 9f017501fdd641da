/*
 * Maps a material file response to CellMaterialFile. It keeps name and url, turns a null theme
 * into an empty string and always sets resourceUri to an empty string.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMaterialFileResponse
import app.cell.model.CellMaterialFile
import app.mapper2.Mapper

class CellMaterialFileMapper : Mapper<CellMaterialFileResponse, CellMaterialFile> {
    override fun map(input: CellMaterialFileResponse): CellMaterialFile {
        return CellMaterialFile(
            name = input.name,
            url = input.url,
            theme = input.theme ?: "",
            resourceUri = ""
        )
    }
}
