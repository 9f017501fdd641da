/*
 * Shows a live channel's image, falling back to a placeholder when there is none, and starts the
 * view's frame animation for channels that are live.
 */
package br.com.velrerix.presentation.live.home

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import br.com.velrerix.DrawableResources
import br.com.velrerix.presentation.base.extensions.loadImage
import br.com.velrerix.presentation.live.LiveChannelUI
import util.DrawableTintHelper

fun bindChannelImage(image: ImageView, ui: LiveChannelUI?) {
    // A null ui also makes this check true, so the else branch only runs with a non-null ui and a
    // non-empty image, which keeps ui!! from throwing.
    if (ui?.image.isNullOrEmpty()) {
        image.setImageDrawable(
            DrawableTintHelper.getDrawable(
                image.context,
                DrawableResources.img_live_placeholder
            )
        )
    } else image.loadImage(ui!!.image)
}

fun startLiveAnimation(image: ImageView, ui: LiveChannelUI?) {
    if (ui?.isLive == true) {
        // The view's background must be an AnimationDrawable, or this cast throws.
        val animation: AnimationDrawable = image.background as AnimationDrawable
        animation.start()
    }
}
