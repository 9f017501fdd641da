/*
 * Supplies three status icons for the kids reservation screen: warning, success and error. Each is
 * a static method that draws its own drawable, tinted with the matching color resource. Each
 * method is wrapped once in a static ComposableContent via composableLambdaInstance and handed out
 * by a getter on the INSTANCE singleton, so callers pick the icon by choosing the getter rather
 * than by passing a status. The three bodies are identical apart from drawable, color and key.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;

import kotlin.Unit;

import res.ColorResource;
import res.PainterResource;

import functions.ComposableContent;

import unit.Dp;

public final class CreateReservationComposables {

    public static final CreateReservationComposables INSTANCE = new CreateReservationComposables();

    /**
     * Each key given to composableLambdaInstance is repeated in the matching method's
     * traceEventStart call. Keep the two equal when copying a method to add another icon.
     */
    public static ComposableContent warningIconLambda = ComposableLambdaKt.composableLambdaInstance(1978864165, false,
            (ComposableContent) (composer, changed) -> WarningIconContent((Composer) composer, (Integer) changed));

    public static ComposableContent successIconLambda = ComposableLambdaKt.composableLambdaInstance(-2115879947, false,
            (ComposableContent) (composer, changed) -> SuccessIconContent((Composer) composer, (Integer) changed));

    public static ComposableContent errorIconLambda = ComposableLambdaKt.composableLambdaInstance(1163135535, false,
            (ComposableContent) (composer, changed) -> ErrorIconContent((Composer) composer, (Integer) changed));

    public static final Unit WarningIconContent(Composer $composer, int $changed) {
        // The body runs only when shouldExecute returns true. Its first argument is false just
        // when $changed & 3 equals 2, for example for 2 or 6, and true for 0, 1 or 3.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(1978864165, $changed, -1, "br.com.velrerix.presentation.kids.screens.create_reservation.ComposableSingletons$CreateKidsReservationMainScreenKt.lambda$1978864165.<anonymous> (CreateKidsReservationMainScreen.kt:224)");
            }
            // A fresh modifier is built on every run from Modifier.Companion and Dp.of(48), so all
            // three icons share the same 48 dp value.
            Modifier iconModifier = SizeKt.t(Modifier.Companion, Dp.of(48));
            // The tint comes from ColorResources.warning, matching the ic_warning drawable; the
            // success and error methods swap both together.
            IconKt.a(PainterResource.painterResource(DrawableResources.ic_warning, $composer, 0), null, iconModifier, ColorResource.colorResource(ColorResources.warning, $composer, 0), $composer, 432, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }

    public static final Unit SuccessIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-2115879947, $changed, -1, "br.com.velrerix.presentation.kids.screens.create_reservation.ComposableSingletons$CreateKidsReservationMainScreenKt.lambda$-2115879947.<anonymous> (CreateKidsReservationMainScreen.kt:251)");
            }
            Modifier iconModifier = SizeKt.t(Modifier.Companion, Dp.of(48));
            IconKt.a(PainterResource.painterResource(DrawableResources.ic_success, $composer, 0), null, iconModifier, ColorResource.colorResource(ColorResources.success, $composer, 0), $composer, 432, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }

    public static final Unit ErrorIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(1163135535, $changed, -1, "br.com.velrerix.presentation.kids.screens.create_reservation.ComposableSingletons$CreateKidsReservationMainScreenKt.lambda$1163135535.<anonymous> (CreateKidsReservationMainScreen.kt:280)");
            }
            Modifier iconModifier = SizeKt.t(Modifier.Companion, Dp.of(48));
            // Same layout as the warning and success icons, with ic_error tinted by
            // ColorResources.error.
            IconKt.a(PainterResource.painterResource(DrawableResources.ic_error, $composer, 0), null, iconModifier, ColorResource.colorResource(ColorResources.error, $composer, 0), $composer, 432, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters return the static fields, so every caller receives the same lambda instance
     * for a given icon.
     */
    public final ComposableContent getSuccessIconLambda() {
        return successIconLambda;
    }

    public final ComposableContent getErrorIconLambda() {
        return errorIconLambda;
    }

    public final ComposableContent getWarningIconLambda() {
        return warningIconLambda;
    }
}
