/*
 * Declares how shared content is posted; the answer echoes a ShareRequest.
 */
package data

import app.share3.ShareRequest
import br.com.velrerix.common.model.Result

interface ShareRepository {
    suspend fun postShare(shareContent: ShareRequest): Result<ShareRequest>
}
