/*
 * Constraint block that pins a composable to the parent's top edge and stretches its width between
 * the parent's start and end edges.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainToParentBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(anchor = parent.top)

            start.linkTo(parent.start)
            end.linkTo(parent.end)

            width = Dimension.fillToConstraints
        }
    }
}
