/*
 * A compound view for picking a start and end slot out of a numbered row. setNum draws one
 * indicator cell per slot, tinting slots that no route uses and leaving slots that carry a route
 * transparent, then sets up a RangeSeekBar over them. Dragging the bar or tapping the four step
 * buttons all lead to findRightValue, which updates the start and end labels and notifies the
 * LoadValueChangeListener. The bar's upper value is kept one above the displayed end, so every
 * path subtracts one before showing or reporting it. setNum has to run before the bar or buttons
 * are used, since it sets the range and the route slots.
 */
package org.solvotro.finixview.customview.allotpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.range.RangeSeekBar;

/**
 * 分配点视图
 */
public class AllotPointView extends RelativeLayout implements View.OnClickListener, RangeSeekBar.OnRangeSeekBarChangeListener {

    private LayoutInflater mInflater;

    private LinearLayout mContentLayout,mIndictorLayout;//框架布局
    private TextView mEndTv;//最大行数

    private ImageView start_left, start_right, end_left, end_right;
    private TextView start_value,end_value;

    private RangeSeekBar mSeekbar;//范围滑动条

    /**
     * Last start and end reported, as shown on the labels (end not offset); findRightValue
     * compares a new start with realmin to decide whether to fire onVauleMinChanged.
     */
    private int realmin,realmax;
    /**
     * Copy of the route groups last given to setNum, cleared and refilled on each call.
     */
    private List<List<TaskCurrentInfoNew.RouteProgress>> mRoute = new ArrayList<>();
    /**
     * One entry per slot; index i stands for route code i+1 and is marked shown when any route
     * progress carries that code.
     */
    private List<allowLine> mLine = new ArrayList<>();

    private TextView tv_distance;
    public AllotPointView(Context context) {
        this(context, null);
    }

