/*
 * Takes a photo with the device camera for an activity. getCamera ties the permission outcomes to
 * a rationale dialog, denial toasts or launchCamera. launchCamera creates an image file, exposes
 * it through a FileProvider URI and asks the camera app to write into it. That URI is kept in
 * imageUri so the caller can find the photo when the camera result arrives.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import br.com.velrerix.R
import br.com.velrerix.common.extension.showLongToast
import app.ui.helpers.AlertDialogFactory
import util.FileBase64Encoder
import java.io.IOException
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class CameraManagement(private val activity: AppCompatActivity) {
    /**
     * URI of the file handed to the latest camera launch; it stays null until a launch gets past
     * file creation, and each later launch replaces it.
     */
    var imageUri: Uri? = null
        private set

    /**
     * Builds a new requester on each call; calling launch on it checks the permissions from
     * cameraPermissions and routes the outcome to one of the four handlers, with launchCamera run
     * only when they are granted.
     */
    fun getCamera(): PermissionsRequester =
        activity.constructPermissionsRequest(
            *cameraPermissions(),
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain,
            requiresPermission = ::launchCamera
        )

    private fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // When no installed app handles image capture, nothing is launched and nothing is shown.
        if (cameraIntent.resolveActivity(activity.packageManager) != null) {
            try {
                val image = FileBase64Encoder.createImageFile(activity.applicationContext)
                val uri = FileProvider.getUriForFile(
                    activity.applicationContext,
                    "br.com.velrerix.comcristhebrom.provider",
                    image
                )
                imageUri = uri

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                // Older versions only grant the camera app write access through the clip data
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    cameraIntent.clipData = ClipData.newRawUri("", uri)
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                // The camera app writes the photo to the URI above, and the result reaches the
                // activity under request code 99.
                activity.startActivityForResult(cameraIntent, 99)
            } catch (ex: IOException) {
                // If the image file cannot be created, the camera is not opened and imageUri keeps
                // its previous value.
                ex.printStackTrace()
            }
        }
    }

    private fun cameraPermissions(): Array<String> {
        // From Android 13 only the camera permission is requested, while older versions also ask
        // for both storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return arrayOf(Manifest.permission.CAMERA)
        }
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun onCameraDenied() {
        activity.showLongToast(activity.getString(R.string.request_permission_camera_denied))
    }

    private fun onCameraNeverAskAgain() {
        activity.showLongToast(activity.getString(R.string.request_permission_camera_never_ask))
    }

    private fun onCameraShowRationale(request: PermissionRequest) {
        // Yes continues the pending request and No cancels it, and both close the dialog first.
        AlertDialogFactory.create(
            context = activity,
            titleText = activity.getString(R.string.label_confirm),
            messageText = activity.getString(R.string.request_permission_camera_rationale),
            neutralText = activity.getString(R.string.label_no),
            neutralButtonListener = { dialogInterface, _ ->
                dialogInterface.dismiss()
                request.cancel()
            },
            positiveText = activity.getString(R.string.label_yes),
            positiveButtonListener = { dialogInterface, _ ->
                dialogInterface.dismiss()
                request.proceed()
            },
        ).show()
    }
}
