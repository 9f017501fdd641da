/*
 * Maps each found church to a UI row with the same five fields, keeping the list's order and size.
 */
package mapper

import br.com.velrerix.presentation.wellelix.WelleLixSearchUI
import wellelix.WelleLixSearch

/** Found churches as the rows of the church chooser. */
class TertiaryGroupSearchUIMapper {
    fun map(items: List<WelleLixSearch>): List<WelleLixSearchUI> =
        items.map { WelleLixSearchUI(it.id, it.name, it.address, it.isActive, it.resourceURI) }
}
