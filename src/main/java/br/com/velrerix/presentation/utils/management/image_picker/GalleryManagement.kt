/*
 * Lets the user pick an existing image through the system document picker once the storage or
 * media permission is granted. getGallery ties the permission outcomes to launchGallery, denial
 * toasts or a rationale dialog. The picked document comes back to the activity under request code
 * 98.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import br.com.velrerix.R
import br.com.velrerix.common.extension.showLongToast
import app.ui.helpers.AlertDialogFactory
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class GalleryManagement(private val activity: AppCompatActivity) {
    /**
     * Builds a fresh requester on each call; its launch runs launchGallery only once the
     * permissions from galleryPermissions are granted.
     */
    fun getGallery(): PermissionsRequester =
        activity.constructPermissionsRequest(
            *galleryPermissions(),
            onShowRationale = ::onExternalStorageShowRationale,
            onPermissionDenied = ::onExternalStorageDenied,
            onNeverAskAgain = ::onExternalStorageNeverAskAgain,
            requiresPermission = ::launchGallery
        )

    private fun launchGallery() {
        // The persistable grant flag lets the result handler keep access to the chosen image after
        // the picker closes, and CATEGORY_OPENABLE limits the choice to documents that can be
        // opened as streams.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

        activity.startActivityForResult(intent, 98)
    }

    private fun galleryPermissions(): Array<String> {
        // Android 13 and later use the image-only media permission, while earlier versions need
        // read and write storage access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }
        return arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun onExternalStorageDenied() {
        activity.showLongToast(
            activity.getString(R.string.request_permission_read_external_storage_denied)
        )
    }

    private fun onExternalStorageNeverAskAgain() {
        activity.showLongToast(
            activity.getString(R.string.request_permission_read_external_storage_never_ask)
        )
    }

    private fun onExternalStorageShowRationale(request: PermissionRequest) {
        // Yes proceeds with the request and No cancels it, and both close the dialog first.
        AlertDialogFactory.create(
            context = activity,
            titleText = activity.getString(R.string.label_confirm),
            messageText = activity.getString(R.string.request_permission_read_external_storage_rationale),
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
