/*
 * Supplies the default spacing scale wherever no provider overrides it. The steps are 0, 2, 4, 8,
 * 16, 24 and 32 dp.
 */
package ui.tokens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Spacing read through VelreRixTheme.spacing; steps double from small up, like the shapes.
 */
val LocalSpacing = staticCompositionLocalOf {
    ICSpacing(none = 0.dp, tiny = 2.dp, extraSmall = 4.dp, small = 8.dp, medium = 16.dp, large = 24.dp, extraLarge = 32.dp)
}
