/*
 * Holds two shared composable lambdas, one for an error state and one for a success state, each
 * kept in a static field built once at class load. Both bodies have the same shape and differ only
 * in drawable, color resource and key: ic_error goes with ColorResources.error, and ic_success
 * goes with ColorResources.success. Each call either runs the body between optional trace events
 * or skips the group, and in both cases returns Unit.INSTANCE.
 */
package br.com.velrerix.presentation.kids.screens.new_;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;

import kotlin.Unit;

import s0.a_2;
import s0.d_2;

import xx.ComposableContent;

import z0.i_2;

public final class KidFormComposableSingletons {
    public static final KidFormComposableSingletons INSTANCE = new KidFormComposableSingletons();

    /**
     * Key -1302098216 equals the one errorIcon passes to traceEventStart, and the wrapper unboxes
     * the Integer flags before calling it.
     */
    public static ComposableContent errorIconLambda = ComposableLambdaKt.composableLambdaInstance(-1302098216, false,
            (ComposableContent) (composer, changed) -> errorIcon((Composer) composer, (Integer) changed));

    /**
     * Same pattern with key -1634333041, which is repeated inside successIcon.
     */
    public static ComposableContent successIconLambda = ComposableLambdaKt.composableLambdaInstance(-1634333041, false,
            (ComposableContent) (composer, changed) -> successIcon((Composer) composer, (Integer) changed));

    public static final Unit errorIcon(Composer composer, int changed) {
        // Skips the body when nothing relevant has changed
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1302098216, changed, -1, "br.com.velrerix.presentation.kids.screens.new.ComposableSingletons$KidFormMainScreenKt.lambda$-1302098216.<anonymous> (KidFormMainScreen.kt:71)");
            }
            Painter painter = d_2.c(DrawableResources.ic_error, composer, 0);
            // The tint is read as a long from ColorResources.error through the composer and handed
            // to the same call as the painter.
            long tint = a_2.a(ColorResources.error, composer, 0);
            IconKt.a(painter, null, SizeKt.t(Modifier.Companion, i_2.h(48)), tint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd lets the composer keep what this group produced on its last run
            // instead of running the body again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit successIcon(Composer composer, int changed) {
        // Skips the body when nothing relevant has changed
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1634333041, changed, -1, "br.com.velrerix.presentation.kids.screens.new.ComposableSingletons$KidFormMainScreenKt.lambda$-1634333041.<anonymous> (KidFormMainScreen.kt:92)");
            }
            Painter painter = d_2.c(DrawableResources.ic_success, composer, 0);
            long tint = a_2.a(ColorResources.success, composer, 0);
            IconKt.a(painter, null, SizeKt.t(Modifier.Companion, i_2.h(48)), tint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableContent getErrorIconLambda() {
        return errorIconLambda;
    }

    public final ComposableContent getSuccessIconLambda() {
        return successIconLambda;
    }
}
