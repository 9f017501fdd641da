package br.com.velrerix.presentation.base.extensions

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.ui.helpers.PermissionsHelper

/**
 * Asks for the permission to read the phone's pictures (READ_MEDIA_IMAGES from Android 13, the
 * storage read before it) and runs [onGranted] once it is granted, at once when it already is; a
 * denial runs nothing.
 */
fun FragmentActivity.requestImagePermission(onGranted: () -> Unit) {
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    PermissionsHelper.requestPermissions(this, onGranted, { it.proceed() }, {}, {}, permission)
}
