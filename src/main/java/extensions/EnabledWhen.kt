/*
 * Returns a Modifier that either changes nothing or fades the element and swallows all touches
 * before its children can react.
 */
package extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Leaves the element as it is while enabled; otherwise dims it and lets no tap through (the home
 * radio's buttons while a radio loads).
 */
fun Modifier.enabledWhen(enabled: Boolean): Modifier =
    if (enabled) this
    else this.alpha(0.38f).pointerInput(Unit) {
        // Keyed on Unit, the handler starts once and loops until the modifier leaves composition.
        awaitPointerEventScope {
            while (true) {
                // The Initial pass reaches this parent before its children, so consuming here
                // stops child clickables from acting.
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
            }
        }
    }
