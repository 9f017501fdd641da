/*
 * Holds no state, so one shared object serves every caller. f() and a() link through x_2.a and c()
 * through v0_2.a, each to an anchor of constrainAs.d() with zero margins.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.v0_2
import androidx.constraintlayout.compose.x_2
import kotlin.jvm.functions.Function1

object IconConstraint : Function1<g_2, kotlin.Unit> {
    override fun invoke(constrainAs: g_2) {
        v0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null)
        x_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null)
        x_2.a(constrainAs.a(), constrainAs.d().b(), 0.0f, 0.0f, 6, null)
    }
}
