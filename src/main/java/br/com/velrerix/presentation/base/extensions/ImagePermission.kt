package br.com.velrerix.presentation.base.extensions

import androidx.fragment.app.FragmentActivity
import app.ui.helpers.PermissionsHelper

/**
 * Asks for the permission to read the phone's pictures (PermissionsHelper's storage permissions:
 * READ_MEDIA_IMAGES from Android 13, the storage read and write before it) and runs [onGranted]
 * once it is granted, at once when it already is; a denial runs nothing.
 */
fun FragmentActivity.requestImagePermission(onGranted: () -> Unit) {
    PermissionsHelper.requestPermissions(this, onGranted, { it.proceed() }, {}, {}, *PermissionsHelper.storagePermissions())
}
