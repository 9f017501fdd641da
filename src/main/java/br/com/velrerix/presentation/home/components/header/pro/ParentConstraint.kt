/*
 * Pins an element to the parent's start, end and bottom at wrapped width, leaving its top free for
 * content stacked above.
 */
package br.com.velrerix.presentation.home.components.header.pro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentConstraint :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.bottom.linkTo(it.parent.bottom)
        it.end.linkTo(it.parent.end)
        it.width = Dimension.wrapContent
    }
}
