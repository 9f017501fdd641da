/*
 * Holds a composable that draws a star icon centred in a 24dp circle filled with the theme's
 * primary colour and tints the icon with onPrimary.
 */
package ixvovel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.R
import theme2.VelreRixTheme

object SmallGroupStarComposables {

    /**
     * Held as a value of function type, so it can be passed wherever a composable content lambda
     * is expected.
     */
    val starLambda: @Composable () -> Unit =
        {
            val size = 24
            Box(
                modifier = Modifier
                    .size(size.dp)
                    .clip(CircleShape)
                    .background(
                        color = VelreRixTheme.colors.primary,
                    ),
                contentAlignment = Alignment.Center
            ) {
                // At 18dp inside the 24dp circle, the icon leaves 3dp on each side. A null
                // contentDescription marks it as decorative for accessibility services.
                Icon(
                    modifier = Modifier
                        .size(18.dp),
                    painter = painterResource(id = R.drawable.ic_ds_small_group_star),
                    contentDescription = null,
                    tint = VelreRixTheme.colors.onPrimary,
                )
            }
        }

}
