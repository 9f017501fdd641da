/*
 * Holds the seven spacing steps of the design system as Dp values, plus many alias getters that
 * each return one of those steps without storing anything of their own.
 */
package ui.tokens

import androidx.compose.ui.unit.Dp

data class ICSpacing(
    val none: Dp,
    val tiny: Dp,
    val extraSmall: Dp,
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val extraLarge: Dp,
) {
    // Other names the screens read for the same steps.
    val xSmall get() = extraSmall
    val spacingSmall get() = small
    val spacingXSmall get() = extraSmall
    val x0_5 get() = extraSmall
    val s get() = small
    val x1 get() = small
    val gutterHalf get() = small
    val gap get() = small
    val defaultMargin get() = small
    val itemGap get() = small
    val contentGap get() = small
    val m get() = medium
    val mediumMargin get() = medium
    val md get() = medium
    val x2 get() = medium
    val regular get() = medium
    val gutter get() = medium
    val contentSpacing get() = medium
    /**
     * itemHeight reads the extraLarge spacing step, so resizing that step also changes any item
     * height built from it.
     */
    val itemHeight get() = extraLarge
    /**
     * screen, gutter, regular and the other medium aliases all resolve to the same step and move
     * together.
     */
    val screen get() = medium
    val l get() = large
    val bigger get() = extraLarge
    val xl get() = extraLarge
}
