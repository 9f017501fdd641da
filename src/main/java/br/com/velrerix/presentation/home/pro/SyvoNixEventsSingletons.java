/*
 * Builds two composable lambdas once at class load. eventsComposable runs EventsContent, which
 * passes listComposable to AppThemeKtKt.AppTheme. listComposable runs ListContent, which calls
 * EventHomeEntry with null first and second arguments and 88 dp. Only eventsComposable has a
 * getter; listComposable is reached as a static field from EventsContent.
 */
package br.com.velrerix.presentation.home.pro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import calroza.EventHomeEntryKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose.AppThemeKtKt;

import unit.Dimensions;

public final class SyvoNixEventsSingletons {

    public static final SyvoNixEventsSingletons INSTANCE = new SyvoNixEventsSingletons();

    public static Function2 listComposable = ComposableLambdaKt.composableLambdaInstance(566713940, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> ListContent((Composer) composer, (Integer) changed));

    public static Function2 eventsComposable = ComposableLambdaKt.composableLambdaInstance(2035262950, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> EventsContent((Composer) composer, (Integer) changed));

    public static final Unit EventsContent(Composer composer, int i) {
        // shouldExecute is told the parameters changed unless i & 3 equals 2 (i = 6 gives 2). When
        // it returns false, skipToGroupEnd keeps what this group composed earlier.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // traceEventStart and traceEventEnd are both guarded by isTraceInProgress, so no trace
            // event is opened or closed when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2035262950, i, -1, "br.com.velrerix.presentation.home.pro.ComposableSingletons$SyvoNixEventsFragmentNewKt.lambda$2035262950.<anonymous> (SyvoNixEventsFragmentNew.kt:33)");
            }
            // Wraps the events list in the app theme
            AppThemeKtKt.AppTheme(listComposable, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final Unit ListContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(566713940, i, -1, "br.com.velrerix.presentation.home.pro.ComposableSingletons$SyvoNixEventsFragmentNewKt.lambda$566713940.<anonymous> (SyvoNixEventsFragmentNew.kt:34)");
            }
            // Every argument here is constant, so each run of ListContent renders the same entry
            // whatever i is.
            EventHomeEntryKt.EventHomeEntry(null, null, Dimensions.dp(88), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public final Function2 getEventsComposable() {
        return eventsComposable;
    }
}
