/*
 * Caps a ListView's measured height when a maximum is set, by replacing the parent's height spec
 * with an AT_MOST limit. The list then sizes to its rows up to the cap and scrolls beyond it.
 */
package org.solvotro.finixview.customview.maxheight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView that grows with its rows up to a maximum height (dp). */
public class MaxListView extends ListView {
    private int listViewHeight = -1;

    public MaxListView(Context context) {
        super(context);
    }

    public MaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The largest height in dp; -1 for no limit. */
    public void setListViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;
        // Requests a new layout so the new cap takes effect.
        requestLayout();
    }

    public int getListViewHeight() {
        return listViewHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listViewHeight > -1) {
            // Converts dp to px. 200 dp at density 3.0 gives an AT_MOST spec of 600 px, and 0
            // gives a list of zero height.
            int max = (int) (listViewHeight * getResources().getDisplayMetrics().density);
            // The parent's own height spec is discarded, so the cap applies even when the parent
            // allows less.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
