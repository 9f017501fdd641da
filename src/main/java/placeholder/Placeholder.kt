/*
 * A skeleton block for content that is still loading.
 */
package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import theme2.VelreRixTheme

/**
 * A plain block in the placeholder colour that stands for content still loading; the caller sizes it.
 */
@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
) {
    // The shape clips only the background colour; since the box has no content, it has no size
    // unless the modifier gives it one.
    Box(modifier = modifier.background(VelreRixTheme.colors.placeholderBackground, shape))
}
