/*
 * Shows one adjustable mission or flight parameter on a single SeekBar with plus and minus
 * buttons. The presenter calls one of the set* methods, which stores the offset MinValue, the bar
 * span MaxValue and the unit string Company, then positions the bar. Every later label update and
 * every value sent back reads those three fields, so a set* call must come before any click or
 * drag. Bar progress counts tenths above the minimum for distances and speeds, and whole degrees
 * shifted by 180 for the angle. Adjusted values go back through loadValue after each accepted
 * button step and when a drag ends.
 */
package org.solvotro.finixview.work.seekbar;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.work.WorkAgency;

/**
 * @description 设置参数界面
 */

public class SeekBarFragment extends BaseFragment implements SeekBarContract.View {

    @BindView(R.id.back)
    ImageView iv_black;
    @BindView(R.id.tv_work_parameter)
    TextView tv_work_parameter;
    @BindView(R.id.bt_complete)
    Button bt_complete;
    @BindView(R.id.ib_add)
    ImageView ib_add;
    @BindView(R.id.tv_parameter)
    TextView tv_parameter;
    @BindView(R.id.ib_reduce)
    ImageView ib_reduce;
    @BindView(R.id.sb_parameter)
    SeekBar sb_parameter;

    /**
     * Bounds are scaled by 10 so one bar step equals 0.1 of the unit; for example MAX_WIDTH 8.0
     * becomes 80 and MIN_WIDTH 1.0 becomes 10.
     */
    private int MAX_WIDTH = new Double(SeekBarPresenter.MAX_WIDTH * 10).intValue();
    private int MAX_SAFE_DIS = new Double(SeekBarPresenter.MAX_SAFE_DIS * 10).intValue();
    private int MAX_DISTANCE = SeekBarPresenter.MAX_DISTANCE;
    private int MAX_SPEED = new Double(SeekBarPresenter.MAX_SPEED * 10).intValue();
    private int MAX_SPSPEED = new Double(SeekBarPresenter.MAX_SPSPEED * 10).intValue();
    /**
     * The height ceiling comes from WorkAgency.getHeightThreshold() instead of a fixed constant,
     * and it is read once, when this fragment instance is constructed.
     */
    private int MAX_HEIGHT = new Double(WorkAgency.getHeightThreshold() * 10).intValue();
    private int MIN_WIDTH = new Double(SeekBarPresenter.MIN_WIDTH * 10).intValue();
    private int MIN_SAFE_DIS = new Double(SeekBarPresenter.MIN_SAFE_DIS * 10).intValue();
    /**
     * Angle bounds are not scaled: the bar runs in whole degrees from 0 to 360.
     */
    private int MIN_DISTANCE = SeekBarPresenter.MIN_DISTANCE;
    private int MIN_SPEED = new Double(SeekBarPresenter.MIN_SPEED * 10).intValue();
    private int MIN_SPSPEED = new Double(SeekBarPresenter.MIN_SPSPEED * 10).intValue();
    private int MIN_HEIGHT = new Double(SeekBarPresenter.MIN_HEIGHT * 10).intValue();

    private final String COMPANY_DISTANCE = "m";
    private final String COMPANY_ANGLE = "°";
    private final String COMPANY_SPEED = "m/s";
    public final String COMPANY_SPSPEED = "L/min";

    /**
     * Progress p stands for the value MinValue + p, and MaxValue holds the span (upper minus lower
     * bound), not the upper bound itself.
     */
    private int MaxValue = 0;
    private int MinValue = 0;

    /**
     * Besides being the label suffix, the unit string selects the degree path: when it equals
     * COMPANY_ANGLE, getRealValue and the label skip the tenths conversion.
     */
    private String Company = "";
    private SeekBarContract.Presenter mPresenter;

