/*
 * Each call flips the boolean state, e.g. false to true and back on the next call, then calls
 * constraintSet.h(true).
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class DatePickerRemeasureAction(
    private val remeasureRequesterState: androidx.compose.runtime.k1_2<kotlin.Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> kotlin.Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.h(true)
    }
}
