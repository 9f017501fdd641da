/*
 * Provides one fixed piece of Compose UI for the journey home screen: the journey_empty_error
 * string in the theme's onSurface color with title-large typography. JourneyEmptyErrorContent is
 * wrapped once in a static ComposableContent, which getEmptyErrorLambda hands out from the
 * INSTANCE singleton. The method returns Unit.INSTANCE on both branches, and the body runs only
 * when shouldExecute returns true.
 */
package br.com.velrerix.presentation.journey.screens.home.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import br.com.velrerix.StringResources;

import theme2.VelreRixTheme;

import kotlin.Unit;

import res.StringResource;

import functions.ComposableContent;

public final class JourneyHomeComposables {

    public static final JourneyHomeComposables INSTANCE = new JourneyHomeComposables();

    public static ComposableContent emptyErrorLambda = ComposableLambdaKt.composableLambdaInstance(325317527, false,
            (ComposableContent) (composer, changed) -> JourneyEmptyErrorContent((Composer) composer, (Integer) changed));

    public static final Unit JourneyEmptyErrorContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(325317527, $changed, -1, "br.com.velrerix.presentation.journey.screens.home.components.ComposableSingletons$JourneyHomeScreenKt.lambda$325317527.<anonymous> (JourneyHomeScreen.kt:102)");
            }
            // Unlike the text on the available-journey search screen, color and style come from
            // VelreRixTheme rather than a color resource, so they follow whatever the theme
            // provides at this point in the composition.
            TextKt.c(StringResource.stringResource(StringResources.journey_empty_error, $composer, 0), null, VelreRixTheme.INSTANCE.getColors($composer, VelreRixTheme.$stable).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, VelreRixTheme.INSTANCE.getTypography($composer, VelreRixTheme.$stable).getTitle().getLarge(), $composer, 0, 0, 65530);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }

    public final ComposableContent getEmptyErrorLambda() {
        return emptyErrorLambda;
    }
}
