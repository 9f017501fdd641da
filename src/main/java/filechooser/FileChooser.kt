/*
 * Copies the picked content uri into a new file under the cache directory, then reports start,
 * progress and the result through FileChooserCallback; a null uri means the pick was cancelled.
 */
package filechooser

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Brings a file picked from the gallery, the file manager or the camera into the app's cache
 * folder and hands its local path to [callback].
 */
class FileChooser(
    private val context: Context,
    private val callback: FileChooserCallback,
    private val activity: Activity,
) {
    /**
     * The last successful copy, kept until release.
     */
    private var copied: File? = null

    fun handleResult(uri: Uri?, sdkInt: Int) {
        // A null uri triggers onCancel alone; no start or result callback follows.
        if (uri == null) {
            callback.onCancel()
            return
        }
        callback.onFileDownloadStart()
        try {
            // The MIME type is read before copying and decides the image and video flags; an
            // unknown type makes both false.
            val type = activity.contentResolver.getType(uri)
            // The empty suffix gives the file no extension, and the name is unique within the
            // cache folder.
            val file = File.createTempFile("upload_", "", context.cacheDir)
            activity.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            copied = file
            // Progress is reported only once, as 100, after the whole copy.
            callback.onProgress(100)
            callback.onFileDownloaded(file.path, type?.startsWith("image/") == true, type?.startsWith("video/") == true, true, null)
        } catch (e: IOException) {
            // A failed copy reports a null path, no flags, and the exception's message.
            callback.onFileDownloaded(null, false, false, false, e.message)
        }
    }

    /** Forgets the copied file; the upload has read it by then. */
    fun release(context: Context) {
        // Only the reference is cleared; the file stays in the cache folder.
        copied = null
    }
}
