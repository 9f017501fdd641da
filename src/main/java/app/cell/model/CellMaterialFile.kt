/*
 * A material's file: its display name, URL, theme and resource URI.
 */
package app.cell.model

data class CellMaterialFile(
    val name: String,
    val url: String,
    val theme: String,
    val resourceUri: String,
)
