/*
 * Wraps the Material 3 Card with theme defaults. The container takes the theme background color
 * and content takes the cell color. The caller's elevation is the resting height, and interaction
 * states are derived from it.
 */
package br.com.velrerix.uids.widgets.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.VelreRixTheme

@Composable
fun ICCard(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.large,
    containerColor: Color = VelreRixTheme.colors.background,
    contentColor: Color = VelreRixTheme.colors.cell,
    elevation: Dp = 1.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) {
    // Pressed, focused and hovered states sit 2.dp above the resting elevation, and disabled drops
    // to zero. With the default 1.dp this gives 1.dp at rest, 3.dp on interaction and 0.dp
    // disabled.
    val defaultElevation = CardDefaults.cardElevation(
        defaultElevation = elevation,
        pressedElevation = 2.dp + elevation,
        focusedElevation = 2.dp + elevation,
        hoveredElevation = 2.dp + elevation,
        disabledElevation = 0.dp,
    )

    // When disabled, the container keeps its enabled color and only the content color changes, to
    // the theme divider color. The caller's content is wrapped in a lambda, so it does not use the
    // Card's ColumnScope.
    androidx.compose.material3.Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = VelreRixTheme.colors.divider
        ),
        elevation = defaultElevation,
        border = border,
        content = {
            content()
        }
    )
}
