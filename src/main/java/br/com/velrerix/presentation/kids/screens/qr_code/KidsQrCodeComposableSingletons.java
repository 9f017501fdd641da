/*
 * Holds one shared composable lambda for a success state, built once in a static field. Its body
 * combines the ic_success drawable, ColorResources.success and a modifier derived from 48. Each
 * call runs that body between optional trace events or skips the group, then returns
 * Unit.INSTANCE.
 */
package br.com.velrerix.presentation.kids.screens.qr_code;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;

import kotlin.Unit;

import s0.a_2;
import s0.d_2;

import xx.ComposableContent;

import z0.i_2;

public final class KidsQrCodeComposableSingletons {
    public static final KidsQrCodeComposableSingletons INSTANCE = new KidsQrCodeComposableSingletons();

    /**
     * Key 14909649 equals the key passed to traceEventStart below, and the wrapper unboxes the
     * Integer flags before the call.
     */
    public static ComposableContent successIconLambda = ComposableLambdaKt.composableLambdaInstance(14909649, false,
            (ComposableContent) (composer, changed) -> successIcon((Composer) composer, (Integer) changed));

    public static final Unit successIcon(Composer composer, int changed) {
        // Skips the body when nothing relevant has changed
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(14909649, changed, -1, "br.com.velrerix.presentation.kids.screens.qr_code.ComposableSingletons$KidsQrCodeMainScreenKt.lambda$14909649.<anonymous> (KidsQrCodeMainScreen.kt:146)");
            }
            Modifier modifier = SizeKt.t(Modifier.Companion, i_2.h(48));
            IconKt.a(d_2.c(DrawableResources.ic_success, composer, 0), null, modifier, a_2.a(ColorResources.success, composer, 0), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableContent getSuccessIconLambda() {
        return successIconLambda;
    }
}
