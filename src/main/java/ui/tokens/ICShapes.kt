/*
 * Holds the five corner shapes of the design system and exposes extra read-only aliases, each of
 * which simply returns one of those five slots.
 */
package ui.tokens

import androidx.compose.foundation.shape.CornerBasedShape

data class ICShapes(
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val extraLarge: CornerBasedShape,
    val roundedCorner: CornerBasedShape,
) {
    // Other names the screens read for the same shapes.
    val card get() = medium
    val image get() = medium
    val surface get() = medium
    val strong get() = large
    /**
     * These six aliases all return roundedCorner, so changing that one constructor value reshapes
     * every avatar, pill, dot and circle at once.
     */
    val avatar get() = roundedCorner
    val full get() = roundedCorner
    val rounded get() = roundedCorner
    val pillCorner get() = roundedCorner
    val dot get() = roundedCorner
    val circle get() = roundedCorner
}
