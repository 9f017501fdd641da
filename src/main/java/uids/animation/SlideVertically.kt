/*
 * Shows or hides content by expanding it downward from the top while fading in, and collapsing it
 * back toward the top while fading out, each over 300 ms.
 */
package uids.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
fun SlideVertically(
    isVisible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Remembered so the same transition is reused across recompositions; the fade starts at 0.3
    // alpha, not 0, so content is partly visible as soon as it begins to grow.
    val enterTransition = remember {
        expandVertically(
                expandFrom = Alignment.Top,
                animationSpec = tween(durationMillis = 300),
            ) + fadeIn(
                initialAlpha = 0.3f,
                animationSpec = tween(durationMillis = 300),
            )
    }
    // Exit mirrors the enter, collapsing toward the top edge and fading fully to 0.
    val exitTransition = remember {
        shrinkVertically(
            shrinkTowards = Alignment.Top,
            animationSpec = tween(durationMillis = 300),
        ) + fadeOut(
            animationSpec = tween(durationMillis = 300),
            targetAlpha = 0f
        )
    }


    // When isVisible turns false the content stays composed until the exit animation ends, and
    // only then is it removed.
    AnimatedVisibility(
        visible = isVisible,
        enter = enterTransition,
        exit = exitTransition
    ) {
        content()
    }
}
