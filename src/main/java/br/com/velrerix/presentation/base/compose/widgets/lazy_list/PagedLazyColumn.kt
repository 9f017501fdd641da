/*
 * Wraps a LazyColumn with paging: an effect calls loadMore when the end of the list is reached,
 * and a trailing item is always appended after the caller's content. In reverse mode that item
 * shows a spinner and scrolls the list to itself, and loadMore is never called.
 */
package br.com.velrerix.presentation.base.compose.widgets.lazy_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.velrerix.common.extension.isLastItemVisible

@Composable
fun PagedLazyColumn(
    modifier: Modifier = Modifier,
    reverse: Boolean,
    loadMore: () -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: LazyListScope.() -> Unit
) {
    val lazyColumnState = rememberLazyListState()

    // Request the next page once the end of the list is reached
    val currentLoadMore = rememberUpdatedState(loadMore)
    val isLastItemVisible = lazyColumnState.isLastItemVisible
    // Keying on the item count restarts the effect when a page arrives, so if the end is still
    // visible after a short page, loadMore fires again.
    LaunchedEffect(isLastItemVisible, lazyColumnState.layoutInfo.totalItemsCount, reverse) {
        if (isLastItemVisible && !reverse) {
            currentLoadMore.value.invoke()
        }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyColumnState,
        content = {
            content(this)
            item {
                if (reverse) {
                    LaunchedEffect(Unit) {
                        lazyColumnState.scrollToItem(lazyColumnState.layoutInfo.totalItemsCount - 1)
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
            }
        },
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement
    )
}
