/*
 * Crops a picked image to a square with the uCrop library and hands the cropped file's URI to the
 * listener, or shows an error when cropping fails.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop
import app.helper.CropUtils
import java.io.File

class CropManagement(private val activity: Activity, private val callback: ImagePickerResultListener) {
    fun startCrop(uri: Uri?) {
        // The timestamp gives each crop its own file in the cache directory.
        val fileName = "acmeapp-image${System.currentTimeMillis()}.jpg"
        val destinationUri = Uri.fromFile(File(activity.applicationContext.cacheDir, fileName))

        UCrop.of(uri!!, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(CropUtils.createCropOptions(activity))
            .start(activity)
    }

    fun handleCropActivityResult(resultCode: Int, intent: Intent?) {
        // A cancelled crop that returns no intent is dropped without a message, since both paths
        // below stop on a null intent.
        if (resultCode == Activity.RESULT_OK) {
            handleCropResult(intent)
        } else {
            showCropError(intent)
        }
    }

    private fun handleCropResult(intent: Intent?) {
        intent ?: return
        val resultUri = UCrop.getOutput(intent)

        if (resultUri != null) {
            callback.onImageSelected(resultUri)
        } else {
            CropUtils.showCropError(activity)
        }
    }

    private fun showCropError(intent: Intent?) {
        intent ?: return
        CropUtils.showCropError(activity)
    }
}
