/*
 * Wraps a top-bar action so its content takes one given content colour. While disabled, the action
 * is faded and swallows every pointer event before its content sees it.
 */
package badge

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.Color

/**
 * A top-bar action (MyCellScreen's indications button): its content is drawn in the given colour;
 * while not enabled it is dimmed and takes no taps.
 */
@Composable
fun ICTopBarNavigation(
    color: Color,
    enabled: Boolean,
    content: @Composable () -> Unit
) {
    // Alpha 0.38 dims a disabled action. Keying pointerInput on Unit means the gesture loop is not
    // restarted on recomposition; a new one starts only when enabled turns false again.
    val blockTaps = if (enabled) Modifier else Modifier.alpha(0.38f).pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass reaches this parent before its children. Consuming every change
                // there stops the content's own click handlers from firing.
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
            }
        }
    }
    Box(modifier = blockTaps) {
        // Content that reads LocalContentColor, such as Icon, takes the given colour.
        CompositionLocalProvider(LocalContentColor provides color) {
            content()
        }
    }
}
