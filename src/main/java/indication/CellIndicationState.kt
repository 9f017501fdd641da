package indication

import app.cell.model.CellIndication

/**
 * What the cell indication screen shows: the indications still waiting for contact, the ones in
 * contact, and the church's names for the terms the screen uses. Empty until loaded.
 */
data class CellIndicationState(
    val cellIndications: List<CellIndication> = emptyList(),
    val cellContacts: List<CellIndication> = emptyList(),
    val firstNomenclature: String = "",
    val secondNomenclature: String = "",
    val thirdNomenclature: String = "",
    val fourthNomenclature: String = "",
)
