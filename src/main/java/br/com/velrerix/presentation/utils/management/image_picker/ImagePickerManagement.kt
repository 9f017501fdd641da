/*
 * Runs picking an image from the camera or gallery, optionally crops it, and reports it to the
 * callback as a file path. handleCameraResult and handleGalleryResult either start a crop or
 * report directly. onActivityResult only feeds crop results, which return through onImageSelected
 * because this object is the crop listener.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException

class ImagePickerManagement(
    private val activity: AppCompatActivity,
    private val cropCameraImage: Boolean,
    private val cropGalleryImage: Boolean,
    private val callback: ImagePathCallback
) : ImagePickerResultListener {
    private val cameraManagement = CameraManagement(activity)
    private val galleryManagement = GalleryManagement(activity)
    private val cropManagement = CropManagement(activity, this)

    /**
     * Holds the last image reported, either the cropped output or the uncropped source URI.
     */
    var imageUri: Uri? = null
        private set

    fun openCamera() {
        cameraManagement.apply {
            getCamera().launch()
        }
    }

    fun openGallery() {
        galleryManagement.apply {
            getGallery().launch()
        }
    }

    fun onActivityResult(resultCode: Int, intent: Intent?) {
        cropManagement.handleCropActivityResult(resultCode, intent)
    }

    override fun onImageSelected(uri: Uri) {
        this.imageUri = uri
        // Callers get a filesystem path, and a URI that cannot be read becomes an empty string.
        callback.onPathSelected(resolvePath(uri))
    }

    private fun resolvePath(uri: Uri?): String {
        uri ?: return ""
        // Crop output is a file URI in the cache directory, so its path is used as is, without
        // copying.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path ?: ""
        return try {
            // The copy keeps the picture's extension, since the uploads read the type from it.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.contentResolver.getType(uri))
            // For an image/png source the suffix is .png, while an unknown type gives a null
            // suffix, which File.createTempFile turns into .tmp.
            val file = File.createTempFile("picked_", extension?.let { ".$it" }, activity.cacheDir)
            val input = activity.contentResolver.openInputStream(uri) ?: return ""
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            ""
        }
    }

    fun handleCameraResult(intent: Intent?) {
        // The photo is at the URI that CameraManagement created before launching the camera.
        val uri = cameraManagement.imageUri

        if (uri != null) {
            if (cropCameraImage) {
                cropManagement.startCrop(uri)
            } else {
                onImageSelected(uri)
            }
        }
    }

    fun handleGalleryResult(intent: Intent?) {
        intent ?: return

        val uri = intent.data
        // Only the read grant is kept as persistable, even though the picker was also asked for
        // write access.
        val takeFlags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION)

        if (uri != null) {
            activity.contentResolver.takePersistableUriPermission(uri, takeFlags)
        }

        if (cropGalleryImage) {
            cropManagement.startCrop(uri)
        } else {
            imageUri = uri
            callback.onPathSelected(resolvePath(uri))
        }
    }
}
