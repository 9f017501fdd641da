/*
 * Loads an image URL into an ImageView through Glide with the circleCrop transformation and the
 * given disk cache strategy.
 */
package br.com.velrerix.presentation.base.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import imageloading.ImageTransformations

fun ImageView.loadImage(
    url: String?,
    cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
) {
    // Null or blank URLs clear the current drawable and skip Glide entirely.
    if (url.isNullOrBlank()) {
        setImageDrawable(null)
        return
    }

    Glide.with(context)
        .load(url)
        .diskCacheStrategy(cacheStrategy)
        .transform(ImageTransformations.circleCrop())
        .into(this)
}
