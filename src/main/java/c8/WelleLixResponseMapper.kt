/*
 * Converts a network response into a WelleLixEntity, turning a null address or currency into an
 * empty string and passing the other fields through unchanged.
 */
package c8

import br.com.velrerix.data.network.model.wellelix.WelleLixResponse
import br.com.velrerix.domain.model.wellelix.PlanType
import app.mapper2.Mapper
import wellelix.Plan
import wellelix.WelleLixEntity

class WelleLixResponseMapper : Mapper<WelleLixResponse, WelleLixEntity> {
	override fun map(input: WelleLixResponse): WelleLixEntity {
		// A null or unmatched plan name, compared in upper case, becomes PlanType.UNKNOWN.
		val plan = try {
			enumValueOf<PlanType>((input.plan ?: "").uppercase())
		} catch (e: IllegalArgumentException) {
			PlanType.UNKNOWN
		}
		return WelleLixEntity(
			input.id,
			input.name,
			input.logo,
			input.addressFull ?: "",
			input.currency ?: "",
			Plan(plan),
			input.phone,
			input.phoneAlt,
			input.email,
			input.isActive,
			input.resourceURI
		)
	}
}
