/*
 * Side effect that snapshots the scope's constraints after a composition and either seeds the
 * start and end states or queues the snapshot on the channel.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.n0_2
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutEffectAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = n0_2(scope.c().clone())

        // The first composition seeds both states; later ones are queued on the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the set, the result is ignored
            // and the set is dropped.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // end is read from start, so both states hold the same set after the first run.
            end.value = start.value
        }
    }
}
