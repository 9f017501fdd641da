/*
 * Draws the same text-and-icon content as DatePickerConstraintContent, with DateTextConstraint
 * tying the text to iconRef, but without a click action or composition source. Instead it reads
 * scope.d() before scope.e() and the content. It hands onHelpersChanged to EffectsKt.j only when
 * d() returns a different value afterwards.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.v0_2
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.j_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import z.g_2
import z0.i_2

class DatePickerHelpersContent(
    private val contentTracker: androidx.compose.runtime.k1_2<kotlin.Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> kotlin.Unit,
    private val datePicked: String?,
) : (j_2, Int) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: j_2, ch: Int) {
        // ch = 2 or 6 leaves the decision to composer.i(); ch = 0, 1 or 3 always runs the body.
        if (ch and 0x3 != 0x2 || !composer.i()) {
            if (l_2.H()) {
                l_2.P(
                    1200550679,
                    ch,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Written before the content, on every pass that runs the body.
            contentTracker.value = Unit
            // Read before scope.e() so the comparison below covers whatever e() and the content do
            // to d().
            val previousHelpersHashCode = scope.d()
            scope.e()
            composer.V(0x254354fe)
            val refs = scope.h()
            val textRef = refs.a()
            val iconRef = refs.b()
            val textColor = v0_2.a.a(composer, v0_2.b).i()
            val modifier =
                SizeKt.h(Modifier, 0.0f, 1, null)
            // Reuse the remembered constraint unless the icon reference changed
            val textConstraintChanged = composer.U(iconRef)
            var textConstraint = composer.B()
            // This is the same U/B check as in DatePickerConstraintContent. A new object is made
            // only when U(iconRef) is true or B() returned j_2.a.a().
            if (textConstraintChanged || textConstraint == j_2.a.a()) {
                textConstraint = DateTextConstraint(iconRef)
                composer.s(textConstraint)
            }
            TextKt.c(
                datePicked ?: "Date Picker",
                scope.f(
                    modifier,
                    textRef,
                    textConstraint as (androidx.constraintlayout.compose.g_2) -> kotlin.Unit
                ),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                0x1fff8
            )
            val iconVector = g_2.a(x.a_2.a.a())
            val iconSize = 20f
            val iconModifier = SizeKt.v(
                Modifier,
                i_2.h(iconSize),
                i_2.h(iconSize)
            )
            var iconConstraint = composer.B()
            // IconConstraint is one shared object, so no key is checked and it is only stored when
            // B() returns j_2.a.a().
            if (iconConstraint == j_2.a.a()) {
                iconConstraint = IconConstraint
                composer.s(iconConstraint)
            }
            IconKt.b(
                iconVector,
                null,
                scope.f(
                    iconModifier,
                    iconRef,
                    iconConstraint as (androidx.constraintlayout.compose.g_2) -> kotlin.Unit
                ),
                v0_2.a.a(composer, v0_2.b).i(),
                composer,
                0x30,
                0
            )
            composer.P()
            // If d() reads the same before and after, e.g. 42 both times, onHelpersChanged is not
            // passed on this pass.
            if (scope.d() != previousHelpersHashCode) {
                EffectsKt.j(onHelpersChanged, composer, 0x6)
            }
            if (l_2.H()) {
                l_2.O()
            }
        } else {
            // Only this call runs when the skip condition holds.
            composer.K()
        }
    }
}
