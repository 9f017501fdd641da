/*
 * Turns an event's inscription status into a small bordered label. EventStatusLabel branches on
 * the status. Four named statuses call StatusLabel with the status's getString() text and a
 * highlighted flag that is true only for OPEN; every other status goes to SpacerKt.a with the same
 * modifier. StatusLabel chooses its container and content colors from AppTheme by that flag and
 * passes the text to StatusLabelText through a remembered lambda. Each top-level function packs
 * per-parameter change bits into a dirty integer and, when restartComposer.k() returns a scope,
 * registers a lambda that reruns it through its recompose function.
 */
package app.presentation.eventlist

import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import br.com.velrerix.shared.feature.event.domain.model.EventInscriptionStatus
import theme2.AppTheme
import z0.i_2

/**
 * Parameters occupy three-bit slots in changed and dirty: modifier uses mask 6 and status uses
 * mask 48, and bit 0 is handed separately to restartComposer.n. When bit 0 of defaultBits is set,
 * modifier is replaced by Modifier.s inside the body.
 */
fun EventStatusLabel(
    modifier: Modifier,
    status: EventInscriptionStatus,
    composer: Composer,
    changed: Int,
    defaultBits: Int,
) {
    var modifier = modifier

    val restartComposer = composer.h(-1503869587)
    val modifierDefault = defaultBits and 1
    var dirty = changed
    // A defaulted modifier forces its slot to 6, so it is never compared; since 6 and 19 is 2, it
    // counts like the lower value in the skip test.
    if (modifierDefault != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        dirty =
            changed or if (restartComposer.U(modifier)) 4 else 2
    }

    // Status is compared through its ordinal only, giving 32 or 16 in its slot.
    if ((changed and 48) == 0) {
        dirty =
            dirty or if (restartComposer.c(status.ordinal)) 32 else 16
    }

    // Runs the body unless every input is known to be unchanged
    if (restartComposer.n((dirty and 19) != 18, dirty and 1)) {
        // Worked case: modifier slot 2 and status slot 16 with bit 0 clear give dirty and 19 equal
        // to 18, so n receives false; a status slot of 32 instead gives 34 and 19 = 2, so n
        // receives true.
        if (modifierDefault != 0) {
            modifier = Modifier.s
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1503869587,
                dirty,
                -1,
                "br.com.velrerix.presentation.event.pages.home.components.EventStatusLabel (EventStatusLabel.kt:17)"
            )
        }
        // OPEN alone passes true for highlighted; FULL, OUT_OF_DATE and SALE_NOT_STARTED make the
        // same false call and differ only in the constant given to V.
        when (status) {
            EventInscriptionStatus.OPEN -> {
                restartComposer.V(-2109656189)
                // 384 pre-fills StatusLabel's highlighted slot so that the constant is not
                // compared, and dirty and 14 forwards the modifier slot. The text slot stays 0, so
                // StatusLabel compares the string itself. The trailing 0 keeps the modifier as
                // given.
                StatusLabel(
                    modifier,
                    status.getString(),
                    true,
                    restartComposer,
                    384 or (dirty and 14),
                    0
                )
                restartComposer.P()
            }

            EventInscriptionStatus.FULL -> {
                restartComposer.V(-974674410)
                StatusLabel(
                    modifier,
                    status.getString(),
                    false,
                    restartComposer,
                    384 or (dirty and 14),
                    0
                )
                restartComposer.P()
            }

            EventInscriptionStatus.OUT_OF_DATE -> {
                restartComposer.V(-974470058)
                StatusLabel(
                    modifier,
                    status.getString(),
                    false,
                    restartComposer,
                    384 or (dirty and 14),
                    0
                )
                restartComposer.P()
            }

            EventInscriptionStatus.SALE_NOT_STARTED -> {
                restartComposer.V(-974260746)
                StatusLabel(
                    modifier,
                    status.getString(),
                    false,
                    restartComposer,
                    384 or (dirty and 14),
                    0
                )
                restartComposer.P()
            }

            else -> {
                // Any status outside the four above produces no label, only SpacerKt.a with the
                // modifier bits.
                restartComposer.V(-2109632259)
                SpacerKt.a(modifier, restartComposer, dirty and 14)
                restartComposer.P()
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        restartComposer.K()
    }

    val endRestartGroup: ScopeUpdateScope? = restartComposer.k()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, force: Int ->
            recomposeEventStatusLabel(
                modifier,
                status,
                changed,
                defaultBits,
                nextComposer,
                force
            )
        }
    }
}

/**
 * Re-enters EventStatusLabel with the captured arguments and changed or 1 passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
fun recomposeEventStatusLabel(
    modifier: Modifier,
    status: EventInscriptionStatus,
    changed: Int,
    defaultBits: Int,
    composer: Composer,
    changed2: Int,
) {
    EventStatusLabel(
        modifier,
        status,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        defaultBits
    )
}

/**
 * Slots are modifier 6, text 48 and highlighted 384. The skip mask 147 is bit 0 plus the low value
 * of each slot (1+2+16+128), so a masked value of 146 means all three took the lower value.
 */
