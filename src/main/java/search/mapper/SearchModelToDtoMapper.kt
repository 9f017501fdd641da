/*
 * Converts a Search model into a SearchHistory record for storage, copying every field.
 */
package search.mapper

import app.mapper2.Mapper
import search.history.SearchHistory
import search2.Search

class SearchModelToDtoMapper : Mapper<Search, SearchHistory> {
    override fun map(input: Search): SearchHistory {
        return toDto(input)
    }

    /**
     * Stores the type as the enum constant's name, which is the form SearchDtoToModelMapper reads
     * back with valueOf.
     */
    fun toDto(input: Search): SearchHistory {
        return SearchHistory(
            id = input.id,
            query = input.query,
            type = input.type.name,
            lastUseTime = input.lastUseTime
        )
    }
}
