/*
 * Keeps two composable lambdas for the approved section, a search icon and an error text, each
 * built once into a static field. Each lambda goes through b_2.c with its own fixed key, and the
 * getters return those stored values. Both lambdas share one shape: a guard on composer and flags,
 * optional tracing around the content, and a fixed return value.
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

public final class ApprovedIxraDorComposables {

    public static final ApprovedIxraDorComposables INSTANCE = new ApprovedIxraDorComposables();

    /**
     * The key passed here is also passed to l_2.P below, so changing one means changing both.
     */
    public static o_2 searchIconComposable = b_2.c(764764781, false, (o_2) (composerArg, changedArg) -> {
        j_2 composer = (j_2) composerArg;
        int changed = (Integer) changedArg;

        // Skips the content when the composer reports nothing to recompose
        if (composer.n((changed & 3) != 2, changed & 1)) {
            // Composition tracing
            if (l_2.H()) {
                // The start call and the closing l_2.O are guarded by the same l_2.H check, so
                // they run as a pair.
                l_2.P(764764781, changed, -1, "br.com.velrerix.presentation.smallgroup.screen.components.ComposableSingletons$ApprovedIxraDorSectionKt.lambda$764764781.<anonymous> (ApprovedIxraDorSection.kt:69)");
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

    public static o_2 errorTextComposable = b_2.c(608171518, false, (o_2) (composerArg, changedArg) -> {
        j_2 composer = (j_2) composerArg;
        int changed = (Integer) changedArg;

        // Skips the content when the composer reports nothing to recompose
        if (composer.n((changed & 3) != 2, changed & 1)) {
            // Composition tracing
            if (l_2.H()) {
                l_2.P(608171518, changed, -1, "br.com.velrerix.presentation.smallgroup.screen.components.ComposableSingletons$ApprovedIxraDorSectionKt.lambda$608171518.<anonymous> (ApprovedIxraDorSection.kt:106)");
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
     * Returns the static field itself, so all callers share one lambda.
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
    private ApprovedIxraDorComposables() {
    }

}
