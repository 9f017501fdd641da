/*
 * Placement step of a constraint layout: when run in a placement scope, it passes that scope, the
 * measurables and their placeables to the measurer's q call.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.d0_2

class ConstraintLayoutMeasureBlock(
    private val measurer: d0_2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.q(
            placementScope,
            measurables,
            placeableMap,
        )
    }
}
