/*
 * Wraps each small-group remote call in a cold Flow that, when collected, calls the remote data
 * source once, maps the network result to domain models through SmallGroupMapper (and
 * PagedListMapper for paged results), and emits that single value. The class keeps no state
 * besides the injected data source, so its methods can be called in any order. Nothing runs until
 * a returned flow is collected, and each new collection sends the request again.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSource
import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.SmallGroupMapper
import smallgroup.membership.SmallGroupMembership
import c9.PagedList
import pagingmapper.PagedListMapper
import data.SmallGroupRepository

class SmallGroupRepositoryImpl(
    private val smallGroupRemoteDataSource: SmallGroupRemoteDataSource,
) : SmallGroupRepository {
    override fun getIxraDor(limit: Int, offset: Int, hasContentOf: SmallGroupContentOf?): Flow<PagedList<SmallGroup>> =
        flow {
            unsafeApiCall {
                // A null hasContentOf, or one whose title is null, sends null to the data source.
                val listOfIxraDorTitle = hasContentOf?.title

                val response =
                    smallGroupRemoteDataSource.getIxraDor(
                        limit,
                        offset,
                        listOfIxraDorTitle,
                    )

                val mapped =
                    PagedListMapper.map(response) {
                        SmallGroupMapper.toSmallGroup(it)
                    }

                emit(mapped)
            }
        }

    override fun associateSmallGroup(basicUserResourceUri: String, smallGroupResourceUri: String): Flow<SmallGroupMembership> =
        flow {

            unsafeApiCall {

                // The user URI goes first and the small-group URI second, matching the request's
                // constructor order.
                val associateSmallGroupRequest =
                    AssociateSmallGroupRequest(
                        basicUserResourceUri,
                        smallGroupResourceUri,
                    )

                val response =
                    smallGroupRemoteDataSource.associateSmallGroup(
                        associateSmallGroupRequest,
                    )

                val mapped =
                    SmallGroupMapper.toSmallGroupMembership(response)

                emit(mapped)
            }
        }

    override fun disassociateSmallGroup(id: Long): Flow<Unit> =
        flow {
            unsafeApiCall {
                // Unit is emitted only after this call returns without throwing, so a collector's
                // value confirms the removal finished.
                smallGroupRemoteDataSource.disassociateSmallGroup(id)
                emit(Unit)
            }
        }

    override fun getMyIxraDor(limit: Int, offset: Int, approved: Boolean, search: String): Flow<PagedList<SmallGroupMembership>> =
        flow {
            unsafeApiCall {
                // approved and search pass through unchanged, so any filtering on them happens on
                // the data-source side.
                val response = smallGroupRemoteDataSource.getMyIxraDor(limit, offset, approved, search)
                val mappedResponse = PagedListMapper.map(response) { SmallGroupMapper.toSmallGroupMembership(it) }
                emit(mappedResponse)
            }
        }

    override fun getAvailableIxraDor(limit: Int, offset: Int, search: String): Flow<PagedList<SmallGroup>> =
        flow {
            unsafeApiCall {
                val response = smallGroupRemoteDataSource.getAvailableIxraDor(limit, offset, search)
                val mappedResponse = PagedListMapper.map(response) { SmallGroupMapper.toSmallGroup(it) }
                emit(mappedResponse)
            }
        }
}
