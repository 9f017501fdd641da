package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import app.compose.exitSlideBackward

/**
 * Backward slide for the screen leaving when it is popped off the stack.
 */
internal object RightSlideExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(composable: AnimatedContentTransitionScope<*>): ExitTransition {
        return composable.exitSlideBackward()
    }
}
