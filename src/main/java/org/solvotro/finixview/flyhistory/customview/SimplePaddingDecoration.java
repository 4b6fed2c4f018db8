/*
 * Spaces out the rows of a RecyclerView by giving each row a bottom offset; the gap size is worked
 * out once, from the screen density, when the decoration is created.
 */
package org.solvotro.finixview.flyhistory.customview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a small gap (4 dp) below every row of the list.
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;

    public SimplePaddingDecoration(Context context) {
        // 4 dp converted to pixels and truncated, e.g. on a density of 2.625 this gives 10 px
        // (10.5 cut down).
        dividerHeight = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is set, so the other sides stay at the zero the superclass leaves.
        outRect.bottom = dividerHeight;
    }
}
