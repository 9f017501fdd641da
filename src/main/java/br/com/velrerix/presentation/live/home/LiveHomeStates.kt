/*
 * Switches the home screen's visible state. scrollView holds the content, includedLayoutSecond is
 * the error panel, includedLayoutThird is the loading panel and includedLayoutFirst is the
 * empty-transmissions message. Each state function shows its own container and hides the competing
 * ones. showNoTransmissions combines hideChannels and showEmptyState and also hides the title.
 */
package br.com.velrerix.presentation.live.home

import app.databinding.LiveHomeBinding
import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import util.DrawableTintHelper

fun LiveHomeBinding.hideChannels() {
    includedLayoutFourth.video.hide()
    firstRecyclerView.hide()
}

/**
 * includedLayoutFirst is not touched here, so an empty message shown earlier stays visible.
 */
fun LiveHomeBinding.showContent() {
    scrollView.show()
    includedLayoutSecond.container.hide()
    includedLayoutThird.container.hide()
}

fun LiveHomeBinding.showNoTransmissions() {
    hideChannels()
    showEmptyState()
    titleView.hide()
}

/**
 * Each call sets a new retry listener that replaces the previous one, so only the latest callback
 * runs.
 */
fun LiveHomeBinding.showErrorState(message: String, onRetryClickListener: () -> Unit) {
    scrollView.hide()
    includedLayoutThird.container.hide()
    includedLayoutSecond.container.show()
    includedLayoutSecond.icon.setImageDrawable(
        DrawableTintHelper.getTintedDrawable(
            root.context,
            DrawableResources.ic_live_feedback,
            ColorResources.on_background
        )
    )
    includedLayoutSecond.label.text = message
    includedLayoutSecond.button.show()
    includedLayoutSecond.button.setOnClickListener { onRetryClickListener.invoke() }
}

fun LiveHomeBinding.showLoading() {
    scrollView.hide()
    includedLayoutSecond.container.hide()
    includedLayoutThird.container.show()
}

/**
 * Only the transmission list is hidden here; channel views and scrollView keep their current
 * visibility.
 */
fun LiveHomeBinding.showEmptyState() {
    secondRecyclerView.hide()
    includedLayoutFirst.layout.show()
    includedLayoutFirst.image.show()
    includedLayoutFirst.image.setImageDrawable(
        DrawableTintHelper.getTintedDrawable(
            root.context,
            DrawableResources.ic_live_feedback,
            ColorResources.on_background
        )
    )
    includedLayoutFirst.text.setText(StringResources.live_home_hint_transmission_empty)
}
