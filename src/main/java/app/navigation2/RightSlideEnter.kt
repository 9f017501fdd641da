package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import app.compose.enterSlideBackward

/**
 * Backward slide for the screen revealed again when the stack is popped.
 */
internal object RightSlideEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(composable: AnimatedContentTransitionScope<*>): EnterTransition {
        return composable.enterSlideBackward()
    }
}
