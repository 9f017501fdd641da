/*
 * Posts share content through the share service. A non-successful HTTP status is thrown as
 * HttpException, and a successful call returns its body, which must be non-null.
 */
package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.service.ShareService
import retrofit2.HttpException

class ShareRemoteDataSourceImpl(
    private val shareService: ShareService,
) : ShareRemoteDataSource {
    override suspend fun postShare(request: ShareContentRequest) =
        shareService.postShare(request).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }
}
