/*
 * Gives Glide's circle crop as a fresh BitmapTransformation on each call.
 */
package imageloading

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/** Glide transformations the image extensions apply. */
object ImageTransformations {
    fun circleCrop(): BitmapTransformation = CircleCrop()
}
