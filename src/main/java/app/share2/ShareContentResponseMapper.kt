/*
 * Turns a network share response back into a ShareRequest by copying all five fields, including
 * the shareUrl and subgroup that the request mapper leaves out.
 */
package app.share2

import app.mapper2.Mapper
import app.share3.ShareRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse

class ShareContentResponseMapper : Mapper<ShareContentResponse, ShareRequest> {

    override fun map(input: ShareContentResponse): ShareRequest {
        return ShareRequest(
            contentId = input.contentId,
            shareUrl = input.shareUrl,
            section = input.section,
            subgroup = input.subgroup,
            contentName = input.contentName
        )
    }
}
