/*
 * One suspending call that posts content to share and returns the share response model.
 */
package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse

interface ShareRemoteDataSource {
    suspend fun postShare(request: ShareContentRequest): ShareContentResponse
}
