/*
 * Maps a meeting material file response to the shared CellMaterialFile model, replacing each null
 * name, url, theme or resource URI with an empty string.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellMeetingMaterialFileResponse
import app.cell.model.CellMaterialFile
import app.mapper2.Mapper

class CellMeetingMaterialFileMapper : Mapper<CellMeetingMaterialFileResponse, CellMaterialFile> {
    override fun map(input: CellMeetingMaterialFileResponse): CellMaterialFile {
        return CellMaterialFile(
            name = input.name ?: "",
            url = input.url ?: "",
            theme = input.theme ?: "",
            resourceUri = input.resourceUri ?: ""
        )
    }
}
