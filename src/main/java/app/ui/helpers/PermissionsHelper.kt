/*
 * Supplies permission sets for the camera and image storage, and runs a request for any of them.
 * On Android 13 and later the storage sets use media-image access, and before that they use the
 * legacy read and write permissions. The request is built through the PermissionsDispatcher ktx
 * helper. If every listed permission is already held, the granted callback runs at once and the
 * request is never launched.
 */
package app.ui.helpers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.FragmentActivity

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

object PermissionsHelper {
    @JvmStatic
    fun cameraPermissions() = arrayOf(Manifest.permission.CAMERA)

    @JvmStatic
    fun cameraAndStoragePermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    @JvmStatic
    fun storagePermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        onPermissionGranted: () -> Unit,
        onShowRationale: (PermissionRequest) -> Unit,
        onPermissionDenied: () -> Unit,
        onNeverAskAgain: () -> Unit,
        vararg permissions: String
    ) {
        val request = activity.constructPermissionsRequest(
            *permissions,
            onShowRationale = onShowRationale,
            onPermissionDenied = onPermissionDenied,
            onNeverAskAgain = onNeverAskAgain,
            requiresPermission = onPermissionGranted
        )

        // Below API 23, permissions are granted at install time, so the granted callback runs
        // directly without a check.
        if (Build.VERSION.SDK_INT >= 23) {
            // With an empty permission list, all() returns true, so the callback runs without any
            // request.
            val permissionGranted = permissions.all { permission ->
                activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }

            // When at least one permission is missing, the launched request reports through the
            // rationale, denied, never-ask-again or granted callbacks passed in.
            if (permissionGranted) onPermissionGranted() else request.launch()
        } else {
            onPermissionGranted()
        }
    }
}
