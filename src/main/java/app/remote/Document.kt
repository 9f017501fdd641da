/*
 * Plain holder of a member document's string fields, without generated equals or copy.
 */
package app.remote

class Document(
    val created_at: String,
    val document_type: String,
    val file: String,
    val id: String,
    val member: String,
    val name: String,
    val resource_uri: String,
    val updated_at: String,
)