    public AllotPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllotPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AllotPointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Has to be set before initView, which inflates the layout through this inflater.
        mInflater = LayoutInflater.from(context);//用于加载布局
        initView();
    }

    private void initView() {
        // With attachToRoot true the returned view is this layout itself, and the child views are
        // looked up under it.
        View view = mInflater.inflate(R.layout.view_work_allot_point, this, true);
        tv_distance = view.findViewById(R.id.id_view_work_allot_point_tv_distance);
        mContentLayout = (LinearLayout) view.findViewById(R.id.content);
        mIndictorLayout = (LinearLayout) view.findViewById(R.id.indictor_layout);
        mEndTv = (TextView) view.findViewById(R.id.end);
        mSeekbar = (RangeSeekBar) view.findViewById(R.id.seekbar);
        mSeekbar.setOnRangeSeekBarChangeListener(this);

        //实现左右两边空出滑块的一半
        float width = mSeekbar.getHalfThumb();
        // Half a thumb of margin on each side lines the content row up with the thumb centres at
        // both ends instead of the bar edges.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
        lp.setMargins((int) width, 0, (int) width, 0);
        mContentLayout.setLayoutParams(lp);

        start_left = view.findViewById(R.id.start_left);
        start_left.setOnClickListener(this);
        start_right = view.findViewById(R.id.start_right);
        start_right.setOnClickListener(this);

        end_left = view.findViewById(R.id.end_left);
        end_left.setOnClickListener(this);
        end_right = view.findViewById(R.id.end_right);
        end_right.setOnClickListener(this);

        start_value = view.findViewById(R.id.start_value);
        start_value.setOnClickListener(this);
        end_value = view.findViewById(R.id.end_value);
        end_value.setOnClickListener(this);

    }

    public void showSelectedDistance(String distance){
        tv_distance.setText(distance);
    }


    /**
     * 这是设置左右两边的值的
     *
     * @param size
     * @param start
     * @param end
     */
    public void setNum(int size, int start, int end, List<List<TaskCurrentInfoNew.RouteProgress>> airLine) {

        // Each indicator cell added below has weight 1, so with the weight sum equal to size every
        // slot takes 1/size of the row.
        mIndictorLayout.setWeightSum(size);
        mIndictorLayout.removeAllViews();
        realmin = start;
        realmax = end;
        //在这做线路的处理
        mRoute.clear();
        mRoute.addAll(airLine);
        int temp = 1;

        Log.i("分配点","airLine.size="+airLine.size());
        Log.i("分配点","temp="+temp);

        mLine.clear();
        // mLine is rebuilt with size fresh entries, all with isShow false until marked by the loop
        // below.
        for (int i = 0; i < size; i++) {
            mLine.add(new allowLine());
        }

        for (List<TaskCurrentInfoNew.RouteProgress> list : airLine) {
            for (TaskCurrentInfoNew.RouteProgress tempList : list) {
                // Route codes are one-based: code "3" marks mLine index 2, so each code has to
                // parse as an integer from 1 to size.
                int code=Integer.parseInt(tempList.getRouteCode()) - 1;
                mLine.get(code).setShow(true);
            }
        }

        for (allowLine line : mLine) {
            // A slot with no route gets the normal device colour; a slot with a route is drawn
            // transparent.
            if (!line.isShow()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT,1f);
                View view = new View(getContext());
                view.setLayoutParams(params);
                view.setBackgroundColor(getContext().getResources().getColor(R.color.device_normal_color));
                mIndictorLayout.addView(view);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT,1f);
                View view = new View(getContext());
                view.setLayoutParams(params);
                view.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                mIndictorLayout.addView(view);
            }
        }

        // Label for the highest slot number.
        mEndTv.setText(String.valueOf(size));

        // The bar runs one past size and its max thumb sits one past end. For example, size 10,
        // start 3 and end 5 give a range of 1..11 with thumbs at 3 and 6, and labels showing 3 and
        // 5.
        mSeekbar.setRangeValues(1,size + 1);
        mSeekbar.setSelectedMinValue(start);
        mSeekbar.setSelectedMaxValue(end + 1);

        if (start_value != null && end_value != null) {
            start_value.setText(String.valueOf(start));
            end_value.setText(String.valueOf(end ));
        }

    }

    /**
     * 点击按钮事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int value,value2;
        switch (v.getId()) {
            // Each button moves one thumb by a single step inside its bound, then reports the new
            // range through findRightValue with the upper value minus one.
            case R.id.start_left:
               value =  (Integer) mSeekbar.getSelectedMinValue()-1;
               if (value>=0){
                   mSeekbar.setSelectedMinValue(value);
                   findRightValue((Integer) mSeekbar.getSelectedMinValue(), (Integer) mSeekbar.getSelectedMaxValue() - 1,mRoute );
               }
                break;

            case R.id.start_right:
                value2 =  (Integer) mSeekbar.getSelectedMinValue()+1;
                // The start thumb steps right only while it stays below the max thumb; with min 5
                // and max 6 the tap does nothing.
                if (value2<(Integer) mSeekbar.getSelectedMaxValue()){
                    mSeekbar.setSelectedMinValue(value2);
                    findRightValue((Integer) mSeekbar.getSelectedMinValue(), (Integer) mSeekbar.getSelectedMaxValue() - 1,mRoute );
                }
                break;

            case R.id.end_left:
                value =  (Integer) mSeekbar.getSelectedMaxValue()-1;
                // The end thumb steps left only while it stays above the min thumb.
                if (value> (Integer) mSeekbar.getSelectedMinValue()){
                    mSeekbar.setSelectedMaxValue(value);
                    findRightValue((Integer) mSeekbar.getSelectedMinValue(), (Integer) mSeekbar.getSelectedMaxValue() - 1,mRoute );
                }
                break;

            case R.id.end_right:
                value =  (Integer) mSeekbar.getSelectedMaxValue()+1;
                if (value>=0){
                    mSeekbar.setSelectedMaxValue(value);
                    findRightValue((Integer) mSeekbar.getSelectedMinValue(), (Integer) mSeekbar.getSelectedMaxValue() - 1,mRoute );
                }
                break;
        }
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setListener(LoadValueChangeListener listener) {
        this.mOnLoadValueChangeListener = listener;
    }

    /**
     * 更新显示的起止值并通知监听
     *
     * @param min
     * @param max
     */
    private void findRightValue(int min, int max,List<List<TaskCurrentInfoNew.RouteProgress>> airLine) {
        // A start past the end is pulled back to the end: min 6 with max 5 shows and reports 5 and
        // 5.
        if (min >= max) {
            min = max;
        }
        if (start_value != null && end_value != null) {
            start_value.setText(String.valueOf(min));
            end_value.setText(String.valueOf(max));
        }

        // onValueChanged fires on every call, even when neither value moved.
        if (mOnLoadValueChangeListener != null) {
            mOnLoadValueChangeListener.onValueChanged(min, max);
        }

        // Has to run before realmin is overwritten below. With realmin 3 and min 4 it fires
        // onVauleMinChanged(4, max), while moving only the end thumb does not fire it.
        if (realmin!=min)
            if (mOnLoadValueChangeListener != null) {
                mOnLoadValueChangeListener.onVauleMinChanged(min,max);
            }

        realmin=min;
        realmax=max;
    }

    /**
     * 回调滑动值的接口
     */
    private LoadValueChangeListener mOnLoadValueChangeListener;

    /**
     * Both bar callbacks cast their values to Integer, so the bar has to hold integer values. The
     * labels set here are written again by findRightValue with the clamped values.
     */
    @Override
    public void onRangeChanged(RangeSeekBar bar, Object min, Object max) {
        if (start_value != null && end_value != null) {
            start_value.setText(String.valueOf((Integer)min));
            end_value.setText(String.valueOf(((Integer)max-1)));
        }

        findRightValue((Integer) min, (Integer) max - 1,mRoute);
    }

    /**
     * Same conversion as onRangeChanged: the upper value is shown and reported minus one.
     */
    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
        if (start_value != null && end_value != null) {
            start_value.setText(String.valueOf((Integer)minValue));
            end_value.setText(String.valueOf(((Integer)maxValue-1)));
        }
        findRightValue((Integer) minValue, (Integer)maxValue -1,mRoute);
    }

    /**
     * Implemented by the host to learn the chosen start and end slots; both methods receive the
     * displayed values.
     */
    public interface LoadValueChangeListener {
        /**
         * 分配点取值发生变化
         * @param mindex 最小值
         * @param maxdex 最大值
         */
        void onValueChanged(int mindex, int maxdex);
        /**
         * Called after onValueChanged, and only when the start differs from the previous start.
         */
        void onVauleMinChanged(int mindex, int maxdex);
    }

    //设置线路状态
    public class allowLine{

        private int code = 0;//线路
        private boolean isShow;//是否显示

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

}
