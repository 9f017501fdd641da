/*
 * Builds the empty-state screen shown for notification search by composing three shared lambdas.
 * EMPTYSTATESCREENCOMPOSABLE runs emptyStateScreenContent, which passes ICONCOMPOSABLE and
 * EMPTYSTATECOMPOSABLE to ErrorScreenKt.ErrorScreen. The icon lambda draws the outline cube in the
 * theme's icon color. The text lambda shows a localized empty-state string with theme typography
 * and color. Only the screen lambda has a getter on INSTANCE, although all three fields are
 * public. Each body follows the same pattern: run-or-skip check, optional tracing, then the UI
 * calls.
 */
package br.com.velrerix.presentation.notification.screen.search;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import br.com.velrerix.StringResources;

import designsystem.DesignSystemDrawables;

import errorscreen.ErrorScreenKt;

import functions.ComposableContent;

import kotlin.Unit;

import resources.PainterResources;
import resources.TextResources;

import theme2.AppTheme;

import unit.Dimensions;

public final class NotificationSearchScreenComposables {
    public static final NotificationSearchScreenComposables INSTANCE = new NotificationSearchScreenComposables();
    // Shared composable lambda instances, keyed for recomposition tracking
    public static ComposableContent ICONCOMPOSABLE = ComposableLambdaKt.composableLambdaInstance(-993551831, false,
            (ComposableContent) (_composer, __changed) -> iconContent((Composer) _composer, (Integer) __changed));
    /**
     * Used only as an argument inside emptyStateScreenContent, not exposed through a getter.
     */
    public static ComposableContent EMPTYSTATECOMPOSABLE = ComposableLambdaKt.composableLambdaInstance(954178602, false,
            (ComposableContent) (_composer, __changed) -> emptyStateTextContent((Composer) _composer, (Integer) __changed));
    /**
     * Declared after the two lambdas it uses. The other fields are read only when the lambda is
     * invoked, not when it is created, so they are already set by then because class
     * initialization has finished.
     */
    public static ComposableContent EMPTYSTATESCREENCOMPOSABLE = ComposableLambdaKt.composableLambdaInstance(-612919593, false,
            (ComposableContent) (_composer, __changed) -> emptyStateScreenContent((Composer) _composer, (Integer) __changed));

    /**
     * Collects four inputs before the text call: a padded modifier, the string for
     * notification_read_empty_state, the typography style and the theme text color. All four are
     * passed, together with an alignment value, to TextKt.c. The body is skipped when (__changed &
     * 3) == 2 and the composer permits skipping.
     */
    public static final Unit emptyStateTextContent(Composer _composer, int __changed) {
        if (_composer.shouldExecute((__changed & 3) != 2, __changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(954178602, __changed, -1, "br.com.velrerix.presentation.notification.screen.search.ComposableSingletons$NotificationSearchScreenKt.lambda$954178602.<anonymous> (NotificationSearchScreen.kt:70)");
            }

            // Built from Modifier.Companion with two dimensions, 24 dp then 16 dp. Changing the
            // order of these arguments changes which value goes where.
            Modifier paddedModifier = PaddingKt.j(Modifier.Companion, Dimensions.dp(24), Dimensions.dp(16));
            var emptyText = TextResources.stringResource(StringResources.notification_read_empty_state, _composer, 0);
            TextStyle textStyle = AppTheme.INSTANCE.getTypography(_composer, AppTheme.$stable).getTextStyles().getStyle();
            long textColor = AppTheme.INSTANCE.getColors(_composer, AppTheme.$stable).getTextColor();
            // Kept as an int and passed to TextKt.c through TextAlign.h rather than directly.
            int textAlign = TextAlign.Companion.a();
            TextKt.c(emptyText, paddedModifier, textColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, _composer, 48, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            _composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates the whole screen to ErrorScreen. Its content comes from this class's icon and text
     * lambdas, passed as the second and third arguments, and the first and fourth arguments are
     * null.
     */
    public static final Unit emptyStateScreenContent(Composer _composer, int __changed) {
        if (_composer.shouldExecute((__changed & 3) != 2, __changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-612919593, __changed, -1, "br.com.velrerix.presentation.notification.screen.search.ComposableSingletons$NotificationSearchScreenKt.lambda$-612919593.<anonymous> (NotificationSearchScreen.kt:61)");
            }

            // The lambdas are passed by reference, so ErrorScreen decides when and whether they
            // compose.
            ErrorScreenKt.ErrorScreen(null, ICONCOMPOSABLE, EMPTYSTATECOMPOSABLE, null, _composer, 432, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            _composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the same cube drawable in the same icon color as the list component icons. It is
     * registered under its own key so recomposition tracks it separately.
     */
    public static final Unit iconContent(Composer _composer, int __changed) {
        if (_composer.shouldExecute((__changed & 3) != 2, __changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993551831, __changed, -1, "br.com.velrerix.presentation.notification.screen.search.ComposableSingletons$NotificationSearchScreenKt.lambda$-993551831.<anonymous> (NotificationSearchScreen.kt:63)");
            }

            IconKt.c(PainterResources.painterResource(DesignSystemDrawables.ic_ds_outline_cube, _composer, 0), null, null, AppTheme.INSTANCE.getColors(_composer, AppTheme.$stable).getIconColor(), _composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            _composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The only accessor on INSTANCE, returning the screen-level lambda that pulls in the other
     * two.
     */
    public final ComposableContent getEmptyStateScreenComposable() {
        return EMPTYSTATESCREENCOMPOSABLE;
    }

    }
