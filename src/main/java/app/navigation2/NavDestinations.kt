/*
 * Registers navigation-compose screens with a fixed set of slide animations: screens slide forward
 * on navigate and slide backward when the back stack pops.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.enterSlideBackward
import app.compose.enterSlideForward
import app.compose.exitSlideBackward
import app.compose.exitSlideForward

/**
 * These are small wrappers that name each slide by its direction. Only the composable builder
 * below uses them.
 */
private fun AnimatedContentTransitionScope<*>.leftSlideEnter(): EnterTransition {
    return this.enterSlideForward()
}

private fun AnimatedContentTransitionScope<*>.leftSlideExit(): ExitTransition {
    return this.exitSlideForward()
}

private fun AnimatedContentTransitionScope<*>.rightSlideEnter(): EnterTransition {
    return this.enterSlideBackward()
}

private fun AnimatedContentTransitionScope<*>.rightSlideExit(): ExitTransition {
    return this.exitSlideBackward()
}

/**
 * Takes the same parameters as the library builder but leaves out the transitions. The inner call
 * goes to the library overload, because only that overload takes enterTransition, so it never
 * calls itself. Enter and exit use the forward slides, and popEnter and popExit use the backward
 * slides.
 */
@Suppress("unused")
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit,
) = this.composable(
    route = route,
    arguments = arguments,
    deepLinks = deepLinks,
    enterTransition = { leftSlideEnter() },
    exitTransition = { leftSlideExit() },
    popEnterTransition = { rightSlideEnter() },
    popExitTransition = { rightSlideExit() },
    content = content,
)
