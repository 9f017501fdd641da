/*
 * Lays out Material3's TopAppBar with a fixed back arrow that calls onBackPressed, the caller's
 * title slot, and the caller's content as the trailing actions. Another ICTopBar in this package
 * takes a String title, so Kotlin picks between the two by their parameter types.
 */
package topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The design-system top bar: a back button, the caller's title and its actions at the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ICTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    onBackPressed: () -> Unit,
    content: @Composable RowScope.() -> Unit = {},
) {
    // The arrow is always shown here, because onBackPressed is required. content runs in the
    // actions RowScope, so its items line up in a row at the bar's end.
    TopAppBar(
        modifier = modifier,
        title = title,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = content,
    )
}
