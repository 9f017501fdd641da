/*
 * Builds a network share request from a ShareRequest by copying id, name and section and adding a
 * fixed appId. shareUrl and subgroup are not sent.
 */
package app.share2

import app.mapper2.Mapper
import app.share3.ShareRequest
import br.com.velrerix.data.network.model.share.ShareContentRequest

class ShareContentRequestMapper : Mapper<ShareRequest, ShareContentRequest> {

    override fun map(input: ShareRequest): ShareContentRequest {
        return ShareContentRequest(
            contentId = input.contentId,
            contentName = input.contentName,
            section = input.section,
            appId = "com.example.app"
        )
    }
}
