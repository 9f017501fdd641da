/*
 * Draws one dot per pager page in a row, filling the dot at state.currentPage with activeColor and
 * the others with the theme's inactive color; because it reads currentPage, the highlight follows
 * the pager as it scrolls.
 */
package br.com.velrerix.uids.widgets.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme2.AppTheme

@Composable
fun ICHorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    state: PagerState,
    size: Dp = 7.dp,
    activeColor: Color,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a pageCount of 0, no dots are drawn.
        repeat(state.pageCount) { iteration ->
            val color = if (state.currentPage == iteration) {
                activeColor
            } else {
                AppTheme.colors.inactive
            }
            // The caller's modifier goes on every dot rather than on the Row, and each dot is
            // sized, then clipped to the theme's dot shape, then filled.
            Box(
                modifier
                    .size(size)
                    .clip(AppTheme.shape.dot)
                    .background(color),
            )
        }
    }
}
