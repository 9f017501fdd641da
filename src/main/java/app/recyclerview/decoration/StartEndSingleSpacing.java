/*
 * Adds spacing before the first item and after the last item along one axis: left and right when
 * orientation equals RecyclerView.HORIZONTAL, top and bottom otherwise. Items in between get no
 * offset.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StartEndSingleSpacing extends RecyclerView.ItemDecoration
{

	public final int orientation;
	public final int spacing;

	public StartEndSingleSpacing(int spacing, int orientation)
	{
		this.spacing = spacing;
		this.orientation = orientation;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		int position = parent.getChildAdapterPosition(view);
		int size = state.getItemCount();

		if (position == 0)
		{
			if (orientation == RecyclerView.HORIZONTAL)
			{
				outRect.left = spacing;
			}
			else
			{
				outRect.top = spacing;
			}
		}
		else if (position == size - 1)
		{
			if (orientation == RecyclerView.HORIZONTAL)
			{
				outRect.right = spacing;
			}
			else
			{
				outRect.bottom = spacing;
			}
		}
	}
}
