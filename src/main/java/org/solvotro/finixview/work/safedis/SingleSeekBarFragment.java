/*
 * Shows a distance on a seek bar in tenths of a metre, with step buttons and a two-item radio
 * choice of line mode, and forwards each change to the presenter. The presenter must be set
 * through setPresenter before the view is created, because onViewCreated calls start and the
 * lifecycle callbacks call it directly. Each resume makes the presenter call setCurrentLine and
 * setSecurityDistance, which set the bar's range and position. Edits then flow back through
 * loadValue as doubles in metres, and radio taps flow back through setMode as an index.
 */
package org.solvotro.finixview.work.safedis;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;

public class SingleSeekBarFragment extends BaseFragment implements SingleSeekBarContract.View {

    @BindView(R.id.sb_parameter)
    SeekBar sb_parameter;
    @BindView(R.id.tv_parameter)
    TextView tv_parameter;
    @BindView(R.id.ib_reduce)
    ImageView ib_reduce;
    @BindView(R.id.ib_add)
    ImageView ib_add;
    @BindView(R.id.bt_complete)
    Button bt_complete;
    @BindView(R.id.back)
    ImageView iv_black;
    @BindView(R.id.tv_work_parameter)
    TextView tv_work_parameter;
    @BindView(R.id.line_value)
    TextView mLineTv;
    @BindView(R.id.line_type)
    OrdinaryRadioView mTypeView;
    @BindView(R.id.line_value_layout)
    LinearLayout mLineValueLayout;

    private SingleSeekBarContract.Presenter mPresenter;

    /**
     * Bounds are in tenths, truncated to int, so each progress step is 0.1 m: 8.0 becomes 80 and
     * 0.0 becomes 0.
     */
    private int MAX_SAFE_DIS = new Double(SingleSeekBarPresenter.MAX_SAFE_DIS * 10).intValue();
    private int MIN_SAFE_DIS = new Double(SingleSeekBarPresenter.MIN_SAFE_DIS * 10).intValue();
    private final String COMPANY_DISTANCE = SingleSeekBarPresenter.COMPANY_DISTANCE;

    /**
     * Both stay zero until setSecurityDistance runs. MaxValue is the bar's span (max minus min, in
     * tenths), and MinValue is the offset added to progress to get tenths.
     */
    private int MaxValue = 0;
    private int MinValue = 0;
    /**
     * Unit suffix for the label, empty until setSecurityDistance sets it.
     */
    private String Company = "";

    public static SingleSeekBarFragment newInstance() {
        return new SingleSeekBarFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = onCreateView(R.layout.fragment_work_operate_single_safedis,
                inflater, container, savedInstanceState, true);
        return contentView;
    }

    @OnClick({R.id.back, R.id.bt_complete, R.id.ib_add, R.id.ib_reduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mPresenter.back();
                break;
            case R.id.ib_reduce:
                // Progress plus MinValue is the value in tenths, and it can only drop while above
                // the minimum. The bar then moves one step (0.1 m) and the value is sent at once,
                // because setProgress alone only refreshes the label through the listener.
                int value1 = sb_parameter.getProgress() + MinValue;
                if (value1 > MinValue) {
                    value1 = sb_parameter.getProgress() - 1;
                    sb_parameter.setProgress(value1);
                    mPresenter.loadValue(getRealValue(value1));
                }
                break;
            case R.id.ib_add:
                // With MinValue 0 and MaxValue 80, progress 79 passes the check, becomes 80 and
                // sends 8.0; at 80 the click does nothing.
                int value2 = sb_parameter.getProgress() + MinValue;
                if (value2 < MaxValue) {
                    value2 = sb_parameter.getProgress() + 1;
                    sb_parameter.setProgress(value2);
                    mPresenter.loadValue(getRealValue(value2));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The radio list, seek bar listener and presenter start are set up each time the view is
        // created, including on a restored state.
        {
            List<String> list = new ArrayList<>();
            // Index 0 shows R.string.all_side and index 1 shows R.string.once_side; setMode here
            // and the presenter's setMode both rely on this order.
            Integer LINE_TYPE[] = {R.string.all_side, R.string.once_side};
            for (Integer integer : Arrays.asList(LINE_TYPE)) {
                list.add(getContext().getResources().getString(integer));
            }
            mTypeView.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Log.i("12345", "position=" + position);
                    mPresenter.setMode(position);
                }
            });
            mTypeView.setItemData(list);

            sb_parameter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    // This fires on programmatic setProgress too, so the label follows both drags
                    // and button steps. It uses the double's own string form, so progress 25 shows
                    // "2.5m".
                    tv_parameter.setText(getRealValue(sb_parameter.getProgress()) + Company);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Only the final position of a drag is sent, so the mission is updated once
                    // per drag rather than on each intermediate step.
                    mPresenter.loadValue(getRealValue(sb_parameter.getProgress()));
                }
            });

            mPresenter.start();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(SingleSeekBarContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null while no presenter has been set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Counts as active only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setSecurityDistance(double safe_dis) {

        // Converts metres to tenths, rounding to the nearest: 3.5 gives 35, and 3.49 gives 35.
        int start_dis = (int) Math.round(10.0 * safe_dis);
        MinValue = MIN_SAFE_DIS;
        // Progress is the offset from MinValue: 2.5 m gives start_dis 25 and, with MinValue 0,
        // progress 25 on a bar whose max is 80.
        int value = start_dis - MinValue;
        MaxValue = MAX_SAFE_DIS - MinValue;
        Company = COMPANY_DISTANCE;

        sb_parameter.setMax(MaxValue);
        sb_parameter.setProgress(value);
        // Example: 8.0 m gives progress 80, then 8.0f, then "8.0", trimmed to "8", so the label
        // reads "8m".
        tv_parameter.setText(subZeroAndDot(String.valueOf(convertProgress(value + MinValue))) + Company);
        tv_work_parameter.setText(R.string.all_safe_dis1);

    }

    @Override
    public void setCurrentLine(int currentLine) {
        // -1 means no line is selected and hides the readout; otherwise the zero-based index is
        // shown one-based, so 0 displays "1".
        if (currentLine == -1) {
            mLineValueLayout.setVisibility(View.GONE);
        } else {
            mLineValueLayout.setVisibility(View.VISIBLE);
            mLineTv.setText(String.valueOf(currentLine + 1));
        }
    }

    @Override
    public void setMode(boolean isSingleLine) {
        // true selects index 1 and false selects index 0, matching the presenter's mapping of
        // position 0 to false.
        mTypeView.setSelectedIndex(isSingleLine ? 1 : 0);
    }


    public static float convertProgress(int intVal) {
        // Turns tenths back into metres as a float: 25 gives 2.5.
        return intVal / 10.0F;
    }

    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros.
        // Trailing zeros go first and then a dangling dot, so "2.50" becomes "2.5" and "8.0"
        // becomes "8".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    private double getRealValue(int value) {
        // The float from convertProgress is passed through its string form and parsed back, so
        // progress 3 yields exactly 0.3 rather than the float's wider double value
        // 0.30000001192092896.
        value += MinValue;
        String data = subZeroAndDot(String.valueOf(convertProgress(value)));
        return Double.parseDouble(data);
    }
}
