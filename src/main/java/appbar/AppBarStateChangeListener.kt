/*
 * Subclasses get only the transitions between the three states, never repeated offsets.
 */
package appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns an AppBarLayout's offsets into its state and reports only changes of state:
 * [EXPANDED] (offset 0), [COLLAPSED] (scrolled by its whole range) or [IDLE] in between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * The state starts at IDLE, so a first offset mid-range reports nothing, while a first offset
     * of 0 reports EXPANDED.
     */
    private var currentState = IDLE

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: Int)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> EXPANDED
            // Offsets are negative while the bar scrolls up, hence abs. With a range of 300, an
            // offset of -300 gives COLLAPSED and -150 gives IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> COLLAPSED
            else -> IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    companion object {
        const val EXPANDED = 0
        const val COLLAPSED = 1
        const val IDLE = 2
    }
}
