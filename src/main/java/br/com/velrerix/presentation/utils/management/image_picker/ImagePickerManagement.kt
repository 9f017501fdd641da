package br.com.velrerix.presentation.utils.management.image_picker

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

/**
 * Runs camera, gallery and optional crop. The host activity must forward each result to the
 * matching handle method.
 */
class ImagePickerManagement(
    private val activity: AppCompatActivity,
    private val cropCameraImage: Boolean,
    private val cropGalleryImage: Boolean,
    private val callback: ImagePathCallback
) : ImagePickerResultListener {
    private val cameraManagement = CameraManagement(activity)
    private val galleryManagement = GalleryManagement(activity)
    private val cropManagement = CropManagement(activity, this)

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

    /**
     * Only crop results belong here.
     */
    fun onActivityResult(resultCode: Int, intent: Intent?) {
        cropManagement.handleCropActivityResult(resultCode, intent)
    }

    override fun onImageSelected(uri: Uri) {
        this.imageUri = uri
        // Callers get only the URI path, and a null path becomes an empty string.
        callback.onPathSelected(uri.path ?: "")
    }

    fun handleCameraResult(intent: Intent?) {
        // The result intent is not read because the image is in the file created before launch.
        // uri is null if the camera never started.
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
        // Only the read grant is kept, since takePersistableUriPermission accepts only read/write
        // bits that were granted.
        val takeFlags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION)

        if (uri != null) {
            activity.contentResolver.takePersistableUriPermission(uri, takeFlags)
        }

        if (cropGalleryImage) {
            cropManagement.startCrop(uri)
        } else {
            imageUri = uri
            callback.onPathSelected(uri?.path ?: "")
        }
    }
}
