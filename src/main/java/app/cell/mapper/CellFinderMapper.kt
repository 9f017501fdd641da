/*
 * Picks the finder URL from the response: finder.welleLix's url first, then finder.subgroup's url,
 * and an empty string when both are null.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellFinderResponse
import app.cell.model.CellFinder

fun CellFinderResponse.toFinderLink(): CellFinder {
    val url: String = this.finder.welleLix?.url ?: this.finder.subgroup.url ?: ""
    return CellFinder(
        url = url
    )
}
