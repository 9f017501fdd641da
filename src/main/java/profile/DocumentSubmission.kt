/*
 * Groups a document type and a member string with a single DocumentFile.
 */
package profile

class DocumentSubmission(
    val documentType: String,
    val member: String,
    val file: DocumentFile,
)
