/*
 * Keeps one composable lambda, built once at class load, whose body calls IconKt.c with a painter
 * for the ic_menu_location_pin drawable, a null second argument, a SizeKt.t modifier of 24 dp and
 * the on_primary color. Callers fetch it through INSTANCE.getIconComposable(), and each
 * composition runs IconContent.
 */
package br.com.velrerix.presentation.home.components.nearby_church;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;

import functions.ComposableContent;

import kotlin.Unit;

import res.ComposeColors;
import res.ComposePainters;

import unit.Dimensions;

public final class ICHomeNearbyChurchSingletons {

    public static final ICHomeNearbyChurchSingletons INSTANCE = new ICHomeNearbyChurchSingletons();

    public static ComposableContent iconComposable = ComposableLambdaKt.composableLambdaInstance(101252727, false,
            (ComposableContent) (composer, changed) -> IconContent((Composer) composer, (Integer) changed));

    public static final Unit IconContent(Composer composer, int i) {
        // The body runs only if shouldExecute returns true. Its first argument is false just when
        // the low two bits of i equal 2; for example, i = 6 gives 6 & 3 = 2. When shouldExecute
        // returns false, K() is called and nothing is emitted.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(101252727, i, -1, "br.com.velrerix.presentation.home.components.nearby_church.ComposableSingletons$ICHomeNearbyChurchKt.lambda$101252727.<anonymous> (ICHomeNearbyChurch.kt:21)");
            }
            IconKt.c(ComposePainters.painterResource(DrawableResources.ic_menu_location_pin, composer, 0), null, SizeKt.t(Modifier.Companion, Dimensions.dp(24)), ComposeColors.colorResource(ColorResources.on_primary, composer, 0), composer, 432, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.K();
        return Unit.INSTANCE;
    }

    public final ComposableContent getIconComposable() {
        return iconComposable;
    }
}
