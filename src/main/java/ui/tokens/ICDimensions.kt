package ui.tokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed sizes read through VelreRixTheme.dimensions; the avatar is the 40dp of the testimony card.
 */
@Immutable
data class ICDimensions(
    val avatar: Dp = 40.dp,
)
