/*
 * Sets only vertical offsets for a spanCount-column grid. With includeEdge, the first row
 * (positions below spanCount) gets top spacing and every item gets bottom spacing. Without it,
 * every item after the first row gets top spacing, so spacing appears only between rows. Left and
 * right offsets are left unchanged.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridVerticalSpacing extends RecyclerView.ItemDecoration
{

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridVerticalSpacing(int spanCount, int spacing, boolean includeEdge)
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
            // Example: spanCount 2, spacing 10, includeEdge. Positions 0 and 1 get top 10 and
            // bottom 10, and position 2 gets only bottom 10, so rows are 10 apart and the outer
            // edges get 10 as well.
            if (position < spanCount)
            {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
        else
        {
            if (position >= spanCount)
            {
                outRect.top = spacing;
            }
        }
    }
}
