/*
 * Gives grid items left and right insets that leave exactly spacing between neighbours in a row,
 * and topSpacing above every item from position spanCount on.
 */
package com.oblemex.paradise.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int topSpacing;
    private int spacing;

    public SpacingItemDecoration(int spanCount, int topSpacing,int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero; with spanCount 3 and spacing 30, columns get left/right 0/20,
        // 10/10 and 20/0, so each gap is 20+10=30.
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
