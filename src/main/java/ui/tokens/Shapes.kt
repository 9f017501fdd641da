/*
 * Builds ICShapes sets and adapts one to Material 3. LocalShapes supplies the composition default
 * when no provider is set, createDefaultShapes gives a graded scale, and toMaterial3Shapes maps
 * the slots into Material's Shapes.
 */
package ui.tokens

import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import theme2.VelreRixTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

val LocalShapes = staticCompositionLocalOf { createShapesFromTokens() }

/**
 * Every slot uses Dp.Hairline, which is zero, so every corner from this set comes out square; this
 * is the value LocalShapes falls back to.
 */
fun createShapesFromTokens() = ICShapes(
    RoundedCornerShape(Dp.Hairline),
    RoundedCornerShape(Dp.Hairline),
    RoundedCornerShape(Dp.Hairline),
    RoundedCornerShape(Dp.Hairline),
    RoundedCornerShape(Dp.Hairline),
)

/**
 * roundedCorner uses the percent overload, and 50 percent of the shorter side gives pill ends, or
 * a full circle on a square.
 */
fun createDefaultShapes() = ICShapes(
    small = RoundedCornerShape(Dp(4f)),
    medium = RoundedCornerShape(Dp(8f)),
    large = RoundedCornerShape(Dp(16f)),
    extraLarge = RoundedCornerShape(Dp(24f)),
    roundedCorner = RoundedCornerShape(50),
)

// Shifts our sizes one step down the Material 3 scale; the Material 3 "medium" slot uses the theme's medium spacing
@Composable
fun ICShapes.toMaterial3Shapes() = Shapes(
    small,
    medium,
    RoundedCornerShape(VelreRixTheme.spacing.medium),
    large,
    extraLarge
)
