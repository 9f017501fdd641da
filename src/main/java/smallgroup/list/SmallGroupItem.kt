/*
 * Supplies the display name for a small group row.
 */
package smallgroup.list

import br.com.velrerix.domain.model.smallgroup.SmallGroup

class SmallGroupItem(
    private val entity: SmallGroup,
    private val summaryEnabled: Boolean?,
    private val count: Int,
) {
    fun getDisplayName(): String {
        // With summary on and count 3, "Home" shows as "Home +3".
        return if (summaryEnabled == true && count >= 1) {
            "${entity.name} +$count"
        } else {
            entity.name
        }
    }
}
