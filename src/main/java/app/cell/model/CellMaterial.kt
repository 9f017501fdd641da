/*
 * One material with its theme, a Calendar start and end, optional text and an optional file.
 */
package app.cell.model

import java.util.Calendar

/**
 * isCurrent is the only var and defaults to false, and changing it changes equals and hashCode.
 */
data class CellMaterial(
    val id: Long,
    val text: String?,
    val theme: String,
    val start: Calendar,
    val end: Calendar,
    val file: CellMaterialFile?,
    val resourceUri: String,
    var isCurrent: Boolean = false,
)
