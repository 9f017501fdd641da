/*
 * Adds spacing above, left and right of every RecyclerView item and below only the last adapter
 * position, so neighbours sit one spacing apart and the list ends with the same gap.
 */
package app.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount

        // This is null when no adapter is set, and then no item gets a bottom gap.
        val isLastItem = itemCount?.let { position == it - 1 }

        outRect.top = spacing
        outRect.left = spacing
        outRect.right = spacing
        if (isLastItem == true)
            outRect.bottom = spacing
    }
}
