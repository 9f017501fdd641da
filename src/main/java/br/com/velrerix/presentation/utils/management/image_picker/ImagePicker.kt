/*
 * Thin wrapper over CropManagement. processImage passes the image's uri to startCrop. handleResult
 * is called from the caller's activity result and forwards only the crop's request code, together
 * with a result code it derives itself.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * Written from its caller (the add-member screen of the meeting report): a picked or photographed
 * image goes through the square crop (CropManagement), and the crop's result (request code 69,
 * UCrop.REQUEST_CROP) hands the cropped image to the listener. The caller passes no result code,
 * so a result carrying a cropped image counts as done.
 */
class ImagePicker(activity: Activity, listener: ImagePickerResultListener) {
    private val crop = CropManagement(activity, listener)

    fun processImage(uri: Uri?) = crop.startCrop(uri)

    fun handleResult(requestCode: Int, data: Intent?) {
        if (requestCode == UCrop.REQUEST_CROP) {
            // For example, data with an output uri gives RESULT_OK, while null data or data with
            // no output gives UCrop.RESULT_ERROR.
            val done = data != null && UCrop.getOutput(data) != null
            crop.handleCropActivityResult(if (done) Activity.RESULT_OK else UCrop.RESULT_ERROR, data)
        }
    }
}
