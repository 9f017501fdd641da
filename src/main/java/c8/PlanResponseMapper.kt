/*
 * Converts a network plan response into a domain Plan, matching its text fields against enum names
 * in upper case and using fallbacks instead of failing.
 */
package c8

import br.com.velrerix.data.network.model.wellelix.PlanResponse
import br.com.velrerix.domain.model.wellelix.PlanStatus
import br.com.velrerix.domain.model.wellelix.PlanType
import app.mapper2.Mapper
import wellelix.Plan
import wellelix.PlanInfoApp

class PlanResponseMapper : Mapper<PlanResponse, Plan> {
	override fun map(input: PlanResponse): Plan {
		// App info is kept only when newAppInfo is present and its android value is not blank.
		val androidInfo =
			if (input.newAppInfo != null && input.newAppInfo.android.isNotBlank())
				PlanInfoApp(input.newAppInfo.android)
			else null
		val type = try {
			enumValueOf<PlanType>(input.plan.uppercase())
		} catch (e: IllegalArgumentException) {
			PlanType.UNKNOWN
		}
		val currentStatus = input.status ?: ""
		// A null or unmatched status falls back to ACTIVE, while an unmatched plan becomes
		// UNKNOWN.
		val status = try {
			enumValueOf<PlanStatus>(currentStatus.uppercase())
		} catch (e: IllegalArgumentException) {
			PlanStatus.ACTIVE
		}
		return Plan(
			type,
			status,
			input.hasEventAccess,
			androidInfo
		)
	}
}
