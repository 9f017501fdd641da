/*
 * Describes a plan by its type. If not given otherwise, it is active, has no event access and has
 * no app info.
 */
package wellelix

import br.com.velrerix.domain.model.wellelix.PlanStatus
import br.com.velrerix.domain.model.wellelix.PlanType

data class Plan(
    val type: PlanType,
    val status: PlanStatus = PlanStatus.ACTIVE,
    val hasEventAccess: Boolean = false,
    val newAppInfo: PlanInfoApp? = null,
)
