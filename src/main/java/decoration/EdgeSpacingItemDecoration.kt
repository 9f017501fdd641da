/*
 * Adds item offsets so that a horizontal list starts and ends with horizontal padding, while every
 * item gets the same vertical padding.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing at the two ends of a horizontal list: [horizontal] before the first item and after the
 * last, [vertical] above and below every item.
 */
class EdgeSpacingItemDecoration(
    private val horizontal: Int,
    private val vertical: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The left and right edges use += and keep any offset set before, whereas top and bottom
        // are overwritten.
        if (position == 0) outRect.left += horizontal
        // With a single item, position 0 is also the last one, so that item gets horizontal on
        // both sides.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right += horizontal
        // top and bottom are set on every item, so each row is vertical taller at both ends.
        outRect.top = vertical
        outRect.bottom = vertical
    }
}
