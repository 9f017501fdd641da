/*
 * Copies a cell information response's category display, id, name and resource URI into
 * CellInformation, with no defaults or conversion.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellInformationResponse
import app.cell.model.CellInformation

fun CellInformationResponse.toInformation(): CellInformation {
    return CellInformation(
        categoryDisplay = categoryDisplay,
        id = id,
        name = this.name,
        resourceUri = this.resourceUri
    )
}
