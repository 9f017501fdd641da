/*
 * Overloads ICTopBar for a plain String title, which it wraps in Text. With no back handler, no
 * back arrow is drawn, and actions are laid out at the end of the bar. Calls that name a String
 * title pick this version; calls with a composable title pick the other.
 */
package topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The design-system top bar with a plain text title; the back button shows only when the caller
 * gives onBackClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ICTopBar(
    title: String,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (onBackClick != null) {
                // Inside the null check, onBackClick is smart-cast to a non-null lambda for
                // onClick.
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = actions,
    )
}
