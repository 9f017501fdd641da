/*
 * Offsets items of a mosaic whose adapter uses numbered view types. Every item gets
 * verticalSpacing on top. View types 2, 4 and 6 get full startSpacing on the left and half of
 * endSpacing on the right; every other type gets half of startSpacing on the left and full
 * endSpacing on the right. Bottom spacing goes to two of the last three items, chosen by the item
 * count modulo 6.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MosaicSpacing extends RecyclerView.ItemDecoration
{
    public final int verticalSpacing;
    public final int endSpacing;
    public final int startSpacing;

    public MosaicSpacing(int verticalSpacing, int endSpacing, int startSpacing)
    {
        this.startSpacing = startSpacing;
        this.verticalSpacing = verticalSpacing;
        this.endSpacing = endSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view);

        int VIEW_TYPE = parent.getAdapter().getItemViewType(position);
        int count = parent.getAdapter().getItemCount();


        // Example: count 9 (9 % 6 = 3) gives positions 8 and 6 bottom spacing; count 10 gives
        // positions 9 and 8.
        if ((count % 6) == 3)
        {
            if (position == count - 1 || position == count - 3)
            {
                outRect.bottom = verticalSpacing;
            }
        }
        else
        {
            if (position == count - 1 || position == count - 2)
            {
                outRect.bottom = verticalSpacing;
            }
        }

        outRect.top = verticalSpacing;

        if (VIEW_TYPE == 2 || VIEW_TYPE == 4 || VIEW_TYPE == 6)
        {
            outRect.left = startSpacing;
            // Integer halving truncates, so an endSpacing of 15 gives 7.
            outRect.right = endSpacing / 2;
        }
        else
        {
            outRect.right = endSpacing;
            outRect.left = startSpacing / 2;
        }
    }
}
