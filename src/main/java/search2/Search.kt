/*
 * Describes one search. When not given, id defaults to a random UUID and lastUseTime to the time
 * of construction.
 */
package search2

import br.com.velrerix.domain.model.search.SearchType
import java.util.Calendar
import java.util.UUID

data class Search(
    val id: UUID = UUID.randomUUID(),
    val query: String,
    val type: SearchType,
    val lastUseTime: Calendar = Calendar.getInstance()
)
