/*
 * Suspending calls that list the reasons for deleting an account and then delete the account.
 */
package br.com.velrerix.data.data_sources.settings

import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse
import br.com.velrerix.models.Message
import network.pagedlist.PagedListResponse

interface SettingsMenuRemoteDataSource {
    /**
     * Takes an Int id, and the reasons come back paged.
     */
    suspend fun getDeleteAccountReasons(id: Int): PagedListResponse<DeleteAccountReasonResponse>
    /**
     * Returns a Message model rather than Unit.
     */
    suspend fun deleteUserAccount(request: DeleteAccountPayloadRequest): Message
}
