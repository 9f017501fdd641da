/*
 * Waits one second plus a caller-given offset, then animates the given alpha to 1f with the
 * caller's spec.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_showcase

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.delay

internal suspend fun revealTargetAfterDelay(
    delayOffset: Int,
    alphaAnimation: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>
) {
    // The Long literal makes the sum a Long; an offset of 250 waits 1250 ms.
    delay(1000L + delayOffset) // Delay before starting the animation, offset by the index

    alphaAnimation.animateTo(
        targetValue = 1f,
        animationSpec = animationSpec
    )
}
