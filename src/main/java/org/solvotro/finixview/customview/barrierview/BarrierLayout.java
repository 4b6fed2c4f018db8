/*
 * Shows a row of up to ten numbered barrier labels, followed by one add button, and relays taps to
 * a listener. Two fields drive everything: currentSize, how many labels are visible, and selected,
 * the zero-based index of the highlighted one. The public mutators change those fields and then
 * call initView, which rebuilds every child's visibility and highlight from them. Child references
 * are bound in onFinishInflate, so the mutators work only after this layout has been inflated with
 * children carrying the barrier_N and barrier_add_N ids.
 */
package org.solvotro.finixview.customview.barrierview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.solvotro.finixview.R;

public class BarrierLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Labels and add buttons in display order; suffix N matches the child ids barrier_N and
     * barrier_add_N and the zero-based index N-1.
     */
    private BarrierView barrier1, barrier2, barrier3, barrier4, barrier5, barrier6, barrier7, barrier8, barrier9, barrier10;
    private BarrierAddView barrierAdd1, barrierAdd2, barrierAdd3, barrierAdd4, barrierAdd5, barrierAdd6, barrierAdd7, barrierAdd8, barrierAdd9, barrierAdd10;

    /**
     * Zero-based; initView highlights only values 0 to 9, so any other value leaves every label
     * unhighlighted.
     */
    private int selected = -1;//-1表示都不选
    /**
     * -1 and 0 render the same way: no labels, first add button shown.
     */
    private int currentSize = -1;//-1表示无障碍物

    private LayoutInflater mInflater;
    /**
     * Upper bound for currentSize, enforced by showCount, addBarrier and addSingle.
     */
    private static final int maxCount = 10;

    public BarrierLayout(Context context) {
        this(context, null);
    }

    public BarrierLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrierLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Redraws from scratch: it resets every child, then re-applies both fields, so it can be
     * called after any change and repeated calls give the same result.
     */
    private void initView() {
        //清除所有障碍物显示
        barrier1.hide();
        barrier2.hide();
        barrier3.hide();
        barrier4.hide();
        barrier5.hide();
        barrier6.hide();
        barrier7.hide();
        barrier8.hide();
        barrier9.hide();
        barrier10.hide();
        //清除所有追加按钮显示
        barrierAdd1.hide();
        barrierAdd2.hide();
        barrierAdd3.hide();
        barrierAdd4.hide();
        barrierAdd5.hide();
        barrierAdd6.hide();
        barrierAdd7.hide();
        barrierAdd8.hide();
        barrierAdd9.hide();
        barrierAdd10.hide();

        // Shows exactly one add button, the one just after the last visible label, e.g.
        // currentSize 3 shows barrierAdd4. When currentSize is 10 no case matches, so no add
        // button appears and the row is full.
        switch (currentSize) {
            case -1:
                barrierAdd1.show();
                break;
            case 0:
                barrierAdd1.show();
                break;
            case 1:
                barrierAdd2.show();
                break;
            case 2:
                barrierAdd3.show();
                break;
            case 3:
                barrierAdd4.show();
                break;
            case 4:
                barrierAdd5.show();
                break;
            case 5:
                barrierAdd6.show();
                break;
            case 6:
                barrierAdd7.show();
                break;
            case 7:
                barrierAdd8.show();
                break;
            case 8:
                barrierAdd9.show();
                break;
            case 9:
                barrierAdd10.show();
                break;
        }

        // Labels are shown as a prefix of the row: the first currentSize of them. A size of -1 or
        // 0 skips the loop; currentSize 3 shows barrier1 to barrier3.
        for (int i = 0; i < currentSize; i++) {
            switch (i) {
                case 0:
                    barrier1.show();
                    break;
                case 1:
                    barrier2.show();
                    break;
                case 2:
                    barrier3.show();
                    break;
                case 3:
                    barrier4.show();
                    break;
                case 4:
                    barrier5.show();
                    break;
                case 5:
                    barrier6.show();
                    break;
                case 6:
                    barrier7.show();
                    break;
                case 7:
                    barrier8.show();
                    break;
                case 8:
                    barrier9.show();
                    break;
                case 9:
                    barrier10.show();
                    break;
            }
        }

        //设置为未选中状态
        barrier1.setSelected(false);
        barrier2.setSelected(false);
        barrier3.setSelected(false);
        barrier4.setSelected(false);
        barrier5.setSelected(false);
        barrier6.setSelected(false);
        barrier7.setSelected(false);
        barrier8.setSelected(false);
        barrier9.setSelected(false);
        barrier10.setSelected(false);
        //只有选中的为选中态
        switch (selected) {
            case 0:
                barrier1.setSelected(true);
                break;
            case 1:
                barrier2.setSelected(true);
                break;
            case 2:
                barrier3.setSelected(true);
                break;
            case 3:
                barrier4.setSelected(true);
                break;
            case 4:
                barrier5.setSelected(true);
                break;
            case 5:
                barrier6.setSelected(true);
                break;
            case 6:
                barrier7.setSelected(true);
                break;
            case 7:
                barrier8.setSelected(true);
                break;
            case 8:
                barrier9.setSelected(true);
                break;
            case 9:
                barrier10.setSelected(true);
                break;
        }
    }

    /**
     * Binds all twenty children and registers this layout as their click handler; initView
     * dereferences every one of them, so this binding must come before it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        barrier1 = findViewById(R.id.barrier_1);
        barrier2 = findViewById(R.id.barrier_2);
        barrier3 = findViewById(R.id.barrier_3);
        barrier4 = findViewById(R.id.barrier_4);
        barrier5 = findViewById(R.id.barrier_5);
        barrier6 = findViewById(R.id.barrier_6);
        barrier7 = findViewById(R.id.barrier_7);
        barrier8 = findViewById(R.id.barrier_8);
        barrier9 = findViewById(R.id.barrier_9);
        barrier10 = findViewById(R.id.barrier_10);

        barrierAdd1 = findViewById(R.id.barrier_add_1);
        barrierAdd2 = findViewById(R.id.barrier_add_2);
        barrierAdd3 = findViewById(R.id.barrier_add_3);
        barrierAdd4 = findViewById(R.id.barrier_add_4);
        barrierAdd5 = findViewById(R.id.barrier_add_5);
        barrierAdd6 = findViewById(R.id.barrier_add_6);
        barrierAdd7 = findViewById(R.id.barrier_add_7);
        barrierAdd8 = findViewById(R.id.barrier_add_8);
        barrierAdd9 = findViewById(R.id.barrier_add_9);
        barrierAdd10 = findViewById(R.id.barrier_add_10);

        barrier1.setOnClickListener(this);
        barrier2.setOnClickListener(this);
        barrier3.setOnClickListener(this);
        barrier4.setOnClickListener(this);
        barrier5.setOnClickListener(this);
        barrier6.setOnClickListener(this);
        barrier7.setOnClickListener(this);
        barrier8.setOnClickListener(this);
        barrier9.setOnClickListener(this);
        barrier10.setOnClickListener(this);

        barrierAdd1.setOnClickListener(this);
        barrierAdd2.setOnClickListener(this);
        barrierAdd3.setOnClickListener(this);
        barrierAdd4.setOnClickListener(this);
        barrierAdd5.setOnClickListener(this);
        barrierAdd6.setOnClickListener(this);
        barrierAdd7.setOnClickListener(this);
        barrierAdd8.setOnClickListener(this);
        barrierAdd9.setOnClickListener(this);
        barrierAdd10.setOnClickListener(this);

        initView();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * 设置默认选择的障碍编号，真实显示的是下标+1
     */
    public void setSelected(int selected) {
        // Values above maxCount are ignored and the previous selection stays; -1 clears the
        // highlight.
        if (selected <= maxCount) {
            this.selected = selected;
            initView();
        }
    }

    /**
     * 一次性显示，不再逐级增加
     */
    public void showCount(int count) {
        // Clamps only the upper end, e.g. showCount(12) sets currentSize 10: all ten labels
        // visible and no add button. The selection is left as it was.
        if (count > maxCount) {
            currentSize = maxCount;
        } else {
            currentSize = count;
        }
        initView();
    }

    /**
     * 逐级增加
     */
    public void addBarrier() {
        // Appends one label and selects it. Trace: currentSize -1 gives selected 0 and size 1;
        // currentSize 3 gives selected 3 and size 4, so the new fourth label is highlighted and
        // barrierAdd5 appears. At 10 nothing happens.
        if (currentSize < maxCount) {
            selected = Math.max(currentSize, 0);
            currentSize = selected + 1;
            initView();
        }
    }

    /**
     * 获取障碍物数量
     */
    public int getCurrentCount() {
        // Returns -1, not 0, until a count is set by showCount or addBarrier.
        return currentSize;
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for add buttons, so every click ends with onBarrierSelected: an add tap first
        // fires onBarrierAdd and then reports -1. A label tap only reports its index; the
        // highlight moves only if the listener then calls setSelected.
        int temp1 = -1;
        switch (v.getId()) {
            case R.id.barrier_1:
                temp1 = 0;
                break;
            case R.id.barrier_2:
                temp1 = 1;
                break;
            case R.id.barrier_3:
                temp1 = 2;
                break;
            case R.id.barrier_4:
                temp1 = 3;
                break;
            case R.id.barrier_5:
                temp1 = 4;
                break;
            case R.id.barrier_6:
                temp1 = 5;
                break;
            case R.id.barrier_7:
                temp1 = 6;
                break;
            case R.id.barrier_8:
                temp1 = 7;
                break;
            case R.id.barrier_9:
                temp1 = 8;
                break;
            case R.id.barrier_10:
                temp1 = 9;
                break;
            case R.id.barrier_add_1:
                onAdd(0, false);
                break;
            case R.id.barrier_add_2:
                onAdd(1, false);
                break;
            case R.id.barrier_add_3:
                onAdd(2, false);
                break;
            case R.id.barrier_add_4:
                onAdd(3, false);
                break;
            case R.id.barrier_add_5:
                onAdd(4, false);
                break;
            case R.id.barrier_add_6:
                onAdd(5, false);
                break;
            case R.id.barrier_add_7:
                onAdd(6, false);
                break;
            case R.id.barrier_add_8:
                onAdd(7, false);
                break;
            case R.id.barrier_add_9:
                onAdd(8, false);
                break;
            case R.id.barrier_add_10:
                onAdd(9, false);
                break;
        }
        if (mListener != null) {
            mListener.onBarrierSelected(temp1);
        }
    }

    /**
     * Does nothing without a listener. signle picks onAddSinglePointBarrier with the position,
     * otherwise onBarrierAdd, which receives no position; the add buttons pass false.
     */
    private void onAdd(int position, boolean signle) {
        if (mListener != null) {
            if (signle) {
                mListener.onAddSinglePointBarrier(position);
            } else {
                mListener.onBarrierAdd();
            }
        }
    }

    /**
     * Null until setOnSelectedListener is called; each callback site checks it first.
     */
    private OnBarrierSelectedListener mListener;

    public interface OnBarrierSelectedListener {
        /**
         * 选中某一个障碍点,真实显示的是下标+1
         */
        void onBarrierSelected(int position);

        void onNoneBarrierSelected();

        void onBarrierAdd();

        void onAddSinglePointBarrier(int position);
    }

    public void setOnSelectedListener(OnBarrierSelectedListener listener) {
        mListener = listener;
    }

    boolean flag = false;

    /**
     * Asks the listener to add one at the next free index, or shows a toast once ten exist. The
     * count is not changed here, so the caller has to update it through addBarrier or showCount.
     */
    public void addSingle() {
        // Trace: currentSize 10 shows the toast; -1 or 0 requests position 0; 4 requests position
        // 4, the next free zero-based index.
        if (currentSize > maxCount - 1) {
            Toast.makeText(getContext(), R.string.too_many_of_obstacles, Toast.LENGTH_LONG).show();
        } else {
            onAdd(Math.max(currentSize, 0), true);
        }
    }

    /**
     * Returns -1 when nothing is selected.
     */
    public int getSelectedId() {
        return selected;
    }

    /**
     * Acts only when index is the selected one: the count drops by one, the selection clears and
     * initView hides the last visible label, since labels always form a prefix of the row. Other
     * indices are ignored.
     */
    private void deleteBarrier(int index) {
        if (selected == index) {
            currentSize--;
            selected = -1;
            initView();
        }

    }
}
