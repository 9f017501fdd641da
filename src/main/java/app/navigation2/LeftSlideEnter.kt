/*
 * Wraps the forward slide-in transition as a function object, so it can be passed wherever an
 * enter-transition lambda is expected.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import app.compose.enterSlideForward

internal object LeftSlideEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(composable: AnimatedContentTransitionScope<*>): EnterTransition {
        return composable.enterSlideForward()
    }
}
