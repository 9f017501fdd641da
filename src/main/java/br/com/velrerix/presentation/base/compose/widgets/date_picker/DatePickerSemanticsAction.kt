/*
 * Adapts r0_2.a to a one-argument function: each call passes the semantics receiver and the
 * measurer given at construction.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.compose.ui.semantics.t_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.r0_2
import kotlin.jvm.functions.Function1

class DatePickerSemanticsAction(
    private val measurer: d0_2,
) : Function1<t_2, kotlin.Unit> {
    override fun invoke(semantics: t_2) {
        r0_2.a(semantics, measurer)
    }
}
