/*
 * Draws a padded TabRow with rounded corners and one text tab per title. It highlights selectedTap
 * and reports taps through onTabSelected without keeping any selection state itself. The caller
 * owns the selected index and must update it in the callback for the highlight to move.
 */
package tabbar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CustomTabBar(
    title: Array<String>,
    selectedTap: Int,
    onTabSelected: (Int) -> Unit,
    selectedColor: Color = MaterialTheme.colors.surface,
    unselectedColor: Color = MaterialTheme.colors.onBackground,
    textSize: Int = 12,
    cornerRadius: Int = 8,
) {
    // Every tab uses the unselected color at normal weight, so the text looks the same whether or
    // not its tab is selected.
    val tabTextStyle = TextStyle(
        color = unselectedColor,
        fontSize = textSize.sp,
        fontWeight = FontWeight.Normal,
    )

    // The titles are copied only once at this call site because remember has no key, so later
    // changes to the title array are not shown.
    val titles = remember { title.toList() }

    // Padding comes before clip, so the rounding applies to the bar itself, which sits 16 dp in
    // from the start, top and end.
    TabRow(
        selectedTabIndex = selectedTap,
        modifier =
            Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ).clip(RoundedCornerShape(cornerRadius.dp)),
        backgroundColor = selectedColor,
        contentColor = unselectedColor,
    ) {
        // Each tab reports its own position, so tapping the third title calls onTabSelected(2).
        titles.forEachIndexed { index, title ->
            Tab(
                selected = index == selectedTap,
                onClick = { onTabSelected(index) },
                text = {
                    Text(
                        text = title,
                        style = tabTextStyle,
                    )
                },
            )
        }
    }
}
