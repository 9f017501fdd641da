/*
 * Sends share content to a remote source and returns the server's answer as a Result. Both the
 * outgoing content and the answer use the ShareRequest domain type, with one injected mapper for
 * each direction.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSource
import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.data.network.util.safeApiCall
import data.ShareRepository
import app.mapper2.Mapper
import app.share3.ShareRequest

class ShareRepositoryImpl(
    private val remoteDataSource: ShareRemoteDataSource,
    private val shareContentResponseToEntityMapper: Mapper<ShareContentResponse, ShareRequest>,
    private val shareContentToRequestMapper: Mapper<ShareRequest, ShareContentRequest>
) : ShareRepository {
    /**
     * Request mapping, the post and response mapping all run inside safeApiCall, so an exception
     * from any of them is handled there.
     */
    override suspend fun postShare(shareContent: ShareRequest): Result<ShareRequest> = safeApiCall {
        // The content is mapped to the network request, posted, and then the response is mapped
        // back into a ShareRequest, so the caller receives the server's version of the content.
        Result.Success(
            shareContentResponseToEntityMapper.map(
                remoteDataSource.postShare(shareContentToRequestMapper.map(shareContent))
            )
        )
    }
}
