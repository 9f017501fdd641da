/*
 * Gives Compose code one entry point to the theme tokens. Colors, spacing, shapes and typography
 * each come from their composition local, so their getters work only inside composition and return
 * whatever the nearest provider set. The pairs spacing/spacings and shape/shapes read the same
 * local under two names. The player icons are plain getters that work outside composition too.
 */
package theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.ui.graphics.vector.ImageVector
import theme.ICColors
import theme.getLocalColors
import ui.tokens.ICDimensions
import ui.tokens.ICShapes
import ui.tokens.ICSpacing
import ui.tokens.ICTypography
import ui.tokens.LocalShapes
import ui.tokens.LocalSpacing
import ui.tokens.LocalTypography

/**
 * The current design-system values, each read from its composition local (see AppTheme.java).
 */
@Stable
object VelreRixTheme {
    val colors: ICColors
        /**
         * Reads the current value of the colors local that getLocalColors() returns.
         */
        @Composable @ReadOnlyComposable get() = getLocalColors().current

    val spacing: ICSpacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current

    /**
     * Same value as spacing; both names read LocalSpacing.
     */
    val spacings: ICSpacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current

    val shape: ICShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    val shapes: ICShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    val typography: ICTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val dimensions: ICDimensions
        /**
         * Not read from a local: each access builds a new ICDimensions with its defaults, so no
         * provider can change these sizes.
         */
        @Composable @ReadOnlyComposable get() = ICDimensions()

    // The radio player's controls (the home's radio card).
    val skipBackIcon: ImageVector get() = Icons.Filled.SkipPrevious
    /**
     * Material's filled icons, returned directly; these getters are not composable and read no
     * local.
     */
    val pauseIcon: ImageVector get() = Icons.Filled.PauseCircle
    val playIcon: ImageVector get() = Icons.Filled.PlayCircle
    val skipForwardIcon: ImageVector get() = Icons.Filled.SkipNext
}

/** The same theme under the name some screens import (AppTheme.java is its compiled form). */
typealias AppTheme = VelreRixTheme
