package app.ui.kids

import config.KidsConfig

/**
 * Holds the kids list and an optional config; both default to empty or null so it can be built
 * bare.
 */
data class KidsListUI(
    val kids: List<KidDeprecated> = listOf(),
    val kidsConfig: KidsConfig? = null,
)
