/*
 * Sizes a GridView's columns and its item views so items fit a target width given in dp. The
 * column count is stored as a tag on the grid under GRIDVIEW_ITEM, so later calls reuse it. Items
 * are resized only while they have no tag under that key.
 */
package com.selrivik.uvdialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class ViewUtils {
	public static int GRIDVIEW_ITEM = 538063958;
	
	public static void setGridViewItemWith(View view, ViewGroup recyclerView,int itemWidth, int paddingH, int paddingV, boolean isItemQ) {
		// Acts only when the parent is a GridView and the item has no tag under this key.
		if (recyclerView instanceof GridView && view.getTag(GRIDVIEW_ITEM) == null) {
			// A zero width means the grid has not been laid out yet; skipping avoids computing
			// zero columns.
			if (recyclerView.getWidth() == 0) {
				return;
			}
			GridView gridView = (GridView) recyclerView;
			float scale = gridView.getContext().getResources().getDisplayMetrics().density;
			if (gridView.getTag(GRIDVIEW_ITEM) == null) {
				// E.g. 1080 px usable width, itemWidth 100, paddingH 8, density 3 gives 1080 / 324
				// = 3.33, which truncates to 3 columns.
				int spanCount = (int) ((gridView.getWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight()) / ((itemWidth + paddingH) * scale));
				gridView.setVerticalSpacing((int) (paddingV * scale));
				gridView.setHorizontalSpacing((int) (paddingH * scale));
				// Forces at least one column when items are wider than the grid.
				if (spanCount <= 0) {
					spanCount = 1;
				}
				gridView.setNumColumns(spanCount);
				gridView.setTag(GRIDVIEW_ITEM, spanCount);
			}

			if (view.getTag(GRIDVIEW_ITEM) == null) {
				int span = gridView.getWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight();
				int spancount = (Integer) gridView.getTag(GRIDVIEW_ITEM);
				// Splits the width left after gaps evenly; from the example above, (1080 - 8*3*2)
				// / 3 = 344 px.
				int width = (int) ((span - paddingH * scale * (spancount - 1)) / spancount);

				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				layoutParams.width = width;
				// When isItemQ is set, items become square.
				if(isItemQ) {
					layoutParams.height = width;
				}
				view.setLayoutParams(layoutParams);
			}
		}
	}
	
	
}
