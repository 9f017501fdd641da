/*
 * Keeps one composable lambda, created once at class load under the key 1653604764, that hands
 * IconKt.c a painter for the ic_menu_notification drawable, a null second argument, a SizeKt.t
 * modifier of 24 dp and the on_primary color. Callers obtain it through
 * INSTANCE.getNotificationIconComposable(), and every invocation is routed to
 * NotificationIconContent.
 */
package br.com.velrerix.presentation.home.components.notification;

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

public final class ICHomeNotificationSingletons {

    public static final ICHomeNotificationSingletons INSTANCE = new ICHomeNotificationSingletons();

    public static ComposableContent notificationIconComposable = ComposableLambdaKt.composableLambdaInstance(1653604764, false,
            (ComposableContent) (composer, changed) -> NotificationIconContent((Composer) composer, (Integer) changed));

    public static final Unit NotificationIconContent(Composer composer, int i) {
        // shouldExecute gets false as its first argument only when i & 3 equals 2, as for i = 6.
        // If it returns false, K() is called in place of the drawing.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.H()) {
                // traceEventStart is given the lambda's own key, 1653604764, and the incoming
                // flags i. It and O() run only when H() returns true.
                ComposerKt.traceEventStart(1653604764, i, -1, "br.com.velrerix.presentation.home.components.notification.ComposableSingletons$ICHomeNotificationKt.lambda$1653604764.<anonymous> (ICHomeNotification.kt:38)");
            }
            IconKt.c(ComposePainters.painterResource(DrawableResources.ic_menu_notification, composer, 0), null, SizeKt.t(Modifier.Companion, Dimensions.dp(24)), ComposeColors.colorResource(ColorResources.on_primary, composer, 0), composer, 432, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.K();
        return Unit.INSTANCE;
    }

    public final ComposableContent getNotificationIconComposable() {
        return notificationIconComposable;
    }
}
