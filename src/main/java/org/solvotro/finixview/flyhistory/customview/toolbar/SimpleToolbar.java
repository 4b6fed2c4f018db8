/*
 * Builds the three-part title bar in code rather than from a layout file. It is a horizontal,
 * vertically centred LinearLayout holding a padded back label, a centred title that takes all
 * spare width, and a right label that stays hidden until setRightTitle is called. Callers wire the
 * back action with setLeftTitleClickListener and set the text with setMainTitle. Each child gets a
 * fixed resource id so it can also be found by id.
 */
package org.solvotro.finixview.flyhistory.customview.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.solvotro.finixview.flyhistory.R;

/**
 * Title bar of the flight-history screens: a back text on the left, the main title and an optional
 * action text on the right.
 */
public class SimpleToolbar extends LinearLayout {
    private TextView mLeftTitle;
    private TextView mMainTitle;
    private TextView mRightTitle;

    public SimpleToolbar(Context context) {
        // Every constructor funnels into the three-argument one, which is where the children are
        // built.
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftTitle = new TextView(context);
        mLeftTitle.setId(R.id.fh_toolbar_left);
        mLeftTitle.setText(R.string.fh_back);
        // 12 dp in pixels, shared by the back and action labels so both get the same touch area.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mLeftTitle.setPadding(pad, pad, pad, pad);
        addView(mLeftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMainTitle = new TextView(context);
        mMainTitle.setId(R.id.fh_toolbar_title);
        mMainTitle.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the title take all the width the side labels leave, and its
        // gravity centres the text inside that space.
        addView(mMainTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRightTitle = new TextView(context);
        mRightTitle.setId(R.id.fh_toolbar_right);
        mRightTitle.setPadding(pad, pad, pad, pad);
        // GONE rather than INVISIBLE, so the hidden label takes no room and the title reaches the
        // right edge.
        mRightTitle.setVisibility(GONE);
        addView(mRightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftTitleClickListener(View.OnClickListener listener) {
        mLeftTitle.setOnClickListener(listener);
    }

    public void setMainTitle(String title) {
        mMainTitle.setText(title);
    }

    /**
     * Shows the right action text; the listener runs when it is tapped.
     */
    public void setRightTitle(String title, View.OnClickListener listener) {
        mRightTitle.setText(title);
        mRightTitle.setOnClickListener(listener);
        mRightTitle.setVisibility(VISIBLE);
    }
}