fun StatusLabel(
    modifier: Modifier,
    text: String,
    highlighted: Boolean,
    composer: Composer,
    changed: Int,
    defaultBits: Int,
) {
    var modifier = modifier
    var dirty = changed
    val restartComposer = composer.h(-588947534)
    val modifierDefault = defaultBits and 1
    if (modifierDefault != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        dirty =
            changed or if (restartComposer.U(modifier)) 4 else 2
    }

    if ((changed and 48) == 0) {
        dirty =
            dirty or if (restartComposer.U(text)) 32 else 16
    }

    // When EventStatusLabel is the caller, this slot already holds 384, so the branch is skipped;
    // 384 and 147 is 128, which counts as unchanged in the skip test.
    if ((changed and 384) == 0) {
        dirty = dirty or
                if (restartComposer.a(highlighted)) 256 else 128
    }

    if (restartComposer.n((dirty and 147) != 146, dirty and 1)) {
        if (modifierDefault != 0) {
            modifier = Modifier.s
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -588947534,
                dirty,
                -1,
                "br.com.velrerix.presentation.event.pages.home.components.StatusLabel (EventStatusLabel.kt:54)"
            )
        }
        val themeFlags = AppTheme.stableFlags
        val shape: v.a_2 = AppTheme.shape(restartComposer, themeFlags).rounded()
        val containerColor: Long
        // Highlighted swaps accent and neutral between container and content, while the border
        // color is neutral in both cases.
        if (highlighted) {
            restartComposer.V(957111001)
            containerColor = AppTheme.colors(restartComposer, themeFlags).accent()
        } else {
            restartComposer.V(957112088)
            containerColor = AppTheme.colors(restartComposer, themeFlags).neutral()
        }

        // Both arms reach this single P, so it pairs with whichever V ran; the content-color block
        // repeats the same pattern.
        restartComposer.P()
        val contentColor: Long
        if (highlighted) {
            restartComposer.V(957114168)
            contentColor = AppTheme.colors(restartComposer, themeFlags).neutral()
        } else {
            restartComposer.V(957115225)
            contentColor = AppTheme.colors(restartComposer, themeFlags).accent()
        }

        restartComposer.P()
        val borderColor: Long = AppTheme.colors(restartComposer, themeFlags).neutral()
        // The surface gets the modifier bits from dirty and 14 and a border built from i_2.h(1)
        // and the neutral color. The text is supplied by a lambda remembered under key -2045751049
        // that calls StatusLabelText.
        SurfaceKt.a(
            modifier,
            shape,
            containerColor,
            contentColor,
            0.0f,
            0.0f,
            BorderStrokeKt.a(
                i_2.h(1),
                borderColor
            ),
            ComposableLambdaKt.rememberComposableLambda(
                -2045751049,
                true,
                { composer: Composer, changed: Int ->
                    StatusLabelText(text, composer, changed)
                },
                restartComposer,
                54
            ),
            restartComposer,
            12_582_912 or (dirty and 14),
            48
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        restartComposer.K()
    }

    val endRestartGroup: ScopeUpdateScope? = restartComposer.k()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, force: Int ->
            recomposeStatusLabel(
                modifier,
                text,
                highlighted,
                changed,
                defaultBits,
                nextComposer,
                force
            )
        }
    }
}

/**
 * Same rerun path as recomposeEventStatusLabel, carrying text and highlighted back into
 * StatusLabel.
 */
fun recomposeStatusLabel(
    modifier: Modifier,
    text: String,
    highlighted: Boolean,
    changed: Int,
    defaultBits: Int,
    composer: Composer,
    changed2: Int,
) {
    StatusLabel(
        modifier,
        text,
        highlighted,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        defaultBits
    )
}

/**
 * Renders the label's content: a node sized from i_2.h(24) that holds the text, padded with the
 * spacing gap() and labelPadding() values and styled with the body typography. Its trace key
 * equals the key under which StatusLabel remembers the lambda, and only bits 0 and 1 of changed
 * decide whether it runs.
 */
fun StatusLabelText(
    text: String,
    composer: Composer,
    changed: Int,
) {
    if (composer.n((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -2045751049,
                changed,
                -1,
                "br.com.velrerix.presentation.event.pages.home.components.StatusLabel.<anonymous> (EventStatusLabel.kt:62)"
            )
        }
        val base: Modifier.Companion = Modifier.s
        val modifier: Modifier = SizeKt.i(base, i_2.h(24))
        val measurePolicy: MeasurePolicy =
            BoxKt.g(Alignment.a.e(), false)
        val compositeKeyHash = ComposablesKt.a(composer, 0)
        val localMap: CompositionLocalMap = composer.q()
        val materialized: Modifier = ComposedModifierKt.e(composer, modifier)
        val ɵemit: ComposeUiNode.Companion = ComposeUiNode.F
        val constructor: Function0<ComposeUiNode?> = ɵemit.a()
        if (composer.j() == null) {
            ComposablesKt.c()
        }

        // This composer.G() is paired with the single composer.u() after the text call, so
        // anything added to the node must go between them.
        composer.G()
        if (composer.f()) {
            composer.I(constructor)
        } else {
            composer.r()
        }

        val invoke = Updater.a(composer)
        Updater.c(invoke, measurePolicy, ɵemit.c())
        Updater.c(invoke, localMap, ɵemit.e())
        val setCompositeKeyHash = ɵemit.b()
        // The composite key hash is written only when invoke.f() is true or the stored value
        // differs from the current one.
        if (invoke.f() || invoke.B() != compositeKeyHash) {
            invoke.s(compositeKeyHash)
            invoke.L(compositeKeyHash, setCompositeKeyHash)
        }

        Updater.c(invoke, materialized, ɵemit.d())
        val boxScope: BoxScopeInstance = BoxScopeInstance.a
        val themeFlags = AppTheme.stableFlags
        val verticalPadding = AppTheme.spacing(composer, themeFlags).labelPadding()
        TextKt.c(
            text,
            PaddingKt.j(
                base,
                AppTheme.spacing(composer, themeFlags).gap(),
                verticalPadding
            ),
            0,
            0,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            AppTheme.typography(composer, themeFlags).body().style(),
            composer,
            0,
            0,
            65532
        )
        composer.u()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.K()
    }
}
