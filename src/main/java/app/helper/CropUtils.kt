/*
 * Shared helpers for the uCrop cropper. One builds the crop screen's options from app colors and
 * strings, and the other logs and reports a crop that lacks its image address.
 */
package app.helper

import android.content.Context
import br.com.velrerix.ColorResources
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

abstract class CropUtils {

    /**
     * Called through the class name, since the abstract class is never instantiated.
     */
    companion object {

        fun createCropOptions(context: Context): UCrop.Options {
            val options = UCrop.Options().apply {
                // Passes the library's gesture constants that set which gestures the crop screen
                // accepts.
                setAllowedGestures(
                    UCropActivity.SCALE,
                    UCropActivity.ROTATE,
                    UCropActivity.NONE
                )

                // Dims everything outside a circle, so the crop preview shows as a round photo.
                setCircleDimmedLayer(true)
                setToolbarColor(ContextCompat.getColor(context, ColorResources.primary))
                setToolbarWidgetColor(ContextCompat.getColor(context, ColorResources.on_primary))
                // The status bar is fixed to black and does not follow the theme.
                setStatusBarColor(ContextCompat.getColor(context, android.R.color.black))
                setToolbarTitle(context.getString(StringResources.update_register_edit_photo_title))
            }

            return options
        }

        fun showCropError(context: Context) {
            // The failure is logged to Crashlytics, while the user sees only a generic message.
            FirebaseCrashlytics.getInstance().log("URL da imagem não encontrada no tratamento do Crop.")

            // Reuses the generic internet error text instead of a crop-specific message.
            val message = context.getString(StringResources.error_internet_generic)

            showMessage(context, message)
        }
    }
}
