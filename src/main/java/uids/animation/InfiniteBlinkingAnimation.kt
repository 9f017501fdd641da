/*
 * Wraps content in a Box whose alpha pulses endlessly between two values, so everything inside
 * blinks together.
 */
package uids.animation

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

@Composable
fun InfiniteBlinkingAnimation(
    startAlpha: Float = 0.05f,
    endAlpha: Float = 1f,
    durationMillis: Int = 600,
    content: @Composable () -> Unit,
) {
    val animatedLoader = rememberInfiniteTransition(label = "")
    // With Reverse mode the value runs start to end and then back, so with the defaults one full
    // blink from 0.05 to 1 and back takes 1200 ms.
    val alpha by animatedLoader.animateFloat(
        initialValue = startAlpha,
        targetValue = endAlpha,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis),
            repeatMode = RepeatMode.Reverse,
        ), label = ""
    )

    // Alpha only changes how the content is drawn, so it keeps its size and layout even when
    // nearly transparent.
    Box(modifier = Modifier.alpha(alpha)) {
        content()
    }
}
