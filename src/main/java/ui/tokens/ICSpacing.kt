package ui.tokens

import ui.units.i_2

/**
 * Spacing steps ordered from none up to extraLarge.
 */
data class ICSpacing(
    val none: i_2,
    val tiny: i_2,
    val extraSmall: i_2,
    val small: i_2,
    val medium: i_2,
    val large: i_2,
    val extraLarge: i_2,
)
