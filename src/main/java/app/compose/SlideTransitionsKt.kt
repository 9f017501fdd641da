/*
 * Builds the enter and exit slides for animated content. Forward moves both screens left and
 * backward moves them right, each over a 300 ms tween, so the two pairs mirror each other.
 */
package app.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Pair with exitSlideForward so the incoming and outgoing screens move the same way.
 */
fun AnimatedContentTransitionScope<*>.enterSlideForward(): EnterTransition {
    return slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(300)
    )
}

fun AnimatedContentTransitionScope<*>.exitSlideForward(): ExitTransition {
    return slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(300)
    )
}

/**
 * Pair with exitSlideBackward; it mirrors enterSlideForward for back navigation.
 */
fun AnimatedContentTransitionScope<*>.enterSlideBackward(): EnterTransition {
    return slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
    )
}

fun AnimatedContentTransitionScope<*>.exitSlideBackward(): ExitTransition {
    return slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
    )
}
