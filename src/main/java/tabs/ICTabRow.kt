/*
 * Provides two themed tab rows that take a selected index and a slot of tabs. Each draws a 76 dp
 * primary indicator under the selected tab and a horizontal divider below the row. The scrollable
 * row lets callers set the container color and indicator width, and it removes edge padding. The
 * fixed row always uses the theme's surface color.
 */
package tabs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme2.VelreRixTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ICScrollableTabRow(
    modifier: Modifier = Modifier,
    selectedTab: Int,
    containerColor: Color = VelreRixTheme.colors.surface,
    contentColor: Color = TabRowDefaults.primaryContentColor,
    indicatorWidth: Dp = 76.dp,
    tabs: @Composable () -> Unit,
) {
    // The indicator reads tabPositions[selectedTab] directly, so an index outside the tabs emitted
    // by the slot throws. With an edge padding of 0, the first tab sits flush against the row's
    // start.
    ScrollableTabRow(
        modifier = modifier,
        selectedTabIndex = selectedTab,
        containerColor = containerColor,
        contentColor = contentColor,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(currentTabPosition = tabPositions[selectedTab]),
                width = indicatorWidth,
            )
        },
        divider = {
            HorizontalDivider()
        },
        tabs = tabs,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ICTabRow(
    modifier: Modifier = Modifier,
    selectedTab: Int,
    selectedContentColor: Color = TabRowDefaults.primaryContentColor,
    tabs: @Composable () -> Unit,
) {
    // This row uses the index-based indicator offset with matchContentSize set to true, so the 76
    // dp indicator is aligned to the selected tab's content rather than its full cell.
    PrimaryTabRow(
        modifier = modifier,
        selectedTabIndex = selectedTab,
        containerColor = VelreRixTheme.colors.surface,
        contentColor = selectedContentColor,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(selectedTab, matchContentSize = true),
                width = 76.dp,
            )
        },
        divider = { HorizontalDivider() },
        tabs = tabs,
    )
}
