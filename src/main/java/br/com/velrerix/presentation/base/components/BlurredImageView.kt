/*
 * Stacks two images: the main image loaded from a URL, and a blurred copy of the same bitmap
 * behind it. loadImage starts a Glide bitmap request into the main image with the placeholder for
 * both loading and error. When the bitmap arrives, the listener starts a second request that blurs
 * it into the background view and passes the bitmap to the caller. On failure the background is
 * cleared and the caller is told.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import br.com.velrerix.LayoutIds
import br.com.velrerix.StyleableResources
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

class BlurredImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val backgroundImage: ImageView
    private val mainImage: ImageView

    private var placeholderDrawable: Drawable? = null

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(LayoutIds.blurred_image_view, this, true)

        // Reads the placeholder from XML attributes; setPlaceholder can replace it later.
        readAttributes(attrs)

        this.backgroundImage = view.findViewById(ViewIds.background)
        this.mainImage = view.findViewById(ViewIds.main)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            StyleableResources.BlurredImageView
        ).apply {
            placeholderDrawable = getDrawable(StyleableResources.BlurredImageView_placeholder)

            // A TypedArray must be recycled once its values are read.
            recycle()
        }
    }

    fun loadImage(
        url: String?,
        onLoadFailed: () -> Unit,
        onLoadImage: (Bitmap) -> Unit
    ) {
        with(Glide.with(context).asBitmap().load(url)) {
            placeholder(placeholderDrawable)
            error(placeholderDrawable)
            // RESOURCE stores the decoded bitmap on disk, not the original download.
            diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Clears any blurred background left by an earlier successful load in this
                    // view.
                    backgroundImage.setImageResource(android.R.color.transparent)
                    onLoadFailed()

                    // Returning false lets Glide still put the error drawable into the main image.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The loaded bitmap is shown blurred behind the main image
                    Glide.with(context).load(resource)
                        .signature(ObjectKey(System.currentTimeMillis().toString()))
                        .transform(BlurTransformation(context))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(backgroundImage)

                    onLoadImage(resource)
                    // Returning false lets Glide go on to set the bitmap into the main image.
                    return false
                }
            })
            into(mainImage)
        }
    }

    /**
     * Applies only to loadImage calls made afterwards.
     */
    fun setPlaceholder(placeholder: Drawable) {
        this.placeholderDrawable = placeholder
    }
}
