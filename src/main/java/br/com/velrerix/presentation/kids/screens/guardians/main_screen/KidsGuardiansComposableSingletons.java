/*
 * Keeps a single composable lambda, built around the ic_trash_can drawable, in a static field
 * created once at class load so every caller shares one instance. Invoking it runs trashIcon,
 * which either executes its body between optional trace events or asks the composer to skip the
 * group, and then returns Unit.INSTANCE.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen;

import androidx.compose.material.IconKt;
import androidx.compose.material.v0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import br.com.velrerix.DrawableResources;

import kotlin.Unit;

import s0.d_2;

import xx.ComposableContent;

public final class KidsGuardiansComposableSingletons {
    public static final KidsGuardiansComposableSingletons INSTANCE = new KidsGuardiansComposableSingletons();

    /**
     * Its key, -1688337474, is the same number trashIcon passes to traceEventStart, and the
     * wrapper unboxes the Integer flags into an int before the call.
     */
    public static ComposableContent trashIconLambda = ComposableLambdaKt.composableLambdaInstance(-1688337474, false,
            (ComposableContent) (composer, changed) -> trashIcon((Composer) composer, (Integer) changed));

    public static final Unit trashIcon(Composer composer, int changed) {
        // Skips the body when nothing relevant has changed
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1688337474, changed, -1, "br.com.velrerix.presentation.kids.screens.guardians.main_screen.ComposableSingletons$KidsGuardiansScreenKt.lambda$-1688337474.<anonymous> (KidsGuardiansScreen.kt:163)");
            }
            IconKt.a(d_2.c(DrawableResources.ic_trash_can, composer, 0), null, null, v0_2.a.a(composer, v0_2.b).e(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableContent getTrashIconLambda() {
        return trashIconLambda;
    }
}
