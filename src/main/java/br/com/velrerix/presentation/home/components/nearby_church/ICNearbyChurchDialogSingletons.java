/*
 * Keeps one composable lambda, created once at class load, that passes IconKt.d the vector
 * IconVectors.vectorFor returns for the default entry of IconSets.INSTANCE. It also passes a null
 * second argument, a SizeKt.t modifier of 24 dp and the on_primary color. The lambda is read
 * through INSTANCE.getDialogIconComposable() and forwards each call to DialogIconContent.
 */
package br.com.velrerix.presentation.home.components.nearby_church;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import br.com.velrerix.ColorResources;

import functions.ComposableContent;

import iconsets.IconSets;

import kotlin.Unit;

import res.ComposeColors;

import unit.Dimensions;

import vectors.IconVectors;

public final class ICNearbyChurchDialogSingletons {

    public static final ICNearbyChurchDialogSingletons INSTANCE = new ICNearbyChurchDialogSingletons();

    public static ComposableContent dialogIconComposable = ComposableLambdaKt.composableLambdaInstance(-899776614, false,
            (ComposableContent) (composer, changed) -> DialogIconContent((Composer) composer, (Integer) changed));

    public static final Unit DialogIconContent(Composer composer, int i) {
        // With i = 2 or i = 6 the low two bits are 2, so shouldExecute gets false as its first
        // argument. Whenever it returns false, K() runs instead of the icon call.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-899776614, i, -1, "br.com.velrerix.presentation.home.components.nearby_church.ComposableSingletons$ICNearbyChurchDialogKt.lambda$-899776614.<anonymous> (ICNearbyChurchDialog.kt:65)");
            }
            IconKt.d(IconVectors.vectorFor(IconSets.INSTANCE.getDefault()), null, SizeKt.t(Modifier.Companion, Dimensions.dp(24)), ComposeColors.colorResource(ColorResources.on_primary, composer, 0), composer, 432, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.K();
        return Unit.INSTANCE;
    }

    public final ComposableContent getDialogIconComposable() {
        return dialogIconComposable;
    }
}
