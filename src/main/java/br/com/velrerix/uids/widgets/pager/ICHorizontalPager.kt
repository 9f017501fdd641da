/*
 * Shows a horizontal pager whose pages sit in clickable boxes, with an optional indicator below
 * it. When userScrollEnabled is true, the pager also advances itself on a one-second countdown.
 * The countdown is held in two remembered states: the time left and a running flag. ON_RESUME sets
 * the flag and a page click clears it. One effect ticks the time down and scrolls when it reaches
 * zero, and a second effect, keyed on the settled page, refills the time for the next page.
 */
package br.com.velrerix.uids.widgets.pager

import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import theme2.AppTheme

@Composable
fun ICHorizontalPager(
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = false,
    state: PagerState,
    isItemEnabled: (index: Int) -> Boolean = { false },
    onItemClick: (index: Int) -> Unit,
    indicator: (@Composable () -> Unit)? = null,
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Milliseconds left before the next auto-advance; it starts full, so a page shows for four
    // ticks (4000, 3000, 2000, 1000, 0) before the scroll.
    var currentTime by remember { mutableLongStateOf(4000L) }
    // Starts false, so nothing counts down until the lifecycle delivers ON_RESUME.
    var isTimerRunning by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    if (userScrollEnabled) {
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME, lifecycleOwner) { isTimerRunning = true }

        LaunchedEffect(state.settledPage) {
            // After a scroll settles on a new page the time is back at 4000, which changes the
            // ticker's key and restarts the count; a settle with the time already full changes
            // nothing.
            if (currentTime < 4000L) {
                currentTime = 4000L
            }
        }

        // Each run waits one tick and lowers the timer; the changed key restarts the effect.
        // Once the timer reaches zero, the pager moves on to the next page.
        LaunchedEffect(currentTime, isTimerRunning) {
            if (currentTime > 0 && isTimerRunning) {
                delay(1000L)
                currentTime -= 1000
            } else if (currentTime == 0L) {
                // This branch does not check isTimerRunning, and it wraps past the last page: with
                // 3 pages, from page 2 it gives (2 + 1).mod(3) = 0.
                val nextPage = (state.currentPage + 1).mod(state.pageCount)
                // Scrolling does not change currentTime here, so the restart after a page change
                // comes from the effect keyed on state.settledPage.
                state.animateScrollToPage(nextPage, animationSpec = tween(durationMillis = 400))
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(
            state = state,
            modifier = modifier,
        ) {
            // Clicks stay off unless isItemEnabled returns true for the page, and a click pauses
            // auto-advance until the next ON_RESUME.
            Box(
                modifier = Modifier.clickable(
                    enabled = isItemEnabled(it),
                    onClick = {
                        isTimerRunning = false
                        onItemClick(it)
                    },
                ),
                contentAlignment = Alignment.Center,
            ) {
                content(it)
            }
        }

        indicator?.invoke()
    }
}
