/*
 * Spreads equal gaps between the columns of a spanCount-column grid by giving each item left and
 * right offsets based on its column. With includeEdge, the outer edges, the top of the first row
 * and the bottom of every row also get spacing. Without it, spacing appears only between items.
 * The column comes from the adapter position, so every item is assumed to take one span.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacing extends RecyclerView.ItemDecoration
{

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridEdgeSpacing(int spanCount, int spacing, boolean includeEdge)
    {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        if (includeEdge)
        {
            // Example: spanCount 3, spacing 12. Columns get left/right 12/4, 8/8 and 4/12, so each
            // inner gap is 4+8=12 and each outer edge is 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount)
            {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
        else
        {
            // Example: spanCount 3, spacing 12. Columns get left/right 0/8, 4/4 and 8/0, so inner
            // gaps are 12 and the outer edges 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount)
            {
                outRect.top = spacing;
            }
        }
    }
}
