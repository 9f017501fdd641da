/*
 * Wraps a placement step as a function object, so the given Measurer can place already measured
 * children within a layout's placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.velrerix.presentation.home.components.header.pro

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Placement reads from placeableMap, so each measurable must already have been measured
        // into it.
        return measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
