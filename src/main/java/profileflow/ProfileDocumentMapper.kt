/*
 * Copies a stored document's response into the profile model, keeping id, URI, name, type and
 * file, with the id converted to Int.
 */
package profileflow

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.member_profile.DocumentResponse
import profile.ProfileMemberDocument

/** A stored member document. */
class ProfileDocumentMapper : Mapper<DocumentResponse, ProfileMemberDocument> {
    override fun map(input: DocumentResponse) =
        ProfileMemberDocument(input.id.toInt(), input.resourceUri, input.name, input.documentType, input.file)
}
