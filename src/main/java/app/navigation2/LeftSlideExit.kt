/*
 * Wraps the forward slide-out transition as a function object that can be used wherever an
 * exit-transition lambda is expected.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import app.compose.exitSlideForward

internal object LeftSlideExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(composable: AnimatedContentTransitionScope<*>): ExitTransition {
        return composable.exitSlideForward()
    }
}
