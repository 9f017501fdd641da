/*
 * Adds startSpacing before the first item and endSpacing after the last item: on left and right
 * when orientation equals RecyclerView.HORIZONTAL, on top and bottom otherwise. Items in between
 * get no offset.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StartEndSpacing extends RecyclerView.ItemDecoration
{

	public final int orientation;
	public final int startSpacing;
	public final int endSpacing;

	public StartEndSpacing(int startSpacing, int endSpacing, int orientation)
	{
		this.startSpacing = startSpacing;
		this.endSpacing = endSpacing;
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
				outRect.left = startSpacing;
			}
			else
			{
				outRect.top = startSpacing;
			}
		}
		else if (position == size - 1)
		{
			if (orientation == RecyclerView.HORIZONTAL)
			{
				outRect.right = endSpacing;
			}
			else
			{
				outRect.bottom = endSpacing;
			}
		}
	}
}
