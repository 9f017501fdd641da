package br.com.velrerix.presentation.live.home

import app.databinding.LiveHomeBinding
import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import util.DrawableTintHelper

/**
 * Both the single-channel card and the list are hidden, so neither channel layout stays visible.
 */
fun LiveHomeBinding.hideChannels() {
    includedLayoutFourth.viewContainer.hide()
    rcvChannels.hide()
}

fun LiveHomeBinding.showContent() {
    viewContent.show()
    includedLayoutSecond.viewContainerError.hide()
    includedLayoutThird.viewContainerLoad.hide()
}

/**
 * The empty message replaces the whole page: channels, the transmission list and its label are all
 * hidden.
 */
fun LiveHomeBinding.showNoTransmissions() {
    hideChannels()
    showEmptyState()
    txtNextTransmissionsLabel.hide()
}

/**
 * The content and loading views are hidden before the error view is shown, so only one of the
 * three states is visible at a time.
 */
fun LiveHomeBinding.showErrorState(message: String, onRetryClickListener: () -> Unit) {
    viewContent.hide()
    includedLayoutThird.viewContainerLoad.hide()
    includedLayoutSecond.viewContainerError.show()
    includedLayoutSecond.imgError.setImageDrawable(
        DrawableTintHelper.getTintedDrawable(
            root.context,
            DrawableResources.ic_live_feedback,
            ColorResources.on_background
        )
    )
    includedLayoutSecond.txtError.text = message
    includedLayoutSecond.btnRetry.show()
    // A new click listener replaces the old one each time, so a retry runs only the latest action.
    includedLayoutSecond.btnRetry.setOnClickListener { onRetryClickListener.invoke() }
}

fun LiveHomeBinding.showLoading() {
    viewContent.hide()
    includedLayoutSecond.viewContainerError.hide()
    includedLayoutThird.viewContainerLoad.show()
}

/**
 * Only the transmission list is swapped for the empty view; the channels above it stay as they
 * are.
 */
fun LiveHomeBinding.showEmptyState() {
    rcvTransmissions.hide()
    includedLayoutFirst.viewContainerEmpty.show()
    includedLayoutFirst.imgEmpty.show()
    includedLayoutFirst.imgEmpty.setImageDrawable(
        DrawableTintHelper.getTintedDrawable(
            root.context,
            DrawableResources.ic_live_feedback,
            ColorResources.on_background
        )
    )
    includedLayoutFirst.txtEmpty.setText(StringResources.live_home_hint_transmission_empty)
}
