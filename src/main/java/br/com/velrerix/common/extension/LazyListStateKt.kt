/*
 * True only when the last visible item is the list's final index. This is false when the list is
 * empty.
 */
package br.com.velrerix.common.extension

import androidx.compose.foundation.lazy.LazyListState

val LazyListState.isLastItemVisible: Boolean
    get() = layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
