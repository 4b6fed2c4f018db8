/*
 * Add button for the barrier row: it inflates item_barrier_add into itself and toggles its own
 * visibility. Every constructor chains to the four-argument one, which does not pass defStyleRes
 * on to the superclass.
 */
package org.solvotro.finixview.customview.barrierview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import org.solvotro.finixview.R;

/**
 * 添加按钮的样式
 */

public class BarrierAddView extends RelativeLayout {

    private LayoutInflater mInflater;

    public BarrierAddView(Context context) {
        this(context, null);
    }

    public BarrierAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrierAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BarrierAddView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Must be set before initView, which uses it.
        mInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // attachToRoot true makes the inflated views children of this layout.
        mInflater.inflate(R.layout.item_barrier_add, this, true);
    }

    public void hide() {
        // GONE also frees the button's space in the row.
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }
}
