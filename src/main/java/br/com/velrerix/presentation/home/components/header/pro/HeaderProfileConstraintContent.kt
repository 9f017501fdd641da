/*
 * Composes a two-row header inside a ConstraintLayoutScope, with a profile button row stacked
 * above a row of trailing icons pinned to the parent's bottom. Each composition resets the scope,
 * recreates the two references and lays out both rows. After the composition commits, it snapshots
 * the scope's constraints. The first snapshot seeds both the start and end states, and later
 * snapshots are offered on the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.velrerix.presentation.home.components.header.pro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class HeaderProfileConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val photo: String?,
    private val name: String,
    private val onProfileClick: () -> Unit,
    private val trailingIcons: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that was already set elsewhere
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous pass, so createRefs below starts
        // fresh.
        scope.reset()
        val constraintSection = scope.createRefs()
        val topRef = constraintSection.component1()
        val bottomRef = constraintSection.component2()
        with(scope) {
            HeaderProfileButtonRow(
                Modifier.constrainAs(topRef, AnchorConstraint(bottomRef)),
                photo,
                name,
                onProfileClick
            )
            Row(
                Modifier.constrainAs(bottomRef, ParentConstraint),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                trailingIcons()
            }
        }
        // Publishes a copy of the constraints built during this composition
        SideEffect {
            val state = RawConstraintSet(scope.containerObject.clone())
            // Once both states are seeded, each new snapshot goes to the channel. trySend does not
            // suspend, and its result is ignored.
            if (start.value != null && end.value != null) {
                channel.trySend(state)
            } else {
                start.value = state
                // Both states hold the same first snapshot.
                end.value = start.value
            }
        }
    }
}
