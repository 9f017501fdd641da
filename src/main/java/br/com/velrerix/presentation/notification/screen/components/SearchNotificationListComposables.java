/*
 * Holds a single shared composable for the search notification list that draws the outline cube
 * drawable in the theme's icon color. The body is the same as the cube icon in the notification
 * list components, but it is a separate lambda with its own key. It is created once at class load
 * and handed out by INSTANCE.getSearchIconCubeComposable().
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

public final class SearchNotificationListComposables {
    public static final SearchNotificationListComposables INSTANCE = new SearchNotificationListComposables();
    // Shared composable lambda instance, keyed for recomposition tracking
    public static ComposableContent SEARCHICONCUBE_COMPOSABLE = ComposableLambdaKt.composableLambdaInstance(1734298348, false,
            (ComposableContent) (_composer, __changed) -> searchIconCubeContent((Composer) _composer, (Integer) __changed));

    /**
     * Whether the body runs depends on the low two bits of __changed. A value of 2 means (2 & 3)
     * == 2, so the composer may skip. A value such as 1 gives 1 != 2, so the painter and color are
     * resolved and passed to IconKt.c.
     */
    public static final Unit searchIconCubeContent(Composer _composer, int __changed) {
        if (_composer.shouldExecute((__changed & 3) != 2, __changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key as the lambda registration so the trace event lines up with
                // this composable. It is guarded so that nothing is recorded when tracing is off.
                ComposerKt.traceEventStart(1734298348, __changed, -1, "br.com.velrerix.presentation.notification.screen.components.ComposableSingletons$ICSearchNotificationListKt.lambda$1734298348.<anonymous> (ICSearchNotificationList.kt:28)");
            }

            IconKt.c(PainterResources.painterResource(DesignSystemDrawables.ic_ds_outline_cube, _composer, 0), null, null, AppTheme.INSTANCE.getColors(_composer, AppTheme.$stable).getIconColor(), _composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Skipping still has to close this group, or the composer's bookkeeping for later
            // siblings would be misaligned.
            _composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableContent getSearchIconCubeComposable() {
        return SEARCHICONCUBE_COMPOSABLE;
    }

}
