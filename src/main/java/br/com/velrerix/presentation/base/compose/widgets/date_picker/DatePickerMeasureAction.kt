/*
 * Defers placement. When invoked with a placement scope, it passes that scope to measurer.q
 * together with the measurables and the map of placeable pairs stored at construction.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.d0_2
import kotlin.jvm.functions.Function1

class DatePickerMeasureAction(
    private val measurer: d0_2,
    private val measurables: kotlin.collections.List<Measurable>,
    private val placeableMap: kotlin.collections.Map<Measurable, kotlin.Pair<Placeable?, Placeable?>>,
) : Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.q(scope, measurables, placeableMap)
    }
}
