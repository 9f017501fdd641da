/*
 * Bundles the screen state for cell indications: lists of indications and contacts plus
 * contact-flow title and messages.
 */
package app.indication

/**
 * All properties have defaults, so calling it with no arguments gives empty lists and blank texts.
 */
data class CellIndicationUI(
    val indications: List<CellIndicationUIModel> = emptyList(),
    val contacts: List<CellRequestUIModel> = emptyList(),
    val startContactTitle: String = "",
    val startContactMessage: String = "",
    val contactSuccessMessage: String = "",
    val contactErrorMessage: String = "",
)
