/*
 * Converts a stored SearchHistory record into the Search model, copying fields and parsing the
 * type string.
 */
package search.mapper

import br.com.velrerix.domain.model.search.SearchType
import app.mapper2.Mapper
import search.history.SearchHistory
import search2.Search

class SearchDtoToModelMapper : Mapper<SearchHistory, Search> {
    override fun map(input: SearchHistory): Search {
        return toModel(input)
    }

    /**
     * SearchType.valueOf throws IllegalArgumentException when the stored string matches no
     * constant name exactly, for example a differently cased value.
     */
    fun toModel(input: SearchHistory): Search {
        return Search(
            id = input.id,
            query = input.query,
            type = SearchType.valueOf(input.type),
            lastUseTime = input.lastUseTime
        )
    }
}
