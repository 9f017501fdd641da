/*
 * Shows or hides content through alpha; a hidden element still keeps its layout space.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Aplica transparência.
 */
fun Modifier.withAlpha(isVisible: Boolean): Modifier {
    return alpha(if (isVisible) 1f else 0f)
}
