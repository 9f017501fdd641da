/*
 * Draws one tappable menu entry: a filled circle holding a 24dp icon, with a caption-styled name
 * of up to two lines below it. The whole column is clipped to the large shape and acts as the
 * click target that calls onClick. The name's minimum height is derived from the caption font
 * size, so the entry reserves the same height whether the name takes one line or two.
 */
package df

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun KidsMenuItem(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes iconId: Int,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Max sizes the column to its children's intrinsic heights (the circle, the gap
    // and the name), which gives the name's fillMaxHeight a bounded height to fill.
    Column(
        modifier =
            modifier
                .height(IntrinsicSize.Max)
                .clip(MaterialTheme.shapes.large)
                .clickable(onClick = { onClick() }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // 80dp wide minus 8dp of padding on each side leaves a 64dp square once aspectRatio(1)
        // applies. Clipping before the background makes the primary color fill only the circle.
        Box(
            modifier =
                Modifier
                    .width(80.dp)
                    .padding(horizontal = 8.dp)
                    .clip(CircleShape)
                    .aspectRatio(1F)
                    .background(MaterialTheme.colors.primary),
            content = {
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                    tint = MaterialTheme.colors.onPrimary,
                )
            },
        )
        // The same style drives both the height calculation and the Text, so the reserved space
        // matches the font actually drawn.
        val style = MaterialTheme.typography.caption
        // Density is needed to turn the sp font size into dp. It follows the user's font scale, so
        // the reserved height grows with larger text.
        val density = LocalDensity.current
        // Reserve height for up to two lines of the name plus spacing
        val iconSizeDp =
            with(density) {
                (style.fontSize * 2).toDp() + 8.dp
            }
        // For a 12sp caption at font scale 1, the minimum is 24dp plus 8dp, giving 32dp.
        // fillMaxHeight then stretches the text to the column's intrinsic height, and a name
        // longer than two lines is cut off with an ellipsis.
        Text(
            text = name,
            modifier =
                Modifier
                    .heightIn(min = iconSizeDp)
                    .fillMaxHeight(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = style,
        )
    }
}
