/*
 * Gives every list item a bottom offset of spacing, except that the last item gets none when
 * includeBottom is false. Only the item at position 0 gets a top offset, and only when includeTop
 * is set. The two-argument constructor keeps the bottom spacing on the last item.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomEdgeSpacing extends RecyclerView.ItemDecoration
{

    public final int spacing;
    public final boolean includeBottom;
    public final boolean includeTop;

    public BottomEdgeSpacing(int spacing, boolean includeTop)
    {
        this(spacing, includeTop, true);
    }

    public BottomEdgeSpacing(int spacing, boolean includeTop, boolean withBottom)
    {
        this.spacing = spacing;
        this.includeTop = includeTop;
        this.includeBottom = withBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildLayoutPosition(view);
        // The state's item count is the adapter count, not the number of attached views, so "last"
        // means the last item in the list.
        boolean isLast = position == state.getItemCount() - 1;

        // Example: spacing 8, five items, includeBottom false. Positions 0 to 3 get bottom 8 and
        // position 4 gets 0.
        if (includeBottom || !isLast)
        {
            outRect.bottom = spacing;
        }
        else
        {
            outRect.bottom = 0;
        }

        // Example: with includeTop, position 0 gets top 8 and every other item gets top 0, so
        // items are separated only by bottom offsets.
        if (includeTop && position == 0)
        {
            outRect.top = spacing;
        }
        else
        {
            outRect.top = 0;
        }
    }
}
