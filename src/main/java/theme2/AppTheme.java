/*
 * Exposes the current theme values to composable code through one shared instance. Each getter
 * reads the composition local for colors, shape, spacing or typography from the composer it is
 * given, so the value comes from whichever theme provider encloses the call site. When composition
 * tracing is on, each read is bracketed by a trace start and end event that carries the caller's
 * change flags.
 */
package theme2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import layout.ShapeLocals;
import layout.SpacingLocals;
import layout.ThemeShape;
import layout.ThemeSpacing;

import theme.ThemeColors;
import theme.WhitelabelColors;

import typography.ThemeTypography;
import typography.TypographyLocals;

@Stable
public final class AppTheme {
    @Stable
    @NotNull
    public static final AppTheme INSTANCE = new AppTheme();

    /**
     * Private so INSTANCE is the only object; the getters keep no state of their own.
     */
    private AppTheme() {
    }

    @Composable
    @NotNull
    public final ThemeColors getColors(@Nullable Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            // The key and label only identify this getter in trace output, and $changed is passed
            // through as given.
            ComposerKt.traceEventStart(-1277761226, $changed, -1, "br.com.velrerix.uids.theme.VelreRixTheme.<get-colors> (VelreRixTheme.kt:15)");
        }
        // consume returns the value set by the nearest enclosing provider for this local, or the
        // local's default when none is set.
        ThemeColors colors = (ThemeColors)composer.consume(WhitelabelColors.getLocalColors());
        if (ComposerKt.isTraceInProgress()) {
            // Closes the event started above, under the same tracing check.
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    @Composable
    @NotNull
    public final ThemeShape getShape(@Nullable Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-399839778, $changed, -1, "br.com.velrerix.uids.theme.VelreRixTheme.<get-shape> (VelreRixTheme.kt:13)");
        }
        ThemeShape shape = (ThemeShape)composer.consume(ShapeLocals.getLocalShape());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return shape;
    }

    @Composable
    @NotNull
    public final ThemeSpacing getSpacing(@Nullable Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(852562911, $changed, -1, "br.com.velrerix.uids.theme.VelreRixTheme.<get-spacing> (VelreRixTheme.kt:11)");
        }
        ThemeSpacing spacing = (ThemeSpacing)composer.consume(SpacingLocals.getLocalSpacing());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @NotNull
    public final ThemeTypography getTypography(@Nullable Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1621801207, $changed, -1, "br.com.velrerix.uids.theme.VelreRixTheme.<get-typography> (VelreRixTheme.kt:17)");
        }
        ThemeTypography typography = (ThemeTypography)composer.consume(TypographyLocals.getLocalTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }
}
