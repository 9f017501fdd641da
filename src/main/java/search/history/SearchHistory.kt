/*
 * One search record; it is not a data class, so equality is by reference.
 */
package search.history

import java.util.Calendar
import java.util.UUID

class SearchHistory(
    val id: UUID,
    val query: String,
    val type: String,
    val lastUseTime: Calendar
)
