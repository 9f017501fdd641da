/*
 * UI state with the kids list, empty by default, and an optional KidsConfig.
 */
package app.ui.kids

import br.com.velrerix.domain.model.kids.Kid
import kidsmodel.KidsConfig

data class KidsListUi(
    val kids: List<Kid> = listOf(),
    val kidsConfig: KidsConfig? = null,
)
