/*
 * Renders a card for one event: an image, the event name, a row with the inscription status label
 * and the date, and IxvoVel when starred is true. HighlightedEventItem packs change bits for its
 * seven parameters. It then gives UiCard a remembered lambda that calls
 * HighlightedEventItemContent with every parameter except modifier. The content attaches a click
 * handler that is kept in the composer until onItemClick changes. The status label comes from
 * EventStatusLabel in the same package, and recomposeHighlightedEventItem reruns the item with its
 * captured arguments.
 */
package app.presentation.eventlist

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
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
import androidx.compose.ui.graphics.v3_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import br.com.velrerix.presentation.smallgroup.widgets.star_component.IxvoVel
import br.com.velrerix.shared.feature.event.domain.model.EventInscriptionStatus
import br.com.velrerix.uids.widgets.card.UiCard
import br.com.velrerix.uids.widgets.image.UiImage
import theme2.AppTheme
import z0.i_2

/**
 * Seven three-bit slots: modifier 6, name 48, image 384, date 3072, onItemClick 24576, status
 * 196608 and starred 1572864. Each slot takes its lower value when the comparison call returns
 * false and its higher value when it returns true, or keeps whatever the caller already set.
 */
fun HighlightedEventItem(
    modifier: Modifier,
    name: String,
    image: String,
    date: String,
    onItemClick: () -> Unit,
    status: EventInscriptionStatus,
    starred: Boolean,
    composer: Composer,
    changed: Int,
    defaultBits: Int,
) {
    var modifier = modifier
    var dirty = changed
    val restartComposer = composer.h(-1742496600)
    val modifierDefault = defaultBits and 1
    if (modifierDefault != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        dirty =
            changed or if (restartComposer.U(modifier)) 4 else 2
    }

    if ((changed and 48) == 0) {
        dirty =
            dirty or if (restartComposer.U(name)) 32 else 16
    }

    if ((changed and 384) == 0) {
        dirty =
            dirty or if (restartComposer.U(image)) 256 else 128
    }

    if ((changed and 3_072) == 0) {
        dirty =
            dirty or if (restartComposer.U(date)) 2_048 else 1_024
    }

    // onItemClick is compared with restartComposer.D, while the strings go through U, starred goes
    // through a, and status goes through c on its ordinal.
    if ((changed and 24_576) == 0) {
        dirty =
            dirty or if (restartComposer.D(onItemClick)) 16_384 else 8_192
    }

    if ((changed and 196_608) == 0) {
        dirty =
            dirty or if (restartComposer.c(status.ordinal)) 131_072 else 65_536
    }

    if ((changed and 1_572_864) == 0) {
        dirty =
            dirty or if (restartComposer.a(starred)) 1_048_576 else 524_288
    }

    // Runs the body unless every input is known to be unchanged
    if (restartComposer.n((dirty and 599_187) != 599_186, dirty and 1)) {
        // The mask 599187 is bit 0 plus the low value of every slot
        // (1+2+16+128+1024+8192+65536+524288), and 599186 is the same without bit 0. One slot
        // holding its higher value makes the masked result differ, so the body runs.
        if (modifierDefault != 0) {
            modifier = Modifier.s
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1742496600,
                dirty,
                -1,
                "br.com.velrerix.presentation.event.pages.home.components.HighlightedEventItem (HighlightedEventItem.kt:27)"
            )
        }
        // UiCard receives only the modifier bits from dirty and 14. The content lambda is
        // remembered under key -569278389, the same key HighlightedEventItemContent passes to
        // traceEventStart, and it captures the six other parameters in a different order from this
        // function's signature.
        UiCard(
            modifier,
            null,
            0,
            0,
            0.0f,
            null,
            ComposableLambdaKt.rememberComposableLambda(
                -569278389,
                true,
                { composer: Composer, changed: Int ->
                    HighlightedEventItemContent(
                        onItemClick,
                        starred,
                        image,
                        name,
                        status,
                        date,
                        composer,
                        changed
                    )
                },
                restartComposer,
                54
            ),
            restartComposer,
            1_572_864 or (dirty and 14),
            62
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
            recomposeHighlightedEventItem(
                modifier,
                name,
                image,
                date,
                onItemClick,
                status,
                starred,
                changed,
                defaultBits,
                nextComposer,
                force
            )
        }
    }
}

/**
 * Reruns HighlightedEventItem with the captured arguments and changed or 1 passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
fun recomposeHighlightedEventItem(
    modifier: Modifier,
    name: String,
    image: String,
    date: String,
    onItemClick: () -> Unit,
    status: EventInscriptionStatus,
    starred: Boolean,
    changed: Int,
    defaultBits: Int,
    composer: Composer,
    changed2: Int,
) {
    HighlightedEventItem(
        modifier,
        name,
        image,
        date,
        onItemClick,
        status,
        starred,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        defaultBits
    )
}

/**
 * Builds the card body by opening four nested blocks with composer.G(). Each block gets a measure
 * policy, the local map, the composite key hash and a modifier through Updater.c. The outer
 * block's policy comes from BoxKt, the clickable block's from ColumnKt, the padded block's from
 * ColumnKt and the full-width block's from RowKt. Only bits 0 and 1 of changed decide whether any
 * of it runs.
 */
