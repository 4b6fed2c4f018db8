/*
 * Shows the water pump page: two range-checked fields for the pump's minimum and maximum limits,
 * and buttons that save them, run a test and step through calibration. onInit creates the
 * presenter, clears the fields and starts it, and button clicks are forwarded to that presenter.
 * getReceiver and getFilter pass the presenter's broadcast receiver and filter to the base class.
 * The fields report validity changes back here, and Update is enabled only while both are valid.
 * For type 1 the Update button and the limit fields are hidden.
 */
package org.solvotro.finixview.configure.agriset.page.watertest;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.agriset.page.AgriSetMoreTab;
import org.solvotro.finixview.configure.agriset.page.AgriSetMoreTabFragment;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class WaterTestFragment extends AgriSetMoreTabFragment implements WaterTestContract.View, RangeEditText.EditTextErrWatcher {
    private WaterTestContract.Presenter mPresenter;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.start_test)
    TextView mStartTest;
    @BindView(R.id.start_adjust)
    TextView mStartAdjust;
    @BindView(R.id.pump_layout)
    LinearLayout mPumpLayout;
    @BindView(R.id.min_limit)
    RangeEditText mMinLimit;
    @BindView(R.id.max_limit)
    RangeEditText mMaxLimit;

    public WaterTestFragment() {
        setContainerId(AgriSetMoreTab.WATER.fragmentId);
    }
    public static WaterTestFragment newInstance(){
        return new WaterTestFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("load", "WATER onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
        Log.i("load", "WATER onActivityCreated");
    }

    @Override
    protected void lazyLoad() {
        // mPresenter stays null until onInit or setPresenter assigns it, so the load is skipped
        // until then.
        if (mPresenter != null)
            mPresenter.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to the presenter, which must already be set when a result arrives.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // Assigned directly here, so the fragment has a presenter before any setPresenter call.
        mPresenter = new WaterTestPresenter(this);
        mMinLimit.setErrWatcher(this);
        mMaxLimit.setErrWatcher(this);
        // Emptied once watched, which marks both limits invalid: Update stays off until both hold
        // a value, read from the drone or typed, so a failed read sends no pump limit of 0.
        mMinLimit.setText("");
        mMaxLimit.setText("");
        // Started after the fields are cleared, so the clearing does not overwrite anything the
        // presenter writes to them.
        mPresenter.start();
        // Type 1 leaves only the test and calibration buttons on screen.
        if (getType() == 1) {
            mUpdate.setVisibility(View.GONE);
            mPumpLayout.setVisibility(View.GONE);
        } else {
            mUpdate.setVisibility(View.VISIBLE);
            mPumpLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, although no action is taken.
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(WaterTestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter exists.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void menuClick() {
    }

    @OnClick({R.id.update, R.id.start_test, R.id.start_adjust})
    public void onViewClicked(View view) {
        // One handler serves all three buttons, and each click maps to a single presenter call.
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
            case R.id.start_test:
                mPresenter.startTest();
                break;
            case R.id.start_adjust:
                mPresenter.startAdjust();
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Log.i("load", "WATER onCreateView");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setWaterPumpMaxMin(Short min, Short max) {
        // Writing the text lets the error watchers re-check both fields, which is how values read
        // from the drone turn Update back on.
        mMinLimit.setText(String.valueOf(min));
        mMaxLimit.setText(String.valueOf(max));
    }

    @Override
    public Short getMin() {
        // Empty or out-of-range text, such as "" or "40000", yields 0 instead of throwing. Empty
        // text keeps Update off (see onInit), so that 0 is not sent for it.
        short min = 0;
        try {
            min = Short.parseShort(mMinLimit.getText().toString());
        } catch (Exception e) {

        }
        return min;
    }

    @Override
    public Short getMax() {
        // Same fallback to 0 for empty or unparsable text as getMin.
        short max = 0;
        try {
            max = Short.parseShort(mMaxLimit.getText().toString());
        } catch (Exception e) {

        }
        return max;
    }

    @Override
    public void setWaterAdjustStatus(int status) {
        // Only the statuses -1, 0, 1 and 2 change the label; any other value leaves the current
        // text in place.
        if (status == -1) {
            mStartAdjust.setText(R.string.start_calibration);
        } else if (status == 0) {
            mStartAdjust.setText(R.string.set_adjust_max);
        } else if (status == 1) {
            mStartAdjust.setText(R.string.set_adjust_min);
        } else if (status == 2) {
            mStartAdjust.setText(R.string.finish);
        }
    }

    @Override
    public void onEditTextCorrectToErr(String s) {
        // One field turning invalid is enough to disable Update and give it the disabled look.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String s) {
        // Both fields are checked because the other one may still be in error.
        if (mMinLimit.isEditTextCorrect() && mMaxLimit.isEditTextCorrect()) {
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }

    /**
     * Reloads the values through the presenter; mPresenter must be set first.
     */
    public void onRefresh() {
        mPresenter.onRefresh();
    }
}
