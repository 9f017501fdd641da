/*
 * Defines two fixed pieces of Compose UI for the available-journey search screen: a menu icon
 * drawn in the on_background color, and an empty-result text in body-medium typography with the
 * same color. Each is a static method wrapped once in a ComposableContent by
 * composableLambdaInstance. getMenuIconLambda and getEmptyTextLambda hand these out from the
 * INSTANCE singleton, so every caller shares one lambda object per piece.
 */
package br.com.velrerix.presentation.journey.screens.available_journey_search;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.StringResources;

import theme2.VelreRixTheme;

import kotlin.Unit;

import res.ColorResource;
import res.StringResource;
import res.VectorResource;

import functions.ComposableContent;

public final class AvailableJourneySearchComposables {

    public static final AvailableJourneySearchComposables INSTANCE = new AvailableJourneySearchComposables();

    /**
     * The key passed here is the same one the wrapped method hands to traceEventStart, so the two
     * must change together.
     */
    public static ComposableContent menuIconLambda = ComposableLambdaKt.composableLambdaInstance(161282751, false,
            (ComposableContent) (composer, changed) -> AvailableJourneySearchIcon((Composer) composer, (Integer) changed));

    public static ComposableContent emptyTextLambda = ComposableLambdaKt.composableLambdaInstance(-1650284450, false,
            (ComposableContent) (composer, changed) -> EmptyJourneySearchText((Composer) composer, (Integer) changed));

    public static final Unit AvailableJourneySearchIcon(Composer $composer, int $changed) {
        // The first shouldExecute argument is false only when the low two bits of $changed are 2.
        // For example, $changed 6 gives 6 & 3 = 2 and passes false, while 7 gives 3 and passes
        // true. When the call returns false, the else branch runs instead of the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The trace start here and the call after the body sit behind the same check, so they
            // are made in pairs.
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(161282751, $changed, -1, "br.com.velrerix.presentation.journey.screens.available_journey_search.ComposableSingletons$AvailableJourneySearchScreenKt.lambda$161282751.<anonymous> (AvailableJourneySearchScreen.kt:72)");
            }
            IconKt.d(VectorResource.vectorResource(ImageVector.Companion, DrawableResources.ic_menu_journey, $composer, 6), null, null, ColorResource.colorResource(ColorResources.on_background, $composer, 0), $composer, 48, 4);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }

    public static final Unit EmptyJourneySearchText(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1650284450, $changed, -1, "br.com.velrerix.presentation.journey.screens.available_journey_search.ComposableSingletons$AvailableJourneySearchScreenKt.lambda$-1650284450.<anonymous> (AvailableJourneySearchScreen.kt:64)");
            }
            // The string and the typography are both read through $composer before the text call,
            // which takes them along with the on_background color.
            String emptyText = StringResource.stringResource(StringResources.available_journey_search_empty, $composer, 0);
            TextStyle textStyle = VelreRixTheme.INSTANCE.getTypography($composer, VelreRixTheme.$stable).getBody().getMedium();
            TextKt.c(emptyText, null, ColorResource.colorResource(ColorResources.on_background, $composer, 0), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65018);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }

    public final ComposableContent getMenuIconLambda() {
        return menuIconLambda;
    }

    public final ComposableContent getEmptyTextLambda() {
        return emptyTextLambda;
    }
}
