package br.com.velrerix.presentation.home.pro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import calroza.EventHomeEntryKt;

import functions.ComposableContent;

import kotlin.Unit;

import theme.AppThemeKt;

import unit.Dimensions;

/**
 * Holds two nested composable lambdas: eventsComposable wraps listComposable in the app theme.
 */
public final class SyvoNixEventsSingletons {

    public static final SyvoNixEventsSingletons INSTANCE = new SyvoNixEventsSingletons();

    /**
     * Declared before eventsComposable because EventsContent reads this static field; static
     * initializers run in textual order.
     */
    public static ComposableContent listComposable = ComposableLambdaKt.composableLambdaInstance(566713940, false,
            (ComposableContent) (composer, changed) -> ListContent((Composer) composer, (Integer) changed));

    public static ComposableContent eventsComposable = ComposableLambdaKt.composableLambdaInstance(2035262950, false,
            (ComposableContent) (composer, changed) -> EventsContent((Composer) composer, (Integer) changed));

    /**
     * Skips recomposition when nothing changed; the else branch calls K so the composer stays in
     * step.
     */
    public static final Unit EventsContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(2035262950, i, -1, "br.com.velrerix.presentation.home.pro.ComposableSingletons$SyvoNixEventsFragmentNewKt.lambda$2035262950.<anonymous> (SyvoNixEventsFragmentNew.kt:33)");
            }
            // Wraps the events list in the app theme
            AppThemeKt.AppTheme(listComposable, composer, 6);
            if (ComposerKt.H()) {
                ComposerKt.O();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.K();
        return Unit.INSTANCE;
    }

    /**
     * Renders the event entry list; the body is skipped and K called when inputs are unchanged.
     */
    public static final Unit ListContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(566713940, i, -1, "br.com.velrerix.presentation.home.pro.ComposableSingletons$SyvoNixEventsFragmentNewKt.lambda$566713940.<anonymous> (SyvoNixEventsFragmentNew.kt:34)");
            }
            // The two nulls use the callee's defaults; the 88 dp value is its third argument.
            EventHomeEntryKt.EventHomeEntry(null, null, Dimensions.dp(88), composer, 384, 3);
            if (ComposerKt.H()) {
                ComposerKt.O();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.K();
        return Unit.INSTANCE;
    }

    public final ComposableContent getEventsComposable() {
        return eventsComposable;
    }
}
