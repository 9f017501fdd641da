/*
 * Emits the date picker's content in a ConstraintLayout scope: a text with datePicked, or a fixed
 * label when it is null, and a square 20f icon. Each is placed by scope.f, using
 * DateTextConstraint for the text and IconConstraint for the icon. The text constraint takes
 * iconRef, so the text is positioned relative to the icon. The constraint objects and the
 * DatePickerConstraintClickAction are created only when B() returns j_2.a.a() or, for the text
 * constraint and the click action, when a composer check on their inputs returns true. The click
 * action shares start, end and channel with this class.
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
import androidx.compose.ui.node.p1_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.n0_2
import kotlinx.coroutines.channels.i_2
import z.g_2

class DatePickerConstraintContent(
    private val contentTracker: androidx.compose.runtime.k1_2<kotlin.Unit?>,
    private val compositionSource: p1_2<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: i_2<n0_2>,
    private val start: androidx.compose.runtime.k1_2<n0_2?>,
    private val end: androidx.compose.runtime.k1_2<n0_2?>,
    private val datePicked: String?
) : (j_2, Int) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: j_2, ch: Int) {
        // The low two bits of ch decide this. A value of 2, as with ch = 6, leaves the choice to
        // composer.i(). Any other value, as with ch = 1, always runs the body.
        if (ch and 0x3 != 0x2 || !composer.i()) {
            if (l_2.H()) {
                l_2.P(
                    -74958949,
                    ch,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // Set on every pass that runs the body.
            contentTracker.value = Unit
            // Only Unknown is replaced, so any other source already set stays.
            if (compositionSource.a() == CompositionSource.Unknown) {
                compositionSource.b(CompositionSource.Content)
            }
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
            // In either case the new DateTextConstraint(iconRef) goes to composer.s; otherwise the
            // earlier object is used as is.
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
                z0.i_2.h(iconSize),
                z0.i_2.h(iconSize)
            )
            var iconConstraint = composer.B()
            // No input is checked here, as IconConstraint is a single object without state.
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
            // `or` evaluates both sides, so D runs for scope and for channel on every pass; true
            // from either builds a new click action.
            val clickActionChanged = composer.D(scope) or composer.D(channel)
            var clickAction = composer.B()
            if (clickActionChanged || clickAction == j_2.a.a()) {
                // It gets the same start and end holders, so what it stores there outlives any one
                // action instance.
                clickAction = DatePickerConstraintClickAction(
                    scope,
                    start,
                    end,
                    channel
                )
                composer.s(clickAction)
            }
            EffectsKt.j(clickAction as () -> kotlin.Unit, composer, 0x0)
            if (l_2.H()) {
                l_2.O()
            }
        } else {
            // No content code runs on this path.
            composer.K()
        }
    }
}
