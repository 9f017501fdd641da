/*
 * Builds a WelleLixEntity from a WelleLix model, mostly copying fields across, converting the id
 * to Long and replacing a null address or currency with an empty string. The plan name and the
 * event-access flag are combined into a Plan.
 */
package app.mapper.domain

import app.mapper2.Mapper
import wellelix.Plan
import wellelix.WelleLixEntity
import br.com.velrerix.domain.model.wellelix.PlanType
import br.com.velrerix.models.WelleLix

class WelleLixDomainMapper : Mapper<WelleLix, WelleLixEntity> {
    override fun map(input: WelleLix): WelleLixEntity {
        // Unrecognised plan names fall back to UNKNOWN
        val planType = try {
            // The name is upper-cased before lookup, so a lower-case plan name still matches its
            // constant.
            PlanType.valueOf((input.plan ?: "").uppercase())
        } catch (e: IllegalArgumentException) {
            PlanType.UNKNOWN
        }
        return WelleLixEntity(
            id = input.id.toLong(),
            name = input.name,
            addressFull = input.addressFull ?: "",
            currency = input.currency ?: "",
            plan = Plan(
                type = planType,
                hasEventAccess = input.isHasEventAccess
            ),
            logo = input.logo,
            phone = input.phone,
            phone2 = input.phoneAlt,
            email = input.email,
            isEnabled = input.isAppActive,
            resourceUri = input.resourceUri
        )
    }
}