    @OnClick({R.id.back, R.id.bt_complete, R.id.ib_add, R.id.ib_reduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mPresenter.back();
                break;
            case R.id.ib_add:
                // Plus only steps while progress is below the span, so the value never passes the
                // upper bound; the new value goes to the presenter at once.
                int progress = sb_parameter.getProgress();
                if (progress < MaxValue) {
                    // setProgress also fires onProgressChanged, which refreshes the label for this
                    // step.
                    sb_parameter.setProgress(sb_parameter.getProgress() + 1);
                    mPresenter.loadValue(getRealValue(sb_parameter.getProgress()));
                }
                break;
            case R.id.ib_reduce:
                // Adding MinValue to both sides reduces this to progress > 0, so minus stops at
                // the lower bound.
                int pro = sb_parameter.getProgress() + MinValue;
                if (pro > MinValue) {
                    sb_parameter.setProgress(sb_parameter.getProgress() - 1);
                    mPresenter.loadValue(getRealValue(sb_parameter.getProgress()));
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //监听seekbar
        sb_parameter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only the label changes here; the model is not written. The int cast on the angle
                // path makes the label read -90° rather than -90.0°.
                if (Company.equals(COMPANY_ANGLE)) {
                    tv_parameter.setText((int) getRealValue(sb_parameter.getProgress()) + Company);
                } else {
                    tv_parameter.setText(getRealValue(sb_parameter.getProgress()) + Company);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is written through the presenter only when the finger lifts, so one
                // drag gives a single loadValue call.
                mPresenter.loadValue(getRealValue(sb_parameter.getProgress()));
            }
        });

        // Runs after the listener is attached, so any progress change made from here on also
        // updates the label.
        mPresenter.start();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter reads the stored value for its mode and calls back into one of the set*
        // methods, which is what configures the bar each time the screen returns.
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the request and result codes to the presenter; the data intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_rtk_task_parameter, inflater, container, savedInstanceState, true);
    }

    @Override
    public void setPresenter(SeekBarContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until setPresenter has supplied a presenter.
        if (mPresenter == null)
            return null;
        return mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    public static SeekBarFragment newInstance() {
        return new SeekBarFragment();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置施药宽度
     */
    @Override
    public void setWidthMode(double data) {
        // Example: data 3.5 gives 35 tenths; with MinValue 10 the progress is 25, MaxValue is 70
        // and the label shows 3.5m. Rounding instead of casting keeps a product that lands just
        // under a whole number, such as 34.99999, at 35.
        int start_width = (int) Math.round(data * 10);
        MinValue = MIN_WIDTH;
        int progress = start_width - MinValue;
        MaxValue = MAX_WIDTH - MinValue;
        Company = COMPANY_DISTANCE;
        // The max is set before the progress because SeekBar clamps progress to its current max,
        // so the old range could cut the new position.
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(MinValue + progress))) + Company);
        tv_work_parameter.setText(R.string.task_spray_range);
    }

    /**
     * 障碍物安全距离
     */
    @Override
    public void setSecurityDistance(double data) {
        // MIN_SAFE_DIS is 0, so progress equals the tenths directly: data 2.0 gives progress 20 on
        // a span of 80.
        int start_dis = (int) Math.round(data * 10);
        MinValue = MIN_SAFE_DIS;
        int progress = start_dis - MinValue;
        MaxValue = MAX_SAFE_DIS - MinValue;
        Company = COMPANY_DISTANCE;
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(MinValue + progress))) + Company);
        tv_work_parameter.setText(R.string.task_security_distance);
    }

    /**
     * 朝向角度
     */
    @Override
    public void setAngle(double data) {

        // The presenter has already added 180, so yaw -90 arrives as 90, becomes progress 90 and
        // is labelled -90°. The int cast drops any fractional degrees.
        MinValue = MIN_DISTANCE;
        int progress = (int) data - MinValue;
        MaxValue = MAX_DISTANCE - MinValue;
        Company = COMPANY_ANGLE;
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        int text = MinValue + progress - 180;
        tv_parameter.setText(String.valueOf(text) + Company);
        tv_work_parameter.setText(R.string.task_obstacle_security_distance);
    }

    /**
     * 飞行速度
     */
    @Override
    public void setSpeed(double data) {

        // Example: data 5.0 gives 50 tenths, progress 40 on a span of 90, label 5m.
        int start_speed = (int) Math.round(data * 10);
        MinValue = MIN_SPEED;
        int progress = start_speed - MinValue;
        MaxValue = MAX_SPEED - MinValue;
        Company = COMPANY_SPEED;
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(MinValue + progress))) + Company);
        tv_work_parameter.setText(R.string.task_speed);
    }

    /**
     * 施药速度
     */
    @Override
    public void setSprayPeed(double data) {
        // Same tenths scaling as speed, with range 1.0 to 10.0 and unit L/min.
        int start_spspeed = (int) Math.round(data * 10);
        MinValue = MIN_SPSPEED;
        int progress = start_spspeed - MinValue;
        MaxValue = MAX_SPSPEED - MinValue;
        Company = COMPANY_SPSPEED;
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(MinValue + progress))) + Company);
        tv_work_parameter.setText(R.string.task_spray_peed);
    }

    /**
     * 设定飞行高度
     */
    @Override
    public void setHeight(double data) {
        // The span here depends on the height threshold read at construction, while the lower
        // bound stays at 1.0.
        int start_height = (int) Math.round(data * 10);
        MinValue = MIN_HEIGHT;
        int progress = start_height - MinValue;
        MaxValue = MAX_HEIGHT - MinValue;
        Company = COMPANY_DISTANCE;
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(MinValue + progress))) + Company);
        tv_work_parameter.setText(R.string.task_height);
    }

    /**
     * 设置起始点辅助高度
     */
    @Override
    public void setStartHeight(double data) {
        // Uses the same range and scaling as setHeight; only the title resource differs.
        int start_height = (int) Math.round(data * 10);
        MinValue = MIN_HEIGHT;
        int progress = start_height - MinValue;
        MaxValue = MAX_HEIGHT - MinValue;
        Company = COMPANY_DISTANCE;
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(MinValue + progress))) + Company);
        tv_work_parameter.setText(R.string.task_start_support_height);
    }

    /**
     * 设置返航点辅助高度
     */
    @Override
    public void setBackHeight(double data) {
        // Uses the same range and scaling as setHeight; only the title resource differs.
        int start_height = (int) Math.round(data * 10);
        MinValue = MIN_HEIGHT;
        int progress = start_height - MinValue;
        MaxValue = MAX_HEIGHT - MinValue;
        Company = COMPANY_DISTANCE;
        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(progress);
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(MinValue + progress))) + Company);
        tv_work_parameter.setText(R.string.task_back_support_height);
    }

    /**
     * 整型转float
     */
    public static float convertProgress(int intVal) {
        // Turns a tenths count back into units, for example 35 becomes 3.5f.
        return intVal / 10.0f;
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s) {
        // The dot check keeps whole numbers intact: without it "10" would lose its zero and become
        // "1". With it, "3.0" becomes "3." and then "3".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Adds the offset back to the bar progress; for example progress 25 with MinValue 10 becomes
     * 35, then 3.5. On the angle path, progress 90 becomes -90.
     */
    private double getRealValue(int realValue) {
        realValue += MinValue;
        if (Company.equals(COMPANY_ANGLE)) {
            return realValue - 180;
        } else {
            // The string round trip matters: String.valueOf(float) gives the shortest decimal for
            // the float, so parsing it yields 0.1 rather than the widened float
            // 0.10000000149011612.
            String temp = subZeroAndDot(String.valueOf(convertProgress(realValue)));
            return Double.parseDouble(temp);
        }
    }
}
