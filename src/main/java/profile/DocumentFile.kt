/*
 * Holds a named file's content type and file value as plain strings, and is used inside
 * DocumentSubmission.
 */
package profile

class DocumentFile(
    val name: String,
    val contentType: String,
    val file: String,
)
