/*
 * Draws one box that fills all the space it is given, inset by the theme's medium spacing, and
 * painted in the placeholder colour clipped to the image shape.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.VelreRixTheme

/**
 * The loading placeholder a screen shows in place of its content while it loads (MyCellScreen): a
 * plain block in the placeholder colour over the whole area.
 */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
    // Padding comes before background in the chain, so the colour is drawn only inside the inset,
    // leaving a medium-spacing margin around the block.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(VelreRixTheme.spacing.medium)
            .background(VelreRixTheme.colors.placeholderBackground, VelreRixTheme.shapes.image)
    )
}
