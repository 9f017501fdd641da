/*
 * Wraps the Material 3 PullToRefreshBox so callers get an indicator drawn in app theme colors. The
 * same state and isRefreshing values go to the outer box and to the indicator, which keeps the
 * spinner's position and visibility in step. Content is drawn unchanged inside the box scope.
 */
package app.ui.refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme2.AppTheme
import callback.ActionCallback
import xx.ComposableContent

/**
 * Pull-to-refresh container whose indicator is drawn in the app theme's colors.
 */
@Composable
fun PullToRefreshBox(
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    onRefresh: ActionCallback,
    isRefreshing: Boolean,
    content: ComposableContent
) {
    // The fully qualified name is needed because this function has the same name; an unqualified
    // call would call itself.
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            indicatorContent(state, isRefreshing)
        },
        content = {
            contentBody(content)
        }
    )

}

@Composable
private fun BoxScope.indicatorContent(
    state: PullToRefreshState,
    isRefreshing: Boolean
) {
    // The indicator is aligned to the top center of the box, so it comes down from the top edge.
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = Modifier.align(
            Alignment.TopCenter
        ),
        containerColor = AppTheme.colors.surface,
        color = AppTheme.colors.primary
    )
}

@Composable
private fun BoxScope.contentBody(content: ComposableContent) {
    // Runs the caller's content as given, inside the box's content slot.
    content()
}
