/*
 * Builds a top app bar whose title stays on one ellipsized line, whose navigation slot is a back
 * button calling onBackPressed, and whose actions default to an empty slot.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TopBarComposable(
  title: String,
  onBackPressed: () -> Unit,
  topBarContent: @Composable RowScope.() -> Unit = TopBarSingletons.defaultActions,
) {
  TopAppBar(
    title = {
      Text(text = title, overflow = TextOverflow.Ellipsis, maxLines = 1)
    },
    navigationIcon = {
      backButton(onBackPressed)
    },
    actions = topBarContent,
  )
}

@Composable
fun backButton(onBackPressed: () -> Unit) {
  IconButton(onClick = onBackPressed, content = TopBarSingletons.backIcon)
}
