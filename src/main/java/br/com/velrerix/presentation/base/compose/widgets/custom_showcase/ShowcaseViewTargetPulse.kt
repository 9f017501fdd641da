/*
 * Plays one pulse: the value jumps to 0.6f, then rises linearly to 1f over 500 ms.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_showcase

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun pulseTarget(pulseAnimation: Animatable<Float, AnimationVector1D>) {
    // Snapping first makes every call start from 0.6f, whatever value a previous pulse left.
    pulseAnimation.snapTo(0.6f)
    pulseAnimation.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing,
        ),
    )
}
