/*
 * Constrains an element to span the parent horizontally at wrapped width, pinned to the parent's
 * top, with its bottom resting on another reference's top.
 */
package br.com.velrerix.presentation.home.components.header.pro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AnchorConstraint(private val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
        it.end.linkTo(it.parent.end)
        // Stacks this element directly above the anchor instead of reaching the parent's bottom.
        it.bottom.linkTo(anchor.top)
        it.width = Dimension.wrapContent
    }
}
