/*
 * Builds Glide request options that centre-crop each image; @JvmStatic lets Java call it without
 * INSTANCE.
 */
package imaging

import com.bumptech.glide.request.RequestOptions

/**
 * The request options the donation lists load their cover images with: centre-cropped to the card.
 */
object GlideDefaults {
    @JvmStatic
    fun requestDefaults(): RequestOptions = RequestOptions.centerCropTransform()
}
