/*
 * Identifies a cell by id, name and resource URI, with an optional category label.
 */
package app.cell.model

data class CellInformation(
    val categoryDisplay: String?,
    val id: Long,
    val name: String,
    val resourceUri: String,
)
