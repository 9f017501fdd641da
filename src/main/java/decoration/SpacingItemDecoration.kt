/*
 * Sets left offsets on a horizontal list so that items are spacing apart, and with includeEdge
 * also pads both ends.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a horizontal list; with [includeEdge] also before the first and
 * after the last.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An empty adapter gives -1 here.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Without includeEdge the first item has no left offset, e.g. with spacing 8 three items
        // get left 0, 8, 8.
        if (position > 0 || includeEdge) outRect.left = spacing
        // Only the last item gets a right offset, and only with includeEdge, closing the list's
        // end.
        if (includeEdge && position == last) outRect.right = spacing
    }
}