fun HighlightedEventItemContent(
    onItemClick: () -> Unit,
    starred: Boolean,
    image: String,
    name: String,
    status: EventInscriptionStatus,
    date: String,
    composer: Composer,
    changed: Int,
) {
    if (composer.n((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -569278389,
                changed,
                -1,
                "br.com.velrerix.presentation.event.pages.home.components.HighlightedEventItem.<anonymous> (HighlightedEventItem.kt:29)"
            )
        }
        val base: Modifier.Companion = Modifier.s
        val alignment: Alignment.Companion = Alignment.a
        // The outer block is built on the bare base modifier; the caller's modifier is applied
        // only to UiCard.
        val measurePolicy: MeasurePolicy = BoxKt.g(alignment.o(), false)
        val compositeKeyHash = ComposablesKt.a(composer, 0)
        val localMap: CompositionLocalMap = composer.q()
        val materialized: Modifier = ComposedModifierKt.e(composer, base)
        val ɵemit: ComposeUiNode.Companion = ComposeUiNode.F
        val constructor: Function0<ComposeUiNode?> = ɵemit.a()
        if (composer.j() == null) {
            ComposablesKt.c()
        }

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
        if (invoke.f() || invoke.B() != compositeKeyHash) {
            invoke.s(compositeKeyHash)
            invoke.L(compositeKeyHash, setCompositeKeyHash)
        }

        Updater.c(invoke, materialized, ɵemit.d())
        val boxScope: BoxScope = BoxScopeInstance.a
        // The click handler built below is attached to this modifier sized from i_2.h(300), and
        // the column built on it holds the image and the padded text block.
        val sizedModifier: Modifier = SizeKt.y(base, i_2.h(300))
        // Reuses the remembered click handler until onItemClick changes
        val invalid: Boolean = composer.U(onItemClick)
        var it: Any? = composer.B()
        if (invalid || it === Composer.a.a()) {
            // Rebuilt only on the first pass or when onItemClick changes; it captures that pass's
            // onItemClick and calls it through invokeOnItemClick.
            it = { invokeOnItemClick(onItemClick) }
            composer.s(it)
        }

        // composer.B() returns Any?, so the value stored just above is cast back to the function
        // type before ClickableKt.f receives it.
        @Suppress("UNCHECKED_CAST")
        val clickable: Modifier = ClickableKt.f(
            sizedModifier,
            false,
            null,
            null,
            it as () -> Unit,
            7,
            null
        )
        val arrangement: Arrangement = Arrangement.a
        // This block and the two after it repeat the outer block's sequence; only the measure
        // policy and the modifier handed to Updater.c change.
        val measurePolicy1: MeasurePolicy = ColumnKt.a(
            arrangement.h(),
            alignment.k(),
            composer,
            0
        )
        val compositeKeyHash2 = ComposablesKt.a(composer, 0)
        val localMap1: CompositionLocalMap = composer.q()
        val clickableResolved: Modifier = ComposedModifierKt.e(composer, clickable)
        val constructor2: Function0<ComposeUiNode?> = ɵemit.a()
        if (composer.j() == null) {
            ComposablesKt.c()
        }

        composer.G()
        if (composer.f()) {
            composer.I(constructor2)
        } else {
            composer.r()
        }

        val invoke2 = Updater.a(composer)
        Updater.c(invoke2, measurePolicy1, ɵemit.c())
        Updater.c(invoke2, localMap1, ɵemit.e())
        val setCompositeKeyHash2 = ɵemit.b()
        if (invoke2.f() || invoke2.B() != compositeKeyHash2) {
            invoke2.s(compositeKeyHash2)
            invoke2.L(compositeKeyHash2, setCompositeKeyHash2)
        }

        Updater.c(invoke2, clickableResolved, ɵemit.d())
        val columnScope: ColumnScopeInstance = ColumnScopeInstance.a
        // The image is emitted first in the clickable block, followed by the padded block that
        // holds the name and the status row.
        UiImage(
            AspectRatioKt.b(base, 1.7777778f, false, 2, null),
            image,
            null,
            null,
            0.0f,
            null,
            0,
            null,
            v3_2.a(),
            composer,
            100_663_302,
            252
        )
        val themeFlags = AppTheme.stableFlags
        // Both spacing values come from AppTheme.spacing: contentPadding() for this modifier and
        // gap() for the arrangement passed to the next policy.
        val spacingPadded: Modifier = PaddingKt.i(base, AppTheme.spacing(composer, themeFlags).contentPadding())
        val measurePolicy3: MeasurePolicy = ColumnKt.a(
            arrangement.o(AppTheme.spacing(composer, themeFlags).gap()),
            alignment.k(),
            composer,
            0
        )
        val compositeKeyHash3 = ComposablesKt.a(composer, 0)
        val localMap3: CompositionLocalMap = composer.q()
        val paddedModifier: Modifier = ComposedModifierKt.e(composer, spacingPadded)
        val constructor4: Function0<ComposeUiNode?> = ɵemit.a()
        if (composer.j() == null) {
            ComposablesKt.c()
        }

        composer.G()
        if (composer.f()) {
            composer.I(constructor4)
        } else {
            composer.r()
        }

        val invoke4 = Updater.a(composer)
        Updater.c(invoke4, measurePolicy3, ɵemit.c())
        Updater.c(invoke4, localMap3, ɵemit.e())
        val setCompositeKeyHash3 = ɵemit.b()
        if (invoke4.f() || invoke4.B() != compositeKeyHash3) {
            invoke4.s(compositeKeyHash3)
            invoke4.L(compositeKeyHash3, setCompositeKeyHash3)
        }

        Updater.c(invoke4, paddedModifier, ɵemit.d())
        // The name uses the title typography and the title color; the date below uses the body
        // typography and the subtitle color instead.
        val style: TextStyle = AppTheme.typography(composer, themeFlags).title().style()
        TextKt.c(
            name,
            null,
            AppTheme.colors(composer, themeFlags).title(),
            0,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            TextOverflow.a.b(),
            false,
            2,
            2,
            null,
            style,
            composer,
            0,
            27_696,
            38_906
        )
        // The row built on this full-width modifier holds the status label and the date, inside
        // the padded block.
        val fillWidth: Modifier = SizeKt.h(base, 0.0f, 1, null)
        val measurePolicy4: MeasurePolicy = RowKt.b(
            arrangement.e(),
            alignment.i(),
            composer,
            54
        )
        val compositeKeyHash4 = ComposablesKt.a(composer, 0)
        val localMap4: CompositionLocalMap = composer.q()
        val fillModifier: Modifier = ComposedModifierKt.e(composer, fillWidth)
        val constructor5: Function0<ComposeUiNode?> = ɵemit.a()
        if (composer.j() == null) {
            ComposablesKt.c()
        }

        composer.G()
        if (composer.f()) {
            composer.I(constructor5)
        } else {
            composer.r()
        }

        val invoke6 = Updater.a(composer)
        Updater.c(invoke6, measurePolicy4, ɵemit.c())
        Updater.c(invoke6, localMap4, ɵemit.e())
        val setCompositeKeyHash4 = ɵemit.b()
        if (invoke6.f() || invoke6.B() != compositeKeyHash4) {
            invoke6.s(compositeKeyHash4)
            invoke6.L(compositeKeyHash4, setCompositeKeyHash4)
        }

        Updater.c(invoke6, fillModifier, ɵemit.d())
        val rowScope: RowScopeInstance = RowScopeInstance.a
        // The same i_2.h(24) expression used in StatusLabelText sizes the label. The value 6 fills
        // EventStatusLabel's modifier slot so only status is compared; with status unchanged, its
        // dirty value masked with 19 is 2 + 16 = 18, and the skip test holds.
        EventStatusLabel(
            SizeKt.i(base, i_2.h(24)),
            status,
            composer,
            6,
            0
        )
        val style2: TextStyle = AppTheme.typography(composer, themeFlags).body().style()
        TextKt.c(
            date,
            null,
            AppTheme.colors(composer, themeFlags).subtitle(),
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
            style2,
            composer,
            0,
            0,
            65530
        )
        // These three calls pair, innermost first, with the composer.G() calls of the row, the
        // padded block and the clickable block. The last call, after the starred branch, pairs
        // with the outer block, so IxvoVel is emitted inside the outer block but outside the
        // clickable one.
        composer.u()
        composer.u()
        composer.u()
        // The else arm still calls V with its own constant, so the single P below pairs with
        // whichever arm ran. IxvoVel is placed through boxScope.a with the same alignment.o() used
        // by the outer policy.
        if (starred) {
            composer.V(-320601515)
            IxvoVel(
                boxScope.a(
                    base, alignment
                        .o()
                ), composer, 0, 0
            )
        } else {
            composer.V(-323401187)
        }

        composer.P()
        composer.u()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.K()
    }
}

/**
 * Called from the remembered click lambda; each call invokes onItemClick once.
 */
fun invokeOnItemClick(onItemClick: () -> Unit) {
    onItemClick.invoke()
}
