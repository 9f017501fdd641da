package ui.tokens

import v.a_2

/**
 * toMaterial3Shapes never reads roundedCorner; it is used only directly.
 */
data class ICShapes(
    val small: a_2,
    val medium: a_2,
    val large: a_2,
    val extraLarge: a_2,
    val roundedCorner: a_2,
)
