/*
 * Sets up the home screen's lists and its single-channel card. The channel list scrolls
 * horizontally with spacing, and PagerSnapHelper makes it settle on one item at a time. The
 * transmission list has nested scrolling turned off inside an outer scroll view, so paging is
 * detected by a listener on that scroll view. The listener defers to the fragment's isLoading and
 * onLoadMore callbacks.
 */
package br.com.velrerix.presentation.live.home

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.LiveHomeBinding
import app.recyclerview.decoration.HorizontalSpacing
import app.recyclerview.decoration.StartEndSingleSpacing
import br.com.velrerix.DimenResources
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.LiveChannelUI
import listeners.EndlessScrollListener

fun LiveHomeBinding.setupChannelList(channelsAdapter: LiveChannelAdapter) {
    firstRecyclerView.apply {
        layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        adapter = channelsAdapter
        addItemDecoration(
            HorizontalSpacing(
                resources.getDimensionPixelOffset(DimenResources.space_4x),
                false
            )
        )
        addItemDecoration(
            StartEndSingleSpacing(
                resources.getDimensionPixelOffset(DimenResources.space_2x),
                0,
            ),
        )

        PagerSnapHelper().attachToRecyclerView(this)
    }
}

fun LiveHomeBinding.bindChannelCard(channelUI: LiveChannelUI, onClickListener: (LiveChannelUI) -> Unit) {
    includedLayoutFourth.apply {
        // Clearing radius, stroke and elevation makes the card sit flat instead of styled as a
        // list item.
        video.radius = 0F
        video.strokeWidth = 0
        video.elevation = 0F
        setChannel(channelUI)
        // The listener captures the channel bound here, so the click always reports this channel.
        video.setOnClickListener { onClickListener.invoke(channelUI) }
        video.show()
    }
}

fun LiveHomeBinding.setupTransmissionList(
    transmissionAdapter: TransmissionAdapter,
    isLoading: () -> Boolean,
    onLoadMore: () -> Unit
) {
    secondRecyclerView.apply {
        adapter = transmissionAdapter
        addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        // With nested scrolling off, the outer scrollView scrolls the content, which is why the
        // endless listener goes on scrollView rather than on the RecyclerView.
        isNestedScrollingEnabled = false
    }

    scrollView.setOnScrollChangeListener(
        object : EndlessScrollListener(secondRecyclerView.layoutManager as LinearLayoutManager?) {
            override fun isLoading(): Boolean {
                return isLoading.invoke()
            }

            // page and totalItemsCount are ignored; the caller decides from its own state whether
            // a next page exists.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                onLoadMore.invoke()
            }
        },
    )
}
