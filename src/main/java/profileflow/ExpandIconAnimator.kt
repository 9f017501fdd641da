/*
 * Rotates an expand icon over 200 ms: to 180 degrees when expanded, back to 0 when collapsed.
 */
package profileflow

import android.view.View

object ExpandIconAnimator {
    /**
     * Returns the expanded flag it was given.
     */
    fun animateRotation(view: View, expanded: Boolean) = if (expanded) {
        view.animate().setDuration(200).rotation(180.0f)
        true
    } else {
        view.animate().setDuration(200).rotation(0.0f)
        false
    }
}
