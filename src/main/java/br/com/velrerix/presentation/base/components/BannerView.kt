/*
 * Shows one banner image and rebuilds its child view on every call.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.model.BannerUI
import com.bumptech.glide.Glide

/**
 * Banner strip of the home and event-detail layouts (styleable BannerView: banner_placeholder,
 * banner_roundedCorners). The event detail hands it the event's cover and images; the first one
 * is shown.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setBanners(banners: List<BannerUI>) {
        // The old image is cleared first, so an empty list leaves the view blank and banners after
        // the first are ignored.
        removeAllViews()
        val banner = banners.firstOrNull() ?: return
        // Center-crop fills the frame and trims the overflow; the image view spans the parent in
        // both directions.
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Glide.with(this) ties the request to the lifecycle that hosts this view.
        Glide.with(this).load(banner.image).into(image)
    }
}
