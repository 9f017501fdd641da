package app.profile2

/**
 * A photo to upload: its content type, the file as a Base64 data URI, and its name.
 */
class PhotoUpload(val contentType: String, val file: String, val name: String)
