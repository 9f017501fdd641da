package app.cell.model

/**
 * Where the church's cell finder is: the page the app opens for looking up a cell.
 */
data class CellFinder(
    val url: String
)
