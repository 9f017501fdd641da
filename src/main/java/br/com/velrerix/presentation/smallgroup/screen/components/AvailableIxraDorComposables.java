/*
 * Keeps two composable lambdas for the available section, a search icon and an error text, each
 * built once into a static field. Each lambda goes through b_2.c with its own fixed key, and the
 * getters hand back those stored values. Both follow one pattern: a composer guard, optional
 * tracing around the content, and a fixed return value.
 */
package br.com.velrerix.presentation.smallgroup.screen.components;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l_2;
import androidx.compose.ui.graphics.vector.c_2;

import br.com.velrerix.StringResources;

import designsystem.DesignSystemDrawables;

import kotlin.x_2;

import s0.h_2;
import s0.i_2;

import xx.o_2;

public final class AvailableIxraDorComposables {

    public static final AvailableIxraDorComposables INSTANCE = new AvailableIxraDorComposables();

    /**
     * This key reappears in the l_2.P call below, so the two must stay identical.
     */
    public static o_2 searchIconComposable = b_2.c(-875278489, false, (o_2) (composerArg, changedArg) -> {
        j_2 composer = (j_2) composerArg;
        int changed = (Integer) changedArg;

        // Skips the content when the composer reports nothing to recompose
        if (composer.n((changed & 3) != 2, changed & 1)) {
            // Composition tracing
            if (l_2.H()) {
                // Opened and closed under the same l_2.H check, so the l_2.P and l_2.O calls
                // always come as a pair.
                l_2.P(-875278489, changed, -1, "br.com.velrerix.presentation.smallgroup.screen.components.ComposableSingletons$AvailableIxraDorSectionKt.lambda$-875278489.<anonymous> (AvailableIxraDorSection.kt:54)");
            }

            // Loads DesignSystemDrawables.ic_ds_search through i_2.b and hands it to IconKt.d.
            IconKt.d(i_2.b(c_2.k, DesignSystemDrawables.ic_ds_search, composer, 6), null, null, 0L, composer, 48, 12);

            if (l_2.H()) {
                l_2.O();
            }
        } else {
            composer.K();
        }

        return x_2.a;
    });

    public static o_2 errorTextComposable = b_2.c(1852418009, false, (o_2) (composerArg, changedArg) -> {
        j_2 composer = (j_2) composerArg;
        int changed = (Integer) changedArg;

        // Skips the content when the composer reports nothing to recompose
        if (composer.n((changed & 3) != 2, changed & 1)) {
            // Composition tracing
            if (l_2.H()) {
                l_2.P(1852418009, changed, -1, "br.com.velrerix.presentation.smallgroup.screen.components.ComposableSingletons$AvailableIxraDorSectionKt.lambda$1852418009.<anonymous> (AvailableIxraDorSection.kt:89)");
            }

            // Shows the small_groups_retrieving_my_groups_error string resource.
            h_2.d(StringResources.small_groups_retrieving_my_groups_error, composer, 0);

            if (l_2.H()) {
                l_2.O();
            }
        } else {
            composer.K();
        }

        return x_2.a;
    });

    /**
     * Returns the static field itself, so every caller gets the same lambda.
     */
    public final o_2 getSearchIconComposable() {
        return searchIconComposable;
    }

    public final o_2 getErrorTextComposable() {
        return errorTextComposable;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private AvailableIxraDorComposables() {
    }

}
