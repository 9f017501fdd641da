/*
 * Draws a horizontal progress bar from an inflated layout: a filled overlay sized as a fraction of
 * the available width, over a faded track with the same tint. The init block shows it empty and in
 * the enabled colour. After that, setProgress and setStatus can be called in any order, because
 * one changes only sizes and the other only backgrounds.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.velrerix.ColorResources
import br.com.velrerix.DimenResources
import br.com.velrerix.DrawableResources
import app.databinding.CustomProgressBarBinding
import util.DrawableTintHelper

class CustomProgressBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: CustomProgressBarBinding

    init {
        binding = CustomProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

        setProgress(0f)
        setStatus(true)

    }

	fun setProgress(
		percent: Float,
	) {
		val constraintParam = binding.progressOverlay
			.layoutParams as ConstraintLayout.LayoutParams
		// The value is a fraction, as ConstraintLayout expects, so 0.5f fills half the width.
		constraintParam.matchConstraintPercentWidth = percent

		// The container height is reset to the small dimension on every call, and the params are
		// reassigned so the change is applied.
		val containerParam = binding.progressContainer.layoutParams
		containerParam.height = context.resources.getDimensionPixelSize(DimenResources.padding_or_margin_small)
		binding.progressContainer.layoutParams = containerParam
    }

	fun setStatus(enable: Boolean) {
		// An enabled bar uses the secondary colour and a disabled bar the error colour.
		val progressTintColor = if (enable) {
			ColorResources.secondary
		} else {
			ColorResources.error
		}

		val backgroundProgress = DrawableTintHelper.getTintedDrawable(
				context,
				DrawableResources.progress_bar_horizontal,
				progressTintColor)

		binding.progressOverlay.background = backgroundProgress

		val backgroundProgressContainer = DrawableTintHelper.getTintedDrawable(
				context,
				DrawableResources.progress_bar_horizontal,
				progressTintColor)

		// An alpha of 30 out of 255 leaves the track at about 12 percent opacity, so it reads as a
		// pale band behind the full-strength overlay.
		backgroundProgressContainer.alpha = 30

		binding.progressContainer.background = backgroundProgressContainer
    }
}
