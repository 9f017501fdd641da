/*
 * Provides one shared composable that draws the design-system outline cube drawable, tinted with
 * the current theme's icon color. The static lambda is built once when the class loads and
 * delegates to iconCubeContent. Callers reach it through INSTANCE.getIconCubeComposable(), so
 * every use gets the same object.
 */
package br.com.velrerix.presentation.notification.screen.components;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import designsystem.DesignSystemDrawables;

import functions.ComposableContent;

import kotlin.Unit;

import resources.PainterResources;

import theme2.AppTheme;

public final class NotificationListComposables {
    public static final NotificationListComposables INSTANCE = new NotificationListComposables();
    // Shared composable lambda instance, keyed for recomposition tracking
    public static ComposableContent ICONCUBE_COMPOSABLE = ComposableLambdaKt.composableLambdaInstance(2014905215, false,
            (ComposableContent) (_composer, __changed) -> iconCubeContent((Composer) _composer, (Integer) __changed));

    /**
     * Runs the body only when the composer allows it. With __changed = 2, (2 & 3) != 2 is false,
     * so a composer that may skip jumps to skipToGroupEnd. With __changed = 0 the test is true and
     * the icon is emitted. Either way the method returns Unit.INSTANCE to fit the lambda type.
     */
    public static final Unit iconCubeContent(Composer _composer, int __changed) {
        if (_composer.shouldExecute((__changed & 3) != 2, __changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key given to composableLambdaInstance. The event is
                // recorded only while tracing is active, and it must stay paired with the
                // traceEventEnd call below.
                ComposerKt.traceEventStart(2014905215, __changed, -1, "br.com.velrerix.presentation.notification.screen.components.ComposableSingletons$ICNotificationListKt.lambda$2014905215.<anonymous> (ICNotificationList.kt:39)");
            }

            IconKt.c(PainterResources.painterResource(DesignSystemDrawables.ic_ds_outline_cube, _composer, 0), null, null, AppTheme.INSTANCE.getColors(_composer, AppTheme.$stable).getIconColor(), _composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Even when skipping, the group still has to be closed so the composer's position
            // stays in step with the recorded composition.
            _composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableContent getIconCubeComposable() {
        return ICONCUBE_COMPOSABLE;
    }

}
