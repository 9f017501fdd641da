package br.com.velrerix.data.repository

import android.content.Context
import br.com.velrerix.data.data_sources.settings.SettingsMenuDataSource
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSource
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.models.Message
import data.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mapper.ListMapper
import app.mapper2.Mapper
import paging.PagedListMapper
import settings.DeleteAccountPayload

class SettingsRepositoryImpl(
    private val localDataSource: SettingsMenuDataSource,
    private val remoteDataSource: SettingsMenuRemoteDataSource,
    private val settingsMenuItemResponseToEntityMapper: ListMapper,
    private val deleteAccountPayloadToRequestMapper: Mapper,
    private val deleteAccountReasonResponsePagedListToEntityMapper: PagedListMapper
) : SettingsRepository {

    override fun getSettingsMenuItems(context: Context): List<*> {
        // Runs on the caller's thread; a mapper result that is not a List throws
        // ClassCastException.
        return settingsMenuItemResponseToEntityMapper.map(localDataSource.getSettingsMenuItems(context)) as List<*>
    }

    /**
     * Cold flow: the remote call runs again on every collection, on Dispatchers.IO through flowOn,
     * and emits exactly one mapped value.
     */
    override fun getDeleteAccountReasons(group: Int): Flow<Any?> = flow {
        emit(
            deleteAccountReasonResponsePagedListToEntityMapper.map(remoteDataSource.getDeleteAccountReasons(group))
        )
    }.flowOn(Dispatchers.IO)

    override fun deleteUserAccount(deleteAccountPayload: DeleteAccountPayload): Flow<Message> {
        // The request is mapped once, when the flow is created
        val request = deleteAccountPayloadToRequestMapper.map(deleteAccountPayload) as DeleteAccountPayloadRequest
        return flow {
            unsafeApiCall {
                emit(
                    remoteDataSource.deleteUserAccount(request)
                )
            }
        }.flowOn(Dispatchers.IO)
    }
}
