/*
 * Supplies settings data to the domain layer. Menu items are read synchronously from a local
 * source using a Context, while delete-account reasons and account deletion go to a remote source
 * inside cold flows that run on the IO dispatcher. Every result passes through an injected mapper
 * that turns network response models into domain types before it reaches callers. No remote call
 * happens until the returned flow is collected.
 */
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
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import c9.PagedList
import network.pagedlist.PagedListResponse
import settings.SettingsMenuItem
import settings.SettingsSection
import settings.DeleteAccountPayload

class SettingsRepositoryImpl(
    private val localDataSource: SettingsMenuDataSource,
    private val remoteDataSource: SettingsMenuRemoteDataSource,
    private val settingsMenuItemResponseToEntityMapper: Mapper<List<SettingsMenuItemResponse>, List<SettingsMenuItem>>,
    private val deleteAccountPayloadToRequestMapper: Mapper<DeleteAccountPayload, DeleteAccountPayloadRequest>,
    private val deleteAccountReasonResponsePagedListToEntityMapper: Mapper<PagedListResponse<DeleteAccountReasonResponse>, PagedList<SettingsSection>>
) : SettingsRepository {

    override fun getSettingsMenuItems(context: Context): List<SettingsMenuItem> {
        // This runs on the caller's thread because there is no dispatcher switch, unlike the two
        // flow-based methods below.
        return settingsMenuItemResponseToEntityMapper.map(localDataSource.getSettingsMenu(context))
    }

    /**
     * This cold flow emits exactly one mapped page per collection, and each new collection repeats
     * the remote call for the same group.
     */
    override fun getDeleteAccountReasons(group: Int): Flow<PagedList<SettingsSection>> = flow {
        emit(
            deleteAccountReasonResponsePagedListToEntityMapper.map(remoteDataSource.getDeleteAccountReasons(group))
        )
    }.flowOn(Dispatchers.IO)

    /**
     * An exception from the payload mapper is thrown to the caller of this method, not to the
     * flow's collector.
     */
    override fun deleteUserAccount(deleteAccountPayload: DeleteAccountPayload): Flow<Message> {
        // The request is mapped once, when the flow is created
        val request = deleteAccountPayloadToRequestMapper.map(deleteAccountPayload)
        return flow {
            // The emit sits inside the unsafeApiCall block, so whatever that wrapper does when the
            // block throws also applies to the emit.
            unsafeApiCall {
                emit(
                    remoteDataSource.deleteUserAccount(request)
                )
            }
        }.flowOn(Dispatchers.IO)
    }
}
