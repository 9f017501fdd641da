/*
 * Gives list items horizontal offsets. With includeEdge, every item gets spacing on both sides.
 * Without it, position 0 gets spacing on both sides and every other item only on its right, so
 * neighbours end up spacing apart.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacing extends RecyclerView.ItemDecoration
{

    public final int spacing;
    public boolean includeEdge;

    public HorizontalSpacing(int spacing, boolean includeEdge)
    {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // With includeEdge, each inner gap is 2×spacing because both neighbours add spacing.
        if (!includeEdge && parent.getChildLayoutPosition(view) != 0)
        {
            outRect.right = spacing;
        }
        else
        {
            outRect.left = outRect.right = spacing;
        }
    }
}
