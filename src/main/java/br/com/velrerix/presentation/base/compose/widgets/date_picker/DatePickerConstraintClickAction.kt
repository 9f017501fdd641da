/*
 * On each run it wraps a new clone() of scope.c() in n0_2, then either stores it in start and end
 * or passes it to channel.l.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.n0_2
import kotlinx.coroutines.channels.i_2

class DatePickerConstraintClickAction(
    private val scope: ConstraintLayoutScope,
    private val start: androidx.compose.runtime.k1_2<n0_2?>,
    private val end: androidx.compose.runtime.k1_2<n0_2?>,
    private val channel: i_2<n0_2>,
) : () -> kotlin.Unit {
    override fun invoke() {
        val set = n0_2(scope.c().clone())
        // The first run only stores the set; later runs hand it to the channel
        if (start.value == null || end.value == null) {
            start.value = set
            // end gets the same object, so later runs reach channel.l until either holder is set
            // back to null.
            end.value = start.value
        } else {
            channel.l(set)
        }
    }
}
