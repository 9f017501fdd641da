package br.com.velrerix.uids.widgets.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.VelreRixTheme

/**
 * A Composable that handles paginated lazy column content, displaying a loading indicator when loading more items.
 *
 * @param modifier A [Modifier] to be applied to the LazyColumn.
 * @param state The [LazyListState] to be used for the LazyColumn.
 * @param isLoading Indicates whether more data is being loaded.
 * @param loadMore Callback to load more data when the last item is visible.
 * @param verticalArrangement Vertical arrangement for items in the column.
 * @param contentPadding Padding for the content in the LazyColumn.
 * @param content Content scope for defining lazy items.
 */
@Composable
fun ICPagedLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    isLoading: Boolean,
    loadMore: () -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: LazyListScope.() -> Unit
) {
    // Runs as an effect, so loadMore fires once each time the last item becomes visible or
    // isLoading turns false while it is visible. The last item here is always the trailing indicator
    // slot, so this fires once the list end is reached.
    val lastItemVisible by remember(state) { derivedStateOf { state.isLastItemVisible() } }
    LaunchedEffect(lastItemVisible, isLoading) {
        if (lastItemVisible and !isLoading) {
            loadMore()
        }
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement
    ) {
        buildLazyColumnContent(content, isLoading, state)
    }
}

private fun LazyListScope.buildLazyColumnContent(
    content: LazyListScope.() -> Unit,
    isLoading: Boolean,
    state: LazyListState
) {
    content()
    // One extra item is always appended, even when not loading, so the end of the list can become
    // visible and trigger loading.
    item {
        loadingIndicatorItem(isLoading, state)
    }
}

@Composable
private fun LazyItemScope.loadingIndicatorItem(isLoading: Boolean, state: LazyListState) {
    if (isLoading) {
        // Keyed on Unit, so the scroll happens once each time the indicator enters composition,
        // keeping the spinner in view.
        LaunchedEffect(Unit) {
            state.scrollToItem(state.layoutInfo.totalItemsCount - 1)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = VelreRixTheme.colors.primary
            )
        }
    }
}

fun LazyListState.isLastItemVisible(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // With an empty layout, lastItem is null and totalItemsCount - 1 is -1, so the result is
    // false.
    return lastItem?.index == layoutInfo.totalItemsCount - 1
}
