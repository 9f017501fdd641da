/*
 * Fetches one page of kids notifications from the repository's remote source, maps the response to
 * a NotificationList and emits it into the collector passed to invoke.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.util.unsafeApiCall
import kotlinx.coroutines.flow.FlowCollector

internal class GetKidsNotificationListFlow(
    private val repository: KidsRepositoryImpl,
    private val limit: Int,
    private val offset: Int
) {
    suspend operator fun invoke(flow: FlowCollector<NotificationList>) {
        // The fetch, the mapping and the emit all run inside the unsafeApiCall block.
        unsafeApiCall {
            repository.getKidsRemoteDataSource.getKidsNotificationList(limit = limit, offset = offset)
                .let { repository.getKidsNotificationListResponseToEntityMapper.map(it) }
                .let { flow.emit(it) }
        }
    }
}
