/*
 * Adapts the settings service's two account-deletion calls to the data source interface. Each call
 * awaits a Retrofit response and throws HttpException on a non-successful status; otherwise it
 * returns the body.
 */
package br.com.velrerix.data.data_sources.settings

import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.service.SettingsService
import retrofit2.HttpException

class SettingsMenuRemoteDataSourceImpl(
    private val settingsService: SettingsService,
) : SettingsMenuRemoteDataSource {
    override suspend fun getDeleteAccountReasons(id: Int) =
        settingsService.getDeleteAccountReasons(id).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // A successful response with no body fails here with NullPointerException instead of
            // returning null.
            response.body()!!
        }

    override suspend fun deleteUserAccount(request: DeleteAccountPayloadRequest) =
        settingsService.deleteUserAccount(request).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }
}
