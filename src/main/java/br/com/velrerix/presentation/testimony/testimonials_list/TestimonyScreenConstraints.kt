/*
 * Returns a ConstraintLayout block placing a child right of the given avatar, spanning the
 * parent's remaining width and full height.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

fun TestimonyScreenConstraints(
    avatar: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit {
    return {
        start.linkTo(avatar.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        // Sizes follow the links above, not the content.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
