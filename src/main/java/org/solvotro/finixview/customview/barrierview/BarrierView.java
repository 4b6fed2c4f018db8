/*
 * Draws one numbered barrier label whose background and text colour follow a private isSelected
 * flag. setSelected stores the flag and restyles through initView; onFinishInflate applies the
 * initial unselected style. The override does not call super, so View's built-in selected state is
 * left unchanged by it. hide uses INVISIBLE, so a hidden label keeps its slot in the row.
 */
package org.solvotro.finixview.customview.barrierview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.solvotro.finixview.R;

/**
 * 障碍物编号，区分选中与未选中样式
 */
public class BarrierView extends TextView {
    private LayoutInflater mInflater;

    public BarrierView(Context context) {
        this(context, null);
    }

    public BarrierView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrierView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
    }

    private void initView() {
        // Each branch sets background and colour together so the two always match.
        if (isSelected) {
            setBackgroundResource(R.drawable.bg_barrier_selected);
            setTextColor(getContext().getResources().getColor(R.color.land_selected));
        } else {
            setBackgroundResource(R.drawable.bg_barrier_unselected);
            setTextColor(getContext().getResources().getColor(R.color.barrier_unselected));
        }
    }

    private boolean isSelected = false;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        initView();
    }
}
