/*
 * Looks up a subgroup by code. On success, it stores the subgroup's appId in UserSession and then
 * posts a SubgroupChangedEvent on the default EventBus.
 */
package br.com.velrerix.domain.usecase.subgroup

import analytics.UserSession
import br.com.velrerix.common.model.Result
import data.SubgroupRepository
import events.SubgroupChangedEvent
import org.greenrobot.eventbus.EventBus

class GetSubgroupByCodeUseCase(
    private val repository: SubgroupRepository
) {
    suspend fun getSubgroupByCode(code: String) =
        repository.retrieveSubgroupsByCode(code).apply {
            if (this is Result.Success) {
                // The id is stored before the event is posted, so subscribers reading the session
                // see the new subgroup.
                UserSession.getInstance().setSubgroupId(this.data.appId)
                EventBus.getDefault().post(SubgroupChangedEvent())
            }
        }
}
