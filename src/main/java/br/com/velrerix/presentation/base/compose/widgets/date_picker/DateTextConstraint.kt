/*
 * Builds the text's constraint block. Three anchors of constrainAs link to anchors of
 * constrainAs.d(), and the fourth, c(), links to helper.d(), all with zero margins. Finally
 * u_2.a.a() is passed to h.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.v0_2
import androidx.constraintlayout.compose.x_2
import kotlin.jvm.functions.Function1

class DateTextConstraint(
    private val helper: h_2,
) : Function1<g_2, kotlin.Unit> {
    override fun invoke(constrainAs: g_2) {
        x_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null)
        x_2.a(constrainAs.a(), constrainAs.d().b(), 0.0f, 0.0f, 6, null)
        v0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null)
        v0_2.a(constrainAs.c(), helper.d(), 0.0f, 0.0f, 6, null)
        constrainAs.h(u_2.a.a())
    }
}
