/*
 * Forwards a share request unchanged to the repository's postShare and returns its result,
 * suspending until it completes.
 */
package app.share

import data.ShareRepository
import app.share3.ShareRequest

class ShareInteractor(private val shareRepository: ShareRepository) {
    suspend fun share(shareRequest: ShareRequest) = shareRepository.postShare(shareRequest)
}
