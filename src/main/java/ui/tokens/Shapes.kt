package ui.tokens

import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import theme2.VelreRixTheme
import v.j_2
import ui.units.i_2

/**
 * Static local: changing the provided value recomposes the whole subtree beneath it, not only
 * readers.
 */
val LocalShapes = staticCompositionLocalOf { createShapesFromTokens() }

/**
 * Every slot, roundedCorner included, gets the same shape, so sizes do not differ here.
 */
fun createShapesFromTokens() = ICShapes(
    j_2.c(i_2.b.c()),
    j_2.c(i_2.b.c()),
    j_2.c(i_2.b.c()),
    j_2.c(i_2.b.c()),
    j_2.c(i_2.b.c()),
)

/**
 * Fixed corner sizes rise 4, 8, 16, 24.
 */
fun createDefaultShapes() = ICShapes(
    small = j_2.c(i_2(4f)),
    medium = j_2.c(i_2(8f)),
    large = j_2.c(i_2(16f)),
    extraLarge = j_2.c(i_2(24f)),
    roundedCorner = j_2.a(50),
)

// Shifts our sizes one step down the Material 3 scale; the Material 3 "medium" slot uses the theme's medium spacing
@Composable
fun ICShapes.toMaterial3Shapes() = Shapes(
    small,
    medium,
    j_2.c(VelreRixTheme.spacing.medium),
    large,
    extraLarge
)
