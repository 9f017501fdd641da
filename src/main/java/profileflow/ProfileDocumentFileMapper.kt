/*
 * Builds the upload request from a submission: document type and member pass through in order, and
 * the file's name, content type and data are copied into the request's nested File.
 */
package profileflow

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import profile.DocumentSubmission

/** A document submission as the request that stores it. */
class ProfileDocumentFileMapper : Mapper<DocumentSubmission, ProfileMemberDocumentRequest> {
    override fun map(input: DocumentSubmission) = ProfileMemberDocumentRequest(
        input.documentType,
        input.member,
        ProfileMemberDocumentRequest.File(input.file.name, input.file.contentType, input.file.file),
    )
}
