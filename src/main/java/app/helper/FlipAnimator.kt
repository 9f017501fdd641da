/*
 * Turns between two stacked views with a 3D flip. Both public methods go through runFlip, which
 * shows the incoming view and plays the flip-out and flip-in animators together. When the flip-in
 * ends, its listener hides the outgoing view and restores elevation, which is held at zero while
 * the flip runs.
 */
package app.helper

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

/**
 * Implementação genérica de flip.
 */
class FlipAnimator(private val backView: View, private val frontView: View) {

    fun flipToFront(context: Context) {
        runFlip(context, backView, frontView)
    }

    fun flipToBack(context: Context) {
        runFlip(context, frontView, backView)
    }

    /**
     * Executa animação de flip.
     */
    private fun runFlip(
        context: Context,
        outView: View,
        inView: View,
    ) {
        // Only the outgoing view's elevation is saved, and both views get that value back at the
        // end.
        val savedElevation = outView.elevation

        // Both views stay at zero elevation until the flip-in animation ends.
        outView.elevation = 0f
        inView.elevation = 0f

        // Made visible before the animation, so it can rotate in while the other view rotates out.
        inView.show()

        val scale = context.resources.displayMetrics.density
        // Camera distance scales with screen density so the perspective stays alike across
        // screens; at density 2 it is 16000.
        val cameraDist = 8000 * scale

        inView.cameraDistance = cameraDist
        outView.cameraDistance = cameraDist

        val outAnimatorSet = AnimatorInflater.loadAnimator(
            context,
            R.animator.flip_out
        ) as AnimatorSet

        outAnimatorSet.setTarget(outView)

        val inAnimatorSet = AnimatorInflater.loadAnimator(
            context,
            R.animator.flip_in
        ) as AnimatorSet

        inAnimatorSet.setTarget(inView)

        // Both sets start at once, so the out and in halves run together.
        outAnimatorSet.start()
        inAnimatorSet.start()

        val animatorListener = FlipAnimatorListener(outView, savedElevation, inView)

        // Attached to the flip-in set, so cleanup waits for the incoming view to finish.
        inAnimatorSet.addListener(animatorListener)
    }

    /**
     * Carries the views and the saved elevation from one flip to its end callback.
     */
    private class FlipAnimatorListener(
        private val outView: View,
        private val elevation: Float,
        private val inView: View,
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) { }

        override fun onAnimationEnd(animation: Animator) {
            // Hidden only at the end, so it stays visible while it rotates out.
            outView.hide()

            outView.elevation = elevation
            inView.elevation = elevation
        }

        override fun onAnimationCancel(animation: Animator) { }

        override fun onAnimationRepeat(animation: Animator) { }
    }
}
