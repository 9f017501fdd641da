/*
 * Copies a search response into a WelleLixSearch, replacing a null address with an empty string;
 * the other fields pass through unchanged.
 */
package c8

import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse
import app.mapper2.Mapper
import wellelix.WelleLixSearch

class WelleLixSearchResponseMapper : Mapper<WelleLixSearchResponse, WelleLixSearch> {
	override fun map(input: WelleLixSearchResponse): WelleLixSearch {
		return WelleLixSearch(
			input.id,
			input.name,
			input.address ?: "",
			input.isActive,
			input.resourceURI
		)
	}
}
