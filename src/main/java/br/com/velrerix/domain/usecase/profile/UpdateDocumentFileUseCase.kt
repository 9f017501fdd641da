/*
 * Turns a local file into a DocumentSubmission that replaces the document with the given id. The
 * file is read and Base64-encoded eagerly. The repository's updateDocument runs only when the
 * returned cold flow is collected.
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

class UpdateDocumentFileUseCase(
    private val repository: ProfileFlowRepository
) {
    suspend fun updateDocument(documentId: Int, documentType: String, filePath: String) = run {
        val fileExtension = StringUtils.substringAfterLast(filePath, ".")

        // Only "pdf" maps to application/pdf; "jpg" becomes image/jpg. A dotless path gives an
        // empty extension, so "image/".
        val mime =
            if (fileExtension == "pdf") "application/$fileExtension" else "image/$fileExtension"

        val fileContent = "data:%s;base64,".format(mime) +
            FileBase64Encoder.encode(File(filePath))

        val documentFile = DocumentFile(
            "image".takeIf { mime.contains(it) } ?: "file",
            mime,
            fileContent
        )

        // Strips a leading "document_" from the type. requireNotNull throws when the session lacks
        // a person or URI.
        val documentSubmission = DocumentSubmission(
            documentType.removePrefix("document_"),
            requireNotNull(UserSession.instance.person?.memberResourceUri),
            documentFile
        )

        flow {
            emit(repository.updateDocument(documentId, documentSubmission))
        }
    }
}
