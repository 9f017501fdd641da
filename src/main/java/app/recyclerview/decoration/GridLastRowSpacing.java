/*
 * Adds topSpacing to the first row and bottomSpacing to the last row of a list. With a
 * GridLayoutManager, its span count defines the rows; with any other layout manager, the first and
 * last items stand in for the rows. An empty list gets no offsets.
 */
package app.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLastRowSpacing extends RecyclerView.ItemDecoration
{

	public final int topSpacing;
	public final int bottomSpacing;

	public GridLastRowSpacing(int topSpacing, int bottomSpacing)
	{
		this.topSpacing = topSpacing;
		this.bottomSpacing = bottomSpacing;
	}

	public GridLastRowSpacing(int size)
	{
		this.topSpacing = this.bottomSpacing = size;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		int position = parent.getChildAdapterPosition(view);
		int size = state.getItemCount();
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

		if (layoutManager instanceof GridLayoutManager)
		{
			int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

			// This is an else-if chain, so a first-row item never gets bottom spacing. With size
			// at most spanCount, no item gets bottomSpacing.
			if (size > 0 && position <= spanCount - 1)
			{
				outRect.top = topSpacing;
			}
			else if(size > 0 && position > (size - 1 - spanCount))
			{
				// items of the last row, which may be incomplete
				int resto = size % spanCount;

				if (resto == 0)
				{
					outRect.bottom = bottomSpacing;
				}
				else if (position >= (size - resto))
				{
					outRect.bottom = bottomSpacing;
				}
			}
		}
		else
		{
			// A one-item list gets only topSpacing, since position 0 matches first.
			if (size > 0 && position == 0)
			{
				outRect.top = topSpacing;
			}
			else if (size > 0 && position == (size - 1))
			{
				outRect.bottom = bottomSpacing;
			}
		}
	}
}
