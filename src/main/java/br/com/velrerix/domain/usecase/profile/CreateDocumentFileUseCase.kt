/*
 * Builds a DocumentSubmission from a local file path. The file is Base64-encoded into a data URI
 * when createDocument runs. The repository's createDocument is only called once the returned cold
 * flow is collected.
 */
package br.com.velrerix.domain.usecase.profile

import analytics.UserSession
import data.ProfileFlowRepository
import kotlinx.coroutines.flow.flow
import org.apache.commons.lang.StringUtils
import profile.DocumentFile
import profile.DocumentSubmission
import util.FileBase64Encoder
import java.io.File

class CreateDocumentFileUseCase(
    private val repository: ProfileFlowRepository
) {
    suspend fun createDocument(documentType: String, filePath: String) = run {
        val fileExtension = StringUtils.substringAfterLast(filePath, ".")

        // Only "pdf" gives application/pdf; "png" gives image/png. A path without a dot yields an
        // empty extension, giving "image/".
        val mime =
            if (fileExtension == "pdf") "application/$fileExtension" else "image/$fileExtension"

        val fileContent = "data:%s;base64,".format(mime) +
            FileBase64Encoder.encode(File(filePath))

        // The kind is "image" for any image mime and "file" otherwise.
        val documentFile = DocumentFile(
            "image".takeIf { mime.contains(it) } ?: "file",
            mime,
            fileContent
        )

        // Throws IllegalArgumentException when the session has no person or no memberResourceUri.
        val documentSubmission = DocumentSubmission(
            documentType.removePrefix("document_"),
            requireNotNull(UserSession.instance.person?.memberResourceUri),
            documentFile
        )

        flow {
            emit(repository.createDocument(documentSubmission))
        }
    }
}
